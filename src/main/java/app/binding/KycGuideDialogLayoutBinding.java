/*
 * Holds typed references to the child views of the KYC guide dialog layout (one button, two images
 * and eight text views), found once so callers don't search again. inflate builds the tree with
 * the inflater and forwards it to bind, and bind may also be given a tree inflated elsewhere. bind
 * resolves each ID in a fixed order and stops at the first one missing, throwing with that ID's
 * resource name. A built instance therefore never holds a null view.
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

/**
 * A view binding for {@link R.layout#kyc_guide_dialog_layout}
 */
public final class KycGuideDialogLayoutBinding implements ViewBinding {
  /**
   * Root of the tree; it is a ConstraintLayout because bind casts the passed view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGoToKyc;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvSubContent;

  @NonNull
  public final TextView tvSubContent2;

  @NonNull
  public final TextView tvSubContent3;

  @NonNull
  public final TextView tvSubContent4;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSubtitle2;

  @NonNull
  public final TextView tvTitle;

  private KycGuideDialogLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGoToKyc,
      @NonNull ImageView ivClose, @NonNull ImageView ivIcon, @NonNull TextView tvHelp,
      @NonNull TextView tvSubContent, @NonNull TextView tvSubContent2,
      @NonNull TextView tvSubContent3, @NonNull TextView tvSubContent4,
      @NonNull TextView tvSubtitle, @NonNull TextView tvSubtitle2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGoToKyc = btnGoToKyc;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvHelp = tvHelp;
    this.tvSubContent = tvSubContent;
    this.tvSubContent2 = tvSubContent2;
    this.tvSubContent3 = tvSubContent3;
    this.tvSubContent4 = tvSubContent4;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtitle2 = tvSubtitle2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycGuideDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout params that depend on a parent are dropped and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycGuideDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.kyc_guide_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycGuideDialogLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break the message names the view that was missing.
    // For example, if tv_help is absent, the lookups for btn_go_to_kyc, iv_close and iv_icon
    // succeed, id is left at R.id.tv_help and the error reports that name.
    int id;
    missingId: {
      id = R.id.btn_go_to_kyc;
      // The lookup is generic, so the cast to Button happens at this assignment; a view with this
      // ID but another type throws ClassCastException rather than being reported as missing.
      Button btnGoToKyc = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToKyc == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_sub_content;
      TextView tvSubContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSubContent == null) {
        break missingId;
      }

      id = R.id.tv_sub_content2;
      TextView tvSubContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubContent2 == null) {
        break missingId;
      }

      id = R.id.tv_sub_content3;
      TextView tvSubContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubContent3 == null) {
        break missingId;
      }

      id = R.id.tv_sub_content4;
      TextView tvSubContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubContent4 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle2;
      TextView tvSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new KycGuideDialogLayoutBinding((ConstraintLayout) rootView, btnGoToKyc, ivClose, ivIcon,
          tvHelp, tvSubContent, tvSubContent2, tvSubContent3, tvSubContent4, tvSubtitle, tvSubtitle2,
          tvTitle);
    }
    // getResourceName gives the full package:type/entry form of the ID, which is appended to build
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
