/*
 * Binds the liveness prompt screen. bind finds the included step indicator, binds it through
 * KycStepIndicatorBinding, then finds the start button, and throws a NullPointerException naming
 * the first id not found. The inflate overloads inflate liveness_prompt and hand the root to bind.
 */
package com.jalnevik.brirolio.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalnevik.brirolio.R;

/**
 * Binds liveness_prompt: the KYC step indicator and the button that starts the liveness check.
 */
public final class LivenessPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KycStepIndicatorBinding stepIndicator;

  @NonNull
  public final Button btnStart;

  private LivenessPromptBinding(@NonNull LinearLayout rootView,
      @NonNull KycStepIndicatorBinding stepIndicator, @NonNull Button btnStart) {
    this.rootView = rootView;
    this.stepIndicator = stepIndicator;
    this.btnStart = btnStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivenessPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivenessPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so a non-null parent gives only layout params. attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.liveness_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivenessPromptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.step_indicator;
      View stepIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stepIndicator == null) {
        break missingId;
      }
      // Binding the indicator before btn_start means a label missing inside the indicator throws
      // from that binder first. The included view must also be a LinearLayout.
      KycStepIndicatorBinding binding_stepIndicator = KycStepIndicatorBinding.bind(stepIndicator);
      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }
      // Reached only when both lookups succeeded. A root other than a LinearLayout throws
      // ClassCastException at this cast.
      return new LivenessPromptBinding((LinearLayout) rootView, binding_stepIndicator, btnStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
