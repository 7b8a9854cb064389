/*
 * Binds wallet_deposit_address, a ConstraintLayout with address and tag rows, copy buttons, a QR
 * image and a Group, to eleven typed fields. inflate builds the tree and passes the root to bind.
 * bind checks each ID in order and either builds the instance or throws with the first missing
 * ID's name. The class holds only view references; no code here fills in addresses or tags.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class WalletDepositAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addressCopyButton;

  @NonNull
  public final Button copyTagButton;

  /**
   * A ConstraintLayout Group is a helper that sets visibility and elevation for the views it
   * references, so it is bound like a view even though it draws nothing.
   */
  @NonNull
  public final Group tagGroup;

  @NonNull
  public final ImageView qrCodeImage;

  /**
   * A nested ConstraintLayout found by la_address, distinct from rootView; the two are separate
   * fields and are not interchangeable.
   */
  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView addressPromptText;

  @NonNull
  public final TextView headAddressText;

  @NonNull
  public final TextView headTagText;

  @NonNull
  public final TextView tagValueText;

  @NonNull
  public final TextView tagWarnText;

  /**
   * Takes eleven child views plus the root; bind is the only caller and passes them in field
   * order.
   */
  private WalletDepositAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addressCopyButton, @NonNull Button copyTagButton, @NonNull Group tagGroup,
      @NonNull ImageView qrCodeImage, @NonNull ConstraintLayout addressLayout,
      @NonNull TextView addressText, @NonNull TextView addressPromptText,
      @NonNull TextView headAddressText, @NonNull TextView headTagText,
      @NonNull TextView tagValueText, @NonNull TextView tagWarnText) {
    this.rootView = rootView;
    this.addressCopyButton = addressCopyButton;
    this.copyTagButton = copyTagButton;
    this.tagGroup = tagGroup;
    this.qrCodeImage = qrCodeImage;
    this.addressLayout = addressLayout;
    this.addressText = addressText;
    this.addressPromptText = addressPromptText;
    this.headAddressText = headAddressText;
    this.headTagText = headTagText;
    this.tagValueText = tagValueText;
    this.tagWarnText = tagWarnText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletDepositAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletDepositAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is a separate, explicit step.
    View root = inflater.inflate(R.layout.wallet_deposit_address, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletDepositAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eleven lookups, from btn_address_copy through tv_tag_warn; id is updated before each, so a
    // break leaves it on the view that was not found, and later IDs are never checked.
    missingId: {
      id = R.id.btn_address_copy;
      Button addressCopyButton = ViewBindings.findChildViewById(rootView, id);
      if (addressCopyButton == null) {
        break missingId;
      }

      id = R.id.btn_copy_tag;
      Button copyTagButton = ViewBindings.findChildViewById(rootView, id);
      if (copyTagButton == null) {
        break missingId;
      }

      id = R.id.group_tag;
      Group tagGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      // The field type is ConstraintLayout, so the element with this ID must be one, or the
      // assignment throws ClassCastException.
      id = R.id.la_address;
      ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tv_address_prompt;
      TextView addressPromptText = ViewBindings.findChildViewById(rootView, id);
      if (addressPromptText == null) {
        break missingId;
      }

      id = R.id.tv_head_address;
      TextView headAddressText = ViewBindings.findChildViewById(rootView, id);
      if (headAddressText == null) {
        break missingId;
      }

      id = R.id.tv_head_tag;
      TextView headTagText = ViewBindings.findChildViewById(rootView, id);
      if (headTagText == null) {
        break missingId;
      }

      id = R.id.tv_tag_value;
      TextView tagValueText = ViewBindings.findChildViewById(rootView, id);
      if (tagValueText == null) {
        break missingId;
      }

      id = R.id.tv_tag_warn;
      TextView tagWarnText = ViewBindings.findChildViewById(rootView, id);
      if (tagWarnText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView must itself be a ConstraintLayout for
      // this cast.
      return new WalletDepositAddressBinding((ConstraintLayout) rootView, addressCopyButton,
          copyTagButton, tagGroup, qrCodeImage, addressLayout, addressText, addressPromptText,
          headAddressText, headTagText, tagValueText, tagWarnText);
    }
    // getResourceName turns id into its full package:id/name form, e.g. a missing group_tag gives
    // a message ending in id/group_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
