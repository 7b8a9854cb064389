/*
 * Binds the dialog_kyc_guide layout: a ConstraintLayout root with a Button, an ImageView and two
 * TextViews. Callers reach these views only through this binding, after bind has confirmed all
 * four exist. inflate and bind share that single check, so a layout edit that removes or changes
 * the type of any of these views surfaces at inflation time rather than later, when the view is
 * first used.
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

public final class KycGuideDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button btnGotoVerify;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTextContent;

  @NonNull
  public final TextView tvTitle;

  private KycGuideDialogBinding(@NonNull ConstraintLayout root, @NonNull Button btnGotoVerify,
      @NonNull ImageView ivClose, @NonNull TextView tvTextContent, @NonNull TextView tvTitle) {
    this.root = root;
    this.btnGotoVerify = btnGotoVerify;
    this.ivClose = ivClose;
    this.tvTextContent = tvTextContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static KycGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes be read against it, but the inflater never
    // attaches. Attaching happens below only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_kyc_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycGuideDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Views are checked in the order btn_goto_verify, iv_close, tv_text_content, tv_title. For
    // example, a layout lacking iv_close fails with id = R.id.iv_close before tv_text_content is
    // ever searched.
    missingId: {
      id = R.id.btn_goto_verify;
      Button btnGotoVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoVerify == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_text_content;
      TextView tvTextContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTextContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new KycGuideDialogBinding((ConstraintLayout) rootView, btnGotoVerify, ivClose,
          tvTextContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
