/*
 * Wraps the kyc_doc_upload layout, a ConstraintLayout root with add, re-add and continue controls,
 * an image area, a step view, a title view and two text views. inflate creates the tree,
 * optionally attaches it, then bind looks up the nine children in order. bind returns only with
 * every field set, and otherwise throws naming the first id it could not find.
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
import com.jalnevik.brirolio.view.StepView;
import com.jalnevik.brirolio.view.TitleView;

public final class KycDocUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so this control and btnReAdd need only be TextViews in the layout, and
   * only TextView methods are reachable through them.
   */
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView btnReAdd;

  @NonNull
  public final ConstraintLayout clImage;

  /**
   * Its id is taken from a different package's R class than the other fields, so the layout must
   * use that exact id for the lookup to succeed.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final StepView stepView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSubtitle;

  private KycDocUploadBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAdd,
      @NonNull Button btnContinue, @NonNull TextView btnReAdd, @NonNull ConstraintLayout clImage,
      @NonNull ImageView image, @NonNull StepView stepView,
      @NonNull TitleView titleView, @NonNull TextView tvDesc, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnContinue = btnContinue;
    this.btnReAdd = btnReAdd;
    this.clImage = clImage;
    this.image = image;
    this.stepView = stepView;
    this.titleView = titleView;
    this.tvDesc = tvDesc;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycDocUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycDocUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives root layout parameters matching the parent;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.kyc_doc_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycDocUploadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of the lookups decides which missing id is reported; with both cl_image and
    // tv_desc absent, the message names cl_image.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_re_add;
      TextView btnReAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnReAdd == null) {
        break missingId;
      }

      id = R.id.cl_image;
      ConstraintLayout clImage = ViewBindings.findChildViewById(rootView, id);
      if (clImage == null) {
        break missingId;
      }

      // This id comes from the other package's R class, and it is still resolved by name in the
      // exception if the view is missing.
      id = com.appsflyer.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.step_view;
      // StepView and TitleView lookups throw ClassCastException if the views under those ids are
      // of other classes.
      StepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // bound root is not a ConstraintLayout.
      return new KycDocUploadBinding((ConstraintLayout) rootView, btnAdd, btnContinue, btnReAdd,
          clImage, image, stepView, titleView, tvDesc, tvSubtitle);
    }
    // Resolves the id that stopped the search to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
