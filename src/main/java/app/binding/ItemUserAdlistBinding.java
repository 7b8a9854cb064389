/*
 * Binds the item_user_adlist layout, a ConstraintLayout row, to typed fields: a guideline, a
 * FlexboxLayout named payment_label_container, four text views and two plain views. bind looks up
 * all eight children by id in declaration order and passes them to the private constructor, which
 * stores them in final fields. If any lookup returns null, bind throws instead and names that id.
 * The inflate overloads create the layout, optionally attach it to a parent, then bind it, so
 * every binding obtained here has all eight views set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.jalnevik.brirolio.R;

public final class ItemUserAdlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final FlexboxLayout paymentLabelContainer;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewSpace;

  /**
   * Private so that instances come only from bind, which checks that none of the eight arguments
   * is null.
   */
  private ItemUserAdlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineStart, @NonNull FlexboxLayout paymentLabelContainer,
      @NonNull TextView tvGroupName, @NonNull TextView tvLimit, @NonNull TextView tvOperator,
      @NonNull TextView tvPrice, @NonNull View viewDivider, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.guidelineStart = guidelineStart;
    this.paymentLabelContainer = paymentLabelContainer;
    this.tvGroupName = tvGroupName;
    this.tvLimit = tvLimit;
    this.tvOperator = tvOperator;
    this.tvPrice = tvPrice;
    this.viewDivider = viewDivider;
    this.viewSpace = viewSpace;
  }

  @NonNull
  public static ItemUserAdlistBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; it is reported if that view is missing.
    int id;
    // The ids mix camelCase and snake_case entries and each must match the layout exactly. The
    // first lookup that returns null breaks out with id set to it: for example, tvLimit if the row
    // lacks that view, leaving tvOperator and later ones unchecked.
    missingId: {
      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.payment_label_container;
      FlexboxLayout paymentLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentLabelContainer == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvOperator;
      TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      return new ItemUserAdlistBinding((ConstraintLayout) rootView, guidelineStart,
          paymentLabelContainer, tvGroupName, tvLimit, tvOperator, tvPrice, viewDivider, viewSpace);
    }
    // Reached only through a break; converts the numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemUserAdlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserAdlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the row is attached only by the
    // addView below.
    View root = inflater.inflate(R.layout.item_user_adlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
