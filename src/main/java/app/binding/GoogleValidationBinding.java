/*
 * Gives typed, final references to the seventeen child views of the
 * security_operation_google_validation layout and to its LinearLayout root. inflate produces the
 * view tree from that layout and passes its root to bind. bind resolves each child id in a fixed
 * order, stops at the first one it cannot find, and calls the private constructor only once every
 * view is present. A returned binding therefore never holds a null view, and callers reach the
 * widgets through its public fields without calling findViewById themselves.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

public final class GoogleValidationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnBinding;

  @NonNull
  public final Button btnTutorial;

  @NonNull
  public final ImageView ivCopyAccountName;

  @NonNull
  public final ImageView ivCopySecret;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout layoutBindingStatus;

  @NonNull
  public final RelativeLayout layoutGoogle;

  @NonNull
  public final RelativeLayout layoutUnboundStatus;

  @NonNull
  public final ScrollView scrollUnboundStatus;

  /**
   * Declared as the AppCompat SwitchCompat rather than the framework Switch, so the view found
   * under sw_google_validation must be of that class; the generic lookup result is cast at the
   * assignment in bind, and a view of another class would throw ClassCastException there.
   */
  @NonNull
  public final SwitchCompat swGoogleValidation;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvGoogleVerifier;

  @NonNull
  public final TextView tvGoogleVerifierDownloadTip;

  @NonNull
  public final TextView tvGoogleVerifierStatus;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvSecret;

  /**
   * Receives every view already checked by bind, in the same order as the fields; adding or
   * removing a view means changing the field, this parameter list, the lookup in bind and the
   * constructor call together.
   */
  private GoogleValidationBinding(@NonNull LinearLayout root, @NonNull Button btnBinding,
      @NonNull Button btnTutorial, @NonNull ImageView ivCopyAccountName,
      @NonNull ImageView ivCopySecret, @NonNull ImageView ivQrCode,
      @NonNull LinearLayout layoutBindingStatus, @NonNull RelativeLayout layoutGoogle,
      @NonNull RelativeLayout layoutUnboundStatus, @NonNull ScrollView scrollUnboundStatus,
      @NonNull SwitchCompat swGoogleValidation, @NonNull TitleView titleView,
      @NonNull TextView tvAccountName, @NonNull TextView tvGoogleVerifier,
      @NonNull TextView tvGoogleVerifierDownloadTip, @NonNull TextView tvGoogleVerifierStatus,
      @NonNull TextView tvPrompt, @NonNull TextView tvSecret) {
    this.root = root;
    this.btnBinding = btnBinding;
    this.btnTutorial = btnTutorial;
    this.ivCopyAccountName = ivCopyAccountName;
    this.ivCopySecret = ivCopySecret;
    this.ivQrCode = ivQrCode;
    this.layoutBindingStatus = layoutBindingStatus;
    this.layoutGoogle = layoutGoogle;
    this.layoutUnboundStatus = layoutUnboundStatus;
    this.scrollUnboundStatus = scrollUnboundStatus;
    this.swGoogleValidation = swGoogleValidation;
    this.titleView = titleView;
    this.tvAccountName = tvAccountName;
    this.tvGoogleVerifier = tvGoogleVerifier;
    this.tvGoogleVerifierDownloadTip = tvGoogleVerifierDownloadTip;
    this.tvGoogleVerifierStatus = tvGoogleVerifierStatus;
    this.tvPrompt = tvPrompt;
    this.tvSecret = tvSecret;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GoogleValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container until it
    // is added somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoogleValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, and a non-null parent only lends
    // layout parameters; the manual addView below does the attaching and throws a
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.security_operation_google_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoogleValidationBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id is reassigned just before each lookup, so when a lookup returns null and breaks out, id
    // still names that view; with iv_qr_code and tv_secret both absent, the exception names
    // iv_qr_code because it is checked earlier.
    missingId: {
      id = R.id.btn_binding;
      Button btnBinding = ViewBindings.findChildViewById(rootView, id);
      if (btnBinding == null) {
        break missingId;
      }

      id = R.id.btn_tutorial;
      Button btnTutorial = ViewBindings.findChildViewById(rootView, id);
      if (btnTutorial == null) {
        break missingId;
      }

      id = R.id.iv_copy_account_name;
      ImageView ivCopyAccountName = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyAccountName == null) {
        break missingId;
      }

      id = R.id.iv_copy_secret;
      ImageView ivCopySecret = ViewBindings.findChildViewById(rootView, id);
      if (ivCopySecret == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.layout_binding_status;
      LinearLayout layoutBindingStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutBindingStatus == null) {
        break missingId;
      }

      id = R.id.layout_google;
      RelativeLayout layoutGoogle = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoogle == null) {
        break missingId;
      }

      id = R.id.layout_unbound_status;
      RelativeLayout layoutUnboundStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnboundStatus == null) {
        break missingId;
      }

      id = R.id.scroll_unbound_status;
      ScrollView scrollUnboundStatus = ViewBindings.findChildViewById(rootView, id);
      if (scrollUnboundStatus == null) {
        break missingId;
      }

      id = R.id.sw_google_validation;
      SwitchCompat swGoogleValidation = ViewBindings.findChildViewById(rootView, id);
      if (swGoogleValidation == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_google_verifier;
      TextView tvGoogleVerifier = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleVerifier == null) {
        break missingId;
      }

      id = R.id.tv_google_verifier_download_tip;
      TextView tvGoogleVerifierDownloadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleVerifierDownloadTip == null) {
        break missingId;
      }

      id = R.id.tv_google_verifier_status;
      TextView tvGoogleVerifierStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleVerifierStatus == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_secret;
      TextView tvSecret = ViewBindings.findChildViewById(rootView, id);
      if (tvSecret == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new GoogleValidationBinding((LinearLayout) rootView, btnBinding, btnTutorial,
          ivCopyAccountName, ivCopySecret, ivQrCode, layoutBindingStatus, layoutGoogle,
          layoutUnboundStatus, scrollUnboundStatus, swGoogleValidation, titleView, tvAccountName,
          tvGoogleVerifier, tvGoogleVerifierDownloadTip, tvGoogleVerifierStatus, tvPrompt,
          tvSecret);
    }
    // getResourceName turns the int id into its full resource name, which is appended to the
    // message; the exception type is NullPointerException even though the cause is an absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
