/*
 * Wraps the trade_kyc_guide_dialog layout, a LinearLayout root with one button and three text
 * views, in typed final fields. inflate builds the view tree and delegates to bind, which checks
 * the four ids in order and throws on the first absent one, so an instance exists only when all
 * four views were found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class TradeKycGuideDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView tvContactService;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private TradeKycGuideDialogBinding(@NonNull LinearLayout root, @NonNull Button btnContinue,
      @NonNull TextView tvContactService, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.root = root;
    this.btnContinue = btnContinue;
    this.tvContactService = tvContactService;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TradeKycGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeKycGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; attaching happens in the next step, so passing
    // true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.trade_kyc_guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeKycGuideDialogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id always names the last lookup attempted, which lets the code after the block report it; if
    // tv_content is missing, btn_continue and tv_contact_service were already found and the
    // message names tv_content.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.tv_contact_service;
      TextView tvContactService = ViewBindings.findChildViewById(rootView, id);
      if (tvContactService == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires a LinearLayout root.
      return new TradeKycGuideDialogBinding((LinearLayout) rootView, btnContinue, tvContactService,
          tvContent, tvTitle);
    }
    // Builds the exception message from the resource name of the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
