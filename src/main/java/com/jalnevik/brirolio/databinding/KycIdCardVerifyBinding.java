/*
 * Holds typed references to the six required views of the ID-card verification layout, so a screen
 * can read the entered name and ID number and the check box, and can drive the alert and submit
 * button without looking up views itself. Both inflate overloads end in bind. bind resolves each
 * child by ID, then either builds the binding or throws, naming the first view it could not find.
 * The fields are final, so a binding stays tied to the view tree it was built from.
 */
package com.jalnevik.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

/**
 * Binds kyc_id_card_verify (KycIdCardVerifyActivity): the title, the name and ID number, the promise check box, the alert and the submit button.
 */
public final class KycIdCardVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etIdNumber;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final Button btnSubmit;

  private KycIdCardVerifyBinding(@NonNull LinearLayout rootView, @NonNull TitleView titleBar, @NonNull EditText etName, @NonNull EditText etIdNumber, @NonNull CheckBox cbAgree, @NonNull TextView tvAlert, @NonNull Button btnSubmit) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.etName = etName;
    this.etIdNumber = etIdNumber;
    this.cbAgree = cbAgree;
    this.tvAlert = tvAlert;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycIdCardVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the caller must add getRoot() to a container or
    // window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycIdCardVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachToRoot true it returns the parent
    // instead of the layout root, and bind needs the layout root; attaching is done by hand below.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.kyc_id_card_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycIdCardVerifyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the ID of the absent view;
    // reaching the return means all six were found.
    missingId: {
      id = R.id.title_bar;
      TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }
      id = R.id.et_id_number;
      EditText etIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIdNumber == null) {
        break missingId;
      }
      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }
      id = R.id.tv_alert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }
      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new KycIdCardVerifyBinding((LinearLayout) rootView, titleBar, etName, etIdNumber, cbAgree, tvAlert, btnSubmit);
    }
    // Reached only after a break; getResourceName turns the numeric ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
