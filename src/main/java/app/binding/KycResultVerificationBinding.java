/*
 * Holds typed references to the button, stage image and seven text views of the
 * kyc_result_verification layout, so callers can reach them without repeated lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind resolves each child id in a fixed
 * order and constructs the instance only when all eight are found, otherwise it throws. Once
 * constructed, the binding's root and view fields never change, and getRoot returns the same
 * LinearLayout each time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class KycResultVerificationBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, kept private and exposed through getRoot with its
   * concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView ivKycStage;

  @NonNull
  public final TextView tvDocumentVerification;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvFaceVerification;

  @NonNull
  public final TextView tvLeftTimes;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReviewResult;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument was found.
   */
  private KycResultVerificationBinding(@NonNull LinearLayout rootView, @NonNull Button btnStart,
      @NonNull ImageView ivKycStage, @NonNull TextView tvDocumentVerification,
      @NonNull TextView tvExample, @NonNull TextView tvFaceVerification,
      @NonNull TextView tvLeftTimes, @NonNull TextView tvReason, @NonNull TextView tvReviewResult) {
    this.root = rootView;
    this.btnStart = btnStart;
    this.ivKycStage = ivKycStage;
    this.tvDocumentVerification = tvDocumentVerification;
    this.tvExample = tvExample;
    this.tvFaceVerification = tvFaceVerification;
    this.tvLeftTimes = tvLeftTimes;
    this.tvReason = tvReason;
    this.tvReviewResult = tvReviewResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static KycResultVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and its XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycResultVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params for it;
    // attaching is left to the explicit addView below. A null parent with attachToParent true
    // reaches addView on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.kyc_result_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycResultVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming exactly the
    // view that failed. For example, if btn_start is found but iv_kyc_stage is not, the block
    // exits holding R.id.iv_kyc_stage, and the six later lookups never run.
    missingId: {
      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.iv_kyc_stage;
      ImageView ivKycStage = ViewBindings.findChildViewById(rootView, id);
      if (ivKycStage == null) {
        break missingId;
      }

      id = R.id.tv_document_verification;
      TextView tvDocumentVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentVerification == null) {
        break missingId;
      }

      id = R.id.tv_example;
      TextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tv_face_verification;
      TextView tvFaceVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceVerification == null) {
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

      id = R.id.tv_review_result;
      TextView tvReviewResult = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewResult == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new KycResultVerificationBinding((LinearLayout) rootView, btnStart, ivKycStage,
          tvDocumentVerification, tvExample, tvFaceVerification, tvLeftTimes, tvReason,
          tvReviewResult);
    }
    // getResourceName turns the int id back into its full package:type/name string, so the error
    // names the absent view. It throws Resources.NotFoundException if the id is unknown to the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
