/*
 * Binds the kyc_result_liveness_failed layout, whose LinearLayout root holds a retry button and
 * two text views, to three final fields. inflate creates the tree and calls bind. bind looks up
 * btn_retry, tv_example and tv_reason in that order and either builds the instance or throws,
 * naming the first ID it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class KycResultLivenessFailedBinding implements ViewBinding {
  /**
   * bind sets this from the view it is given, cast to LinearLayout; getRoot is its only accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvReason;

  private KycResultLivenessFailedBinding(@NonNull LinearLayout rootView, @NonNull Button btnRetry,
      @NonNull TextView tvExample, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.tvExample = tvExample;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycResultLivenessFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycResultLivenessFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself, which bind needs, while the
    // parent, if given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.kyc_result_liveness_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycResultLivenessFailedBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // If btn_retry exists but tv_example does not, id is R.id.tv_example when the block is left,
    // and tv_reason is never looked up.
    missingId: {
      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.tv_example;
      TextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      return new KycResultLivenessFailedBinding((LinearLayout) rootView, btnRetry, tvExample,
          tvReason);
    }
    // Not reached when all three views are found, because the return inside the block leaves the
    // method first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
