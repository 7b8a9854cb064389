/*
 * Binds the exchange_spot_tutorial_item_start layout to a holder under a ConstraintLayout root: a
 * start Button, a MaterialCheckBox, an icon ImageView and three text views. Both inflate overloads
 * end in bind. bind checks the six IDs in the order btn_start, cb_no_prompt, iv_icon, tv_content,
 * tv_desc, tv_title and builds the holder only when all are present; otherwise it throws, naming
 * the first missing one.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.jalnevik.brirolio.R;

public final class SpotTutorialStartItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStart;

  /**
   * Typed as MaterialCheckBox, so the view with cb_no_prompt must be that class or a subclass for
   * the lookup result to be assigned.
   */
  @NonNull
  public final MaterialCheckBox cbNoPrompt;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as AppCompatTextView, narrower than the other text fields, so tv_desc must resolve to
   * that class.
   */
  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private SpotTutorialStartItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStart, @NonNull MaterialCheckBox cbNoPrompt, @NonNull ImageView ivIcon,
      @NonNull TextView tvContent, @NonNull AppCompatTextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.cbNoPrompt = cbNoPrompt;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpotTutorialStartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned unattached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpotTutorialStartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this item's root rather than the parent.
    // Attaching is done by addView when requested.
    View root = inflater.inflate(R.layout.exchange_spot_tutorial_item_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpotTutorialStartItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.cb_no_prompt;
      MaterialCheckBox cbNoPrompt = ViewBindings.findChildViewById(rootView, id);
      if (cbNoPrompt == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // For example, if only tv_desc is absent, the first four lookups succeed and this fifth one
      // breaks with id set to R.id.tv_desc. The constructor below is then never reached.
      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SpotTutorialStartItemBinding((ConstraintLayout) rootView, btnStart, cbNoPrompt,
          ivIcon, tvContent, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
