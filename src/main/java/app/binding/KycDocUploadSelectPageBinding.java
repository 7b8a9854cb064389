/*
 * Wraps a layout made of a ConstraintLayout root with a checkbox, a StepView, three text views and
 * a RecyclerView, each reachable through a final field. inflate creates the views from the layout
 * resource, and bind collects the six children by id, returning a binding only when all are
 * present. A binding keeps the views it was built with and never inflates or looks anything up
 * again.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.StepView;

/**
 * Binds the views in <code>kyc_doc_upload_select_page.xml</code>.
 */
public final class KycDocUploadSelectPageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, unlike the child fields, which callers read
   * directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbAccept;

  @NonNull
  public final StepView stepView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final RecyclerView uploadTypeList;

  private KycDocUploadSelectPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbAccept, @NonNull StepView stepView, @NonNull TextView tvDesc,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvSubtitle,
      @NonNull RecyclerView uploadTypeList) {
    this.rootView = rootView;
    this.cbAccept = cbAccept;
    this.stepView = stepView;
    this.tvDesc = tvDesc;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSubtitle = tvSubtitle;
    this.uploadTypeList = uploadTypeList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycDocUploadSelectPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root carries no layout params from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycDocUploadSelectPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kyc_doc_upload_select_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a child is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static KycDocUploadSelectPageBinding bind(@NonNull View rootView) {
    // On the first missing child view, fall through and report its resource name.
    int id;
    // Lookups run in field order from cb_accept to upload_type_list, and the first null breaks out
    // with id still set. For example, if step_view is absent, cb_accept succeeds, the search stops
    // at step_view, and the four later views are never looked up.
    missingId: {
      id = R.id.cb_accept;
      AppCompatCheckBox cbAccept = ViewBindings.findChildViewById(rootView, id);
      if (cbAccept == null) {
        break missingId;
      }

      id = R.id.step_view;
      StepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.upload_type_list;
      RecyclerView uploadTypeList = ViewBindings.findChildViewById(rootView, id);
      if (uploadTypeList == null) {
        break missingId;
      }

      return new KycDocUploadSelectPageBinding((ConstraintLayout) rootView, cbAccept, stepView,
          tvDesc, tvPrivacyPolicy, tvSubtitle, uploadTypeList);
    }
    // Throwing with the resource name instead of returning null means a caller never receives a
    // binding with empty fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
