/*
 * Binds seven TextViews from a ConstraintLayout-rooted layout to public fields. inflate builds the
 * tree and calls bind, which checks every id and only then calls the private constructor. The
 * fields come in label and value pairs, such as tvStatus with tvStatusValue and tvTime with
 * tvTimeValue, plus one title view; the binding sets no text on any of them. Construction is all
 * or nothing: one missing id raises an exception and no instance is produced.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class SecurityReviewTraceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the passed view after bind casts it to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFailReasons;

  @NonNull
  public final TextView tvFailReasonsValue;

  @NonNull
  public final TextView tvReviewTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusValue;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeValue;

  /**
   * Only bind calls this, so each argument has already been checked against null.
   */
  private SecurityReviewTraceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFailReasons, @NonNull TextView tvFailReasonsValue,
      @NonNull TextView tvReviewTitle, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusValue, @NonNull TextView tvTime, @NonNull TextView tvTimeValue) {
    this.rootView = rootView;
    this.tvFailReasons = tvFailReasons;
    this.tvFailReasonsValue = tvFailReasonsValue;
    this.tvReviewTitle = tvReviewTitle;
    this.tvStatus = tvStatus;
    this.tvStatusValue = tvStatusValue;
    this.tvTime = tvTime;
    this.tvTimeValue = tvTimeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityReviewTraceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityReviewTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, while attachToRoot stays false so that
    // adding to the parent happens only in the if below.
    View root = inflater.inflate(R.layout.security_review_trace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order the fields are declared. For example, if tv_fail_reasons exists but
   * tv_fail_reasons_value does not, id still equals R.id.tv_fail_reasons_value at the break, and
   * the exception names it.
   */
  @NonNull
  public static SecurityReviewTraceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.tv_fail_reasons;
      TextView tvFailReasons = ViewBindings.findChildViewById(rootView, id);
      if (tvFailReasons == null) {
        break missingId;
      }

      id = R.id.tv_fail_reasons_value;
      TextView tvFailReasonsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFailReasonsValue == null) {
        break missingId;
      }

      id = R.id.tv_review_title;
      TextView tvReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_value;
      TextView tvStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusValue == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      TextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue == null) {
        break missingId;
      }

      return new SecurityReviewTraceBinding((ConstraintLayout) rootView, tvFailReasons,
          tvFailReasonsValue, tvReviewTitle, tvStatus, tvStatusValue, tvTime, tvTimeValue);
    }
    // Resources.getResourceName yields the full package:type/entry name of the failing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
