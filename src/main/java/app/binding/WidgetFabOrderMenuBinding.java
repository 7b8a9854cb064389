/*
 * Binds the widget_fab_order_menu layout: three TextViews and a plain View named viewBadge under a
 * ConstraintLayout root. inflate builds the tree and passes the root to bind. bind resolves the
 * four IDs in order and builds the binding only when every one is found, otherwise it throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class WidgetFabOrderMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGoing;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOtcOrder;

  /**
   * A plain View, so a view of any class carrying view_badge passes the lookup.
   */
  @NonNull
  public final View viewBadge;

  private WidgetFabOrderMenuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvGoing,
      @NonNull TextView tvOrderCount, @NonNull TextView tvOtcOrder, @NonNull View viewBadge) {
    this.rootView = rootView;
    this.tvGoing = tvGoing;
    this.tvOrderCount = tvOrderCount;
    this.tvOtcOrder = tvOtcOrder;
    this.viewBadge = viewBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFabOrderMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFabOrderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflated root is returned, while parent only shapes its layout
    // params. Attaching happens on the next line if asked.
    View root = inflater.inflate(R.layout.widget_fab_order_menu, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFabOrderMenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.tv_going;
      TextView tvGoing = ViewBindings.findChildViewById(rootView, id);
      if (tvGoing == null) {
        break missingId;
      }

      id = R.id.tv_order_count;
      TextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_otc_order;
      TextView tvOtcOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOtcOrder == null) {
        break missingId;
      }

      id = R.id.view_badge;
      View viewBadge = ViewBindings.findChildViewById(rootView, id);
      if (viewBadge == null) {
        break missingId;
      }

      // Reached only after all four lookups pass. The root must be a ConstraintLayout or the cast
      // throws.
      return new WidgetFabOrderMenuBinding((ConstraintLayout) rootView, tvGoing, tvOrderCount,
          tvOtcOrder, viewBadge);
    }
    // For example, if only view_badge is absent, the first three lookups pass and the message
    // names view_badge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
