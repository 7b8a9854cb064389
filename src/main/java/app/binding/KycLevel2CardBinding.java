/*
 * Binds kyc_level2_card_layout, a ConstraintLayout root, to typed final fields for its child
 * views. One of them, laState, is a nested KycReviewStateBinding rather than a plain view. inflate
 * creates the tree and forwards it to bind. bind looks up fourteen ids in order and wraps the
 * la_state child in its own binding. It returns an instance only when every id resolves; otherwise
 * it throws with the first missing id's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class KycLevel2CardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final ImageView ivCryptoLimitsRight;

  @NonNull
  public final ImageView ivOtcPermissionsRight;

  @NonNull
  public final ImageView ivResidence;

  /**
   * Holds a binding object, not a view; callers reach the included subtree through this binding
   * rather than through a view field here.
   */
  @NonNull
  public final KycReviewStateBinding laState;

  @NonNull
  public final TextView tvCryptoLimits;

  @NonNull
  public final TextView tvOtc;

  /**
   * tvOtcPermission and tvOtcPermissions come from separate ids, tv_otc_permission and
   * tv_otc_permissions, so mixing them up targets the wrong text view.
   */
  @NonNull
  public final TextView tvOtcPermission;

  @NonNull
  public final TextView tvOtcPermissions;

  @NonNull
  public final TextView tvPermissions;

  @NonNull
  public final TextView tvRequirements;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithdrawal;

  @NonNull
  public final TextView tvWithdrawalLimitValue;

  /**
   * Takes the nested binding already built for laState, so construction itself does no lookups.
   */
  private KycLevel2CardBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnVerify,
      @NonNull ImageView ivCryptoLimitsRight, @NonNull ImageView ivOtcPermissionsRight,
      @NonNull ImageView ivResidence, @NonNull KycReviewStateBinding laState,
      @NonNull TextView tvCryptoLimits, @NonNull TextView tvOtc, @NonNull TextView tvOtcPermission,
      @NonNull TextView tvOtcPermissions, @NonNull TextView tvPermissions,
      @NonNull TextView tvRequirements, @NonNull TextView tvTitle, @NonNull TextView tvWithdrawal,
      @NonNull TextView tvWithdrawalLimitValue) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.ivCryptoLimitsRight = ivCryptoLimitsRight;
    this.ivOtcPermissionsRight = ivOtcPermissionsRight;
    this.ivResidence = ivResidence;
    this.laState = laState;
    this.tvCryptoLimits = tvCryptoLimits;
    this.tvOtc = tvOtc;
    this.tvOtcPermission = tvOtcPermission;
    this.tvOtcPermissions = tvOtcPermissions;
    this.tvPermissions = tvPermissions;
    this.tvRequirements = tvRequirements;
    this.tvTitle = tvTitle;
    this.tvWithdrawal = tvWithdrawal;
    this.tvWithdrawalLimitValue = tvWithdrawalLimitValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycLevel2CardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycLevel2CardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the card itself and parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.kyc_level2_card_layout, parent, false);
    // A true value needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing card tree, whose root must be a ConstraintLayout for the final cast to
   * succeed.
   */
  @NonNull
  public static KycLevel2CardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.btn_verify;
      // btn_verify is looked up first; when several ids are missing, the earliest one in this
      // sequence is reported.
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.iv_crypto_limits_right;
      ImageView ivCryptoLimitsRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCryptoLimitsRight == null) {
        break missingId;
      }

      id = R.id.iv_otc_permissions_right;
      ImageView ivOtcPermissionsRight = ViewBindings.findChildViewById(rootView, id);
      if (ivOtcPermissionsRight == null) {
        break missingId;
      }

      id = R.id.iv_residence;
      ImageView ivResidence = ViewBindings.findChildViewById(rootView, id);
      if (ivResidence == null) {
        break missingId;
      }

      id = R.id.la_state;
      // Fetched as a plain View because its contents are handled by the nested binding below, not
      // by this class.
      View laState = ViewBindings.findChildViewById(rootView, id);
      if (laState == null) {
        break missingId;
      }
      // Runs before the remaining nine lookups, so whatever the nested bind does happens even when
      // a later id here turns out to be missing. The id variable is not updated for this call, so
      // an exception thrown inside it leaves this method without reaching the message below.
      KycReviewStateBinding binding_laState = KycReviewStateBinding.bind(laState);

      id = R.id.tv_crypto_limits;
      TextView tvCryptoLimits = ViewBindings.findChildViewById(rootView, id);
      if (tvCryptoLimits == null) {
        break missingId;
      }

      id = R.id.tv_otc;
      TextView tvOtc = ViewBindings.findChildViewById(rootView, id);
      if (tvOtc == null) {
        break missingId;
      }

      id = R.id.tv_otc_permission;
      TextView tvOtcPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvOtcPermission == null) {
        break missingId;
      }

      id = R.id.tv_otc_permissions;
      TextView tvOtcPermissions = ViewBindings.findChildViewById(rootView, id);
      if (tvOtcPermissions == null) {
        break missingId;
      }

      id = R.id.tv_permissions;
      TextView tvPermissions = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissions == null) {
        break missingId;
      }

      id = R.id.tv_requirements;
      TextView tvRequirements = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirements == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal;
      TextView tvWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_limit_value;
      TextView tvWithdrawalLimitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalLimitValue == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw la_state view, into the constructor.
      return new KycLevel2CardBinding((ConstraintLayout) rootView, btnVerify, ivCryptoLimitsRight,
          ivOtcPermissionsRight, ivResidence, binding_laState, tvCryptoLimits, tvOtc,
          tvOtcPermission, tvOtcPermissions, tvPermissions, tvRequirements, tvTitle, tvWithdrawal,
          tvWithdrawalLimitValue);
    }
    // For example, a missing tv_title yields a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
