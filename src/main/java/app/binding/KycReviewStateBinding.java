/*
 * Wraps the kyc_review_state_layout layout, whose FrameLayout root holds a completed-state
 * LinearLayout and two TextViews for the under-review and verification-failed states. inflate
 * builds the view tree and passes it to bind, which fetches each child by id and constructs the
 * binding; any absent child aborts with a NullPointerException naming its id. Which state view is
 * shown is left to the caller.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class KycReviewStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * A container rather than a text view, so callers reach its own children through it or by
   * further lookups.
   */
  @NonNull
  public final LinearLayout laCompleted;

  @NonNull
  public final TextView tvUnderReview;

  @NonNull
  public final TextView tvVerificationFailed;

  private KycReviewStateBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout laCompleted,
      @NonNull TextView tvUnderReview, @NonNull TextView tvVerificationFailed) {
    this.root = rootView;
    this.laCompleted = laCompleted;
    this.tvUnderReview = tvUnderReview;
    this.tvVerificationFailed = tvVerificationFailed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return this.root;
  }

  @NonNull
  public static KycReviewStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root has no layout params until
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycReviewStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here; attaching happens in the branch below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.kyc_review_state_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycReviewStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order is la_completed, tv_under_review, tv_verification_failed; the first null breaks out,
    // so id names that view alone even if later ones are also missing.
    missingId: {
      id = R.id.la_completed;
      LinearLayout laCompleted = ViewBindings.findChildViewById(rootView, id);
      if (laCompleted == null) {
        break missingId;
      }

      id = R.id.tv_under_review;
      TextView tvUnderReview = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderReview == null) {
        break missingId;
      }

      id = R.id.tv_verification_failed;
      TextView tvVerificationFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationFailed == null) {
        break missingId;
      }

      // The cast needs the layout's top-level view to be a FrameLayout, otherwise a
      // ClassCastException is thrown.
      return new KycReviewStateBinding((FrameLayout) rootView, laCompleted, tvUnderReview,
          tvVerificationFailed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
