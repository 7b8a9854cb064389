/*
 * Inflates the item_ticket layout, rooted in a ConstraintLayout, and keeps typed references to an
 * arrow image and two text views. Inflation leads into bind, which looks up iv_arrow,
 * tv_create_time and tv_ticket_subject in that order and throws a NullPointerException naming the
 * first one not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class ItemTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvTicketSubject;

  /**
   * Private and only called from bind after all three lookups succeed.
   */
  private ItemTicketBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull TextView tvCreateTime, @NonNull TextView tvTicketSubject) {
    this.root = rootView;
    this.ivArrow = ivArrow;
    this.tvCreateTime = tvCreateTime;
    this.tvTicketSubject = tvTicketSubject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ticket, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; the view is added here after
      // inflation instead of by the inflater.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    missingId: {
      // If iv_arrow is present but tv_create_time is absent, id is R.id.tv_create_time when the
      // break occurs, and that is the name reported.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_ticket_subject;
      TextView tvTicketSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketSubject == null) {
        break missingId;
      }

      return new ItemTicketBinding((ConstraintLayout) rootView, ivArrow, tvCreateTime,
          tvTicketSubject);
    }
    // Runs only after a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
