/*
 * Wraps the help_upload_log layout: a ConstraintLayout root and twelve required children found by
 * id. The children include two Buttons, a Group, a ProgressBar, a TitleView, two plain Views and
 * several text and image views. inflate builds the tree and passes its root to bind. bind checks
 * each id in turn and either returns a binding holding every view or throws with the first missing
 * id. Callers use the public fields to reach the views without further lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

public final class HelpUploadLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUploadCompleted;

  @NonNull
  public final Button btnUploadLog;

  /**
   * A ConstraintLayout Group is a helper that applies visibility to the views it references. It
   * still carries its own id, so it is found the same way as ordinary children.
   */
  @NonNull
  public final Group groupSelectLog;

  @NonNull
  public final ImageView ivIcon;

  /**
   * lineDateBottom and lineDateTop are typed as plain View, so the binding offers only View
   * methods for them, whatever the layout declares there.
   */
  @NonNull
  public final View lineDateBottom;

  @NonNull
  public final View lineDateTop;

  @NonNull
  public final LinearLayout llSelectDate;

  @NonNull
  public final ProgressBar progressUploading;

  /**
   * Declared as TitleView, so the lookup below must find that class or a subclass under
   * title_view, or the assignment fails with ClassCastException.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvLogDate;

  @NonNull
  public final TextView tvLogRemind;

  @NonNull
  public final TextView tvLogTip;

  private HelpUploadLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUploadCompleted, @NonNull Button btnUploadLog,
      @NonNull Group groupSelectLog, @NonNull ImageView ivIcon, @NonNull View lineDateBottom,
      @NonNull View lineDateTop, @NonNull LinearLayout llSelectDate,
      @NonNull ProgressBar progressUploading, @NonNull TitleView titleView,
      @NonNull TextView tvLogDate, @NonNull TextView tvLogRemind, @NonNull TextView tvLogTip) {
    this.rootView = rootView;
    this.btnUploadCompleted = btnUploadCompleted;
    this.btnUploadLog = btnUploadLog;
    this.groupSelectLog = groupSelectLog;
    this.ivIcon = ivIcon;
    this.lineDateBottom = lineDateBottom;
    this.lineDateTop = lineDateTop;
    this.llSelectDate = llSelectDate;
    this.progressUploading = progressUploading;
    this.titleView = titleView;
    this.tvLogDate = tvLogDate;
    this.tvLogRemind = tvLogRemind;
    this.tvLogTip = tvLogTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpUploadLogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller must add the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpUploadLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attachment stays false so the inflater returns
    // the ConstraintLayout root, and the manual addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.help_upload_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpUploadLogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // The twelve lookups run in declaration order and stop at the first failure. For example, if
    // title_view is missing, the eight lookups before it succeed, id is left at R.id.title_view,
    // and the three text views after it are never searched.
    missingId: {
      id = R.id.btn_upload_completed;
      Button btnUploadCompleted = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadCompleted == null) {
        break missingId;
      }

      id = R.id.btn_upload_log;
      Button btnUploadLog = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadLog == null) {
        break missingId;
      }

      id = R.id.group_select_log;
      Group groupSelectLog = ViewBindings.findChildViewById(rootView, id);
      if (groupSelectLog == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.line_date_bottom;
      View lineDateBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineDateBottom == null) {
        break missingId;
      }

      id = R.id.line_date_top;
      View lineDateTop = ViewBindings.findChildViewById(rootView, id);
      if (lineDateTop == null) {
        break missingId;
      }

      id = R.id.ll_select_date;
      LinearLayout llSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDate == null) {
        break missingId;
      }

      id = R.id.progress_uploading;
      ProgressBar progressUploading = ViewBindings.findChildViewById(rootView, id);
      if (progressUploading == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_log_date;
      TextView tvLogDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLogDate == null) {
        break missingId;
      }

      id = R.id.tv_log_remind;
      TextView tvLogRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvLogRemind == null) {
        break missingId;
      }

      id = R.id.tv_log_tip;
      TextView tvLogTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLogTip == null) {
        break missingId;
      }

      // All twelve views were found by this point. The cast assumes the layout's root element is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new HelpUploadLogBinding((ConstraintLayout) rootView, btnUploadCompleted, btnUploadLog,
          groupSelectLog, ivIcon, lineDateBottom, lineDateTop, llSelectDate, progressUploading,
          titleView, tvLogDate, tvLogRemind, tvLogTip);
    }
    // Only a break reaches here, so id names the view that failed; getResourceName expands it to
    // package:type/entry, for example ending in id/tv_log_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
