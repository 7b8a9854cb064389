/*
 * Binds the dilaog_prompt_alert layout. Under its ConstraintLayout root are title and content
 * text, a MaxHeightScrollView and a LinearLayout for the content, a close image, OK and cancel
 * buttons, and a plain View named viewLine. inflate builds the tree, bind checks eight IDs in
 * order, and the private constructor stores the results in final fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.MaxHeightScrollView;

public final class DialogPromptAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Declared as the app's MaxHeightScrollView, so the view under sl_content must be that class or
   * a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final MaxHeightScrollView slContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain View, so a view of any class with the view_line ID is accepted.
   */
  @NonNull
  public final View viewLine;

  private DialogPromptAlertBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull ImageView ivClose, @NonNull LinearLayout llContent,
      @NonNull MaxHeightScrollView slContent, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.slContent = slContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromptAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent, for callers that attach the root themselves later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromptAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false builds parent-sized layout params and returns the
    // inflated root, not the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.dilaog_prompt_alert, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromptAlertBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById returns the view typed as the receiving variable. If the ID belongs to a
      // view of another class, this assignment throws ClassCastException instead of reaching the
      // missing-ID path.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.sl_content;
      MaxHeightScrollView slContent = ViewBindings.findChildViewById(rootView, id);
      if (slContent == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Runs only after all eight lookups returned non-null views. The cast needs the root to be a
      // ConstraintLayout.
      return new DialogPromptAlertBinding((ConstraintLayout) rootView, btnCancel, btnOk, ivClose,
          llContent, slContent, tvContent, tvTitle, viewLine);
    }
    // Only a null lookup lands here, and a view of the wrong class has already failed with
    // ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
