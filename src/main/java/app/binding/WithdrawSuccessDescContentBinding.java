/*
 * Binds withdraw_success_desc_content, a ConstraintLayout holding a button and a time text, to
 * typed fields. inflate builds the tree and passes its root to bind. bind requires both children
 * and throws with the missing one's resource name if either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class WithdrawSuccessDescContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button blocChainButton;

  @NonNull
  public final TextView timeText;

  /**
   * Stores both references unchecked; only bind calls it, and it has already rejected nulls.
   */
  private WithdrawSuccessDescContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button blocChainButton, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.blocChainButton = blocChainButton;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawSuccessDescContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawSuccessDescContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding the root to it happens below, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.withdraw_success_desc_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawSuccessDescContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // btn_bloc_chain is checked before tv_time, so if both are missing the message names
    // btn_bloc_chain.
    missingId: {
      id = R.id.btn_bloc_chain;
      Button blocChainButton = ViewBindings.findChildViewById(rootView, id);
      if (blocChainButton == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException even though
      // both children were found.
      return new WithdrawSuccessDescContentBinding((ConstraintLayout) rootView, blocChainButton,
          timeText);
    }
    // Reached only through a break, with id still set to the failed lookup, which getResourceName
    // turns into a readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
