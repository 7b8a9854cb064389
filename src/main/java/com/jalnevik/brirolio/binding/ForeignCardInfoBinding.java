/*
 * Binds the KYC card information step. bind checks each required view in turn, the included step
 * indicator among them, and throws a NullPointerException naming the first missing id. The
 * indicator is wrapped in its own KycStepIndicatorBinding before the remaining fields are looked
 * up, so its inner labels are checked first. inflate inflates foreign_card_info, attaches the root
 * by hand when asked, and then binds it.
 */
package com.jalnevik.brirolio.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalnevik.brirolio.R;

/**
 * Binds foreign_card_info (ForeignCardInfoActivity): the KYC steps, the holder's full name, the number's label and field, a reminder and the next button.
 */
public final class ForeignCardInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KycStepIndicatorBinding stepIndicator;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final TextView tvCardNumberLabel;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final TextView tvInputRemind;

  @NonNull
  public final Button btnNext;

  private ForeignCardInfoBinding(@NonNull LinearLayout rootView, @NonNull KycStepIndicatorBinding stepIndicator, @NonNull EditText etFullName, @NonNull TextView tvCardNumberLabel, @NonNull EditText etCardNumber, @NonNull TextView tvInputRemind, @NonNull Button btnNext) {
    this.rootView = rootView;
    this.stepIndicator = stepIndicator;
    this.etFullName = etFullName;
    this.tvCardNumberLabel = tvCardNumberLabel;
    this.etCardNumber = etCardNumber;
    this.tvInputRemind = tvInputRemind;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForeignCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForeignCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so a non-null parent only lends layout params. attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.foreign_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForeignCardInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so after a break id names the view that was
    // not found. ViewBindings.findChildViewById searches the root's descendants, not the root
    // itself.
    missingId: {
      id = R.id.step_indicator;
      View stepIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stepIndicator == null) {
        break missingId;
      }
      // Binding the indicator here means a missing tv_step_card_info, tv_step_photo or
      // tv_step_liveness throws from KycStepIndicatorBinding.bind with that id. This happens
      // before et_full_name and the later views are checked, and the included view must also be a
      // LinearLayout for that binder's cast.
      KycStepIndicatorBinding binding_stepIndicator = KycStepIndicatorBinding.bind(stepIndicator);
      id = R.id.et_full_name;
      EditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }
      id = R.id.tv_card_number_label;
      TextView tvCardNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumberLabel == null) {
        break missingId;
      }
      id = R.id.et_card_number;
      EditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }
      id = R.id.tv_input_remind;
      TextView tvInputRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvInputRemind == null) {
        break missingId;
      }
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }
      // All six lookups succeeded at this point. The root is cast to LinearLayout, so any other
      // root class throws ClassCastException.
      return new ForeignCardInfoBinding((LinearLayout) rootView, binding_stepIndicator, etFullName, tvCardNumberLabel, etCardNumber, tvInputRemind, btnNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
