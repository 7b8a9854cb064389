/*
 * Exposes the failed-state layout's image and four text views as typed fields over a LinearLayout
 * root. Both inflate overloads finish in bind, which checks each child in turn and stops at the
 * first one missing. It then throws a NullPointerException carrying that view's resource name, so
 * a returned binding always has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class KycFailedStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageView ivState;
  @NonNull
  public final TextView tvState;
  @NonNull
  public final TextView tvStateDesc;
  @NonNull
  public final TextView tvStateTips;
  @NonNull
  public final TextView tvStateTitle;
  private KycFailedStateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivState,
      @NonNull TextView tvState, @NonNull TextView tvStateDesc, @NonNull TextView tvStateTips,
      @NonNull TextView tvStateTitle) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.tvState = tvState;
    this.tvStateDesc = tvStateDesc;
    this.tvStateTips = tvStateTips;
    this.tvStateTitle = tvStateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycFailedStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycFailedStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but does not attach, so it returns this
    // layout's own root; attaching then happens by hand only when asked, and only with a non-null
    // parent.
    View root = inflater.inflate(R.layout.kyc_failed_state_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycFailedStateBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and lands on the throw, with id still
    // holding the last id tried, which is the missing one.
    missingId: {
      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_state_desc;
      TextView tvStateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStateDesc == null) {
        break missingId;
      }

      id = R.id.tv_state_tips;
      TextView tvStateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvStateTips == null) {
        break missingId;
      }

      id = R.id.tv_state_title;
      TextView tvStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStateTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type fails here with
      // ClassCastException.
      return new KycFailedStateBinding((LinearLayout) rootView, ivState, tvState, tvStateDesc,
          tvStateTips, tvStateTitle);
    }
    // getResourceName gives the qualified package:type/entry name for the id, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
