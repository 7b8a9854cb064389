/*
 * Binds the kyc_result_face_failed layout to a button and three text views, so callers can reach
 * them without their own lookups. Both inflate overloads end in bind. bind checks the four ids in
 * a fixed order and builds the binding only when all of them are present. Otherwise it throws a
 * NullPointerException naming the first id not found.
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

public final class KycResultFaceFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView example;

  @NonNull
  public final TextView leftTimes;

  @NonNull
  public final TextView reason;

  private KycResultFaceFailedBinding(@NonNull LinearLayout rootView, @NonNull Button btnRetry,
      @NonNull TextView tvExample, @NonNull TextView tvLeftTimes, @NonNull TextView tvReason) {
    this.root = rootView;
    this.retryButton = btnRetry;
    this.example = tvExample;
    this.leftTimes = tvLeftTimes;
    this.reason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static KycResultFaceFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycResultFaceFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params and attaches by hand if asked, so the root passed to bind
    // is the layout's own LinearLayout; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.kyc_result_face_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycResultFaceFailedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // If tv_example is absent, id still holds R.id.tv_example at the break, so the message names
      // it and tv_left_times and tv_reason are never looked up.
      id = R.id.tv_example;
      TextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tv_left_times;
      TextView tvLeftTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTimes == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new KycResultFaceFailedBinding((LinearLayout) rootView, btnRetry, tvExample,
          tvLeftTimes, tvReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
