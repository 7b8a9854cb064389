/*
 * Wraps the kyc_doc_learning_start layout, giving typed access to its start button, two icons and
 * six text views under a ConstraintLayout root. The inflate overloads inflate the layout and hand
 * the result to bind, which looks up each child by id and builds the instance through the private
 * constructor. A missing child stops binding at once with a NullPointerException naming that id,
 * so a returned binding never holds an unset field. Callers that already hold the inflated view
 * can call bind directly.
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

public final class KycDocLearningStartBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the View of the
   * ViewBinding interface to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button btnStartLearning;

  @NonNull
  public final ImageView ivLessEffort;

  @NonNull
  public final ImageView ivSpeedUp;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLessEffort;

  @NonNull
  public final TextView tvLessEffortDesc;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvSpeedUp;

  @NonNull
  public final TextView tvSpeedUpDesc;

  private KycDocLearningStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStartLearning, @NonNull ImageView ivLessEffort,
      @NonNull ImageView ivSpeedUp, @NonNull TextView tvDesc, @NonNull TextView tvLessEffort,
      @NonNull TextView tvLessEffortDesc, @NonNull TextView tvSkip, @NonNull TextView tvSpeedUp,
      @NonNull TextView tvSpeedUpDesc) {
    this.root = rootView;
    this.btnStartLearning = btnStartLearning;
    this.ivLessEffort = ivLessEffort;
    this.ivSpeedUp = ivSpeedUp;
    this.tvDesc = tvDesc;
    this.tvLessEffort = tvLessEffort;
    this.tvLessEffortDesc = tvLessEffortDesc;
    this.tvSkip = tvSkip;
    this.tvSpeedUp = tvSpeedUp;
    this.tvSpeedUpDesc = tvSpeedUpDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.root;
  }

  @NonNull
  public static KycDocLearningStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root gets no layout params from a container; the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycDocLearningStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the branch below, so the parent, when given, only shapes the layout
    // params; attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.kyc_doc_learning_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycDocLearningStartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The nine lookups run in a fixed order and stop at the first null; if btn_start_learning and
    // tv_skip were both absent, only btn_start_learning would be named.
    missingId: {
      id = R.id.btn_start_learning;
      // The generic lookup is cast to the field's type at assignment, so a view with this id but
      // of another class throws ClassCastException rather than reaching the break.
      Button btnStartLearning = ViewBindings.findChildViewById(rootView, id);
      if (btnStartLearning == null) {
        break missingId;
      }

      id = R.id.iv_less_effort;
      ImageView ivLessEffort = ViewBindings.findChildViewById(rootView, id);
      if (ivLessEffort == null) {
        break missingId;
      }

      id = R.id.iv_speed_up;
      ImageView ivSpeedUp = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedUp == null) {
        break missingId;
      }

      // This id is also used by other layouts; the search covers only rootView's descendants, so a
      // match elsewhere in the window is never picked up.
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_less_effort;
      TextView tvLessEffort = ViewBindings.findChildViewById(rootView, id);
      if (tvLessEffort == null) {
        break missingId;
      }

      id = R.id.tv_less_effort_desc;
      TextView tvLessEffortDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLessEffortDesc == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_speed_up;
      TextView tvSpeedUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUp == null) {
        break missingId;
      }

      id = R.id.tv_speed_up_desc;
      TextView tvSpeedUpDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUpDesc == null) {
        break missingId;
      }

      // The cast needs the layout's top-level view to be a ConstraintLayout.
      return new KycDocLearningStartBinding((ConstraintLayout) rootView, btnStartLearning,
          ivLessEffort, ivSpeedUp, tvDesc, tvLessEffort, tvLessEffortDesc, tvSkip, tvSpeedUp,
          tvSpeedUpDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
