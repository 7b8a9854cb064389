/*
 * Binds the advertisement complaint form: a title bar, a text input, a NoScrollRecyclerView of
 * terms, a tip label and a commit control. The inflate overloads funnel into bind. bind looks up
 * all five children in order, stops at the first missing one and throws. On success it returns an
 * immutable holder rooted at a LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.scroll.NoScrollRecyclerView;
import com.jalnevik.brirolio.view.TitleView;

public final class OtcAdvertiseComplaintsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final NoScrollRecyclerView rvTerms;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TitleView viewTitle;

  private OtcAdvertiseComplaintsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull NoScrollRecyclerView rvTerms,
      @NonNull TextView tvCommit, @NonNull TextView tvTip, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.rvTerms = rvTerms;
    this.tvCommit = tvCommit;
    this.tvTip = tvTip;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtcAdvertiseComplaintsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtcAdvertiseComplaintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation. A non-null parent still shapes its layout
    // parameters.
    View root = inflater.inflate(R.layout.otc_advertise_complaints, parent, false);
    // Needs a non-null parent when the flag is true. The single-argument overload always passes
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtcAdvertiseComplaintsBinding bind(@NonNull View rootView) {
    // When the block is left early, id names the view that was not found.
    int id;
    missingId: {
      // Unlike the other ids here, this one is camel case, so the field and id names match
      // exactly. The ids are checked in the order etContent, rv_terms, tv_commit, tv_tip,
      // view_title, and the first one missing is the one reported.
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.rv_terms;
      // The assignment casts to the custom NoScrollRecyclerView type. A view of another class
      // under rv_terms throws ClassCastException.
      NoScrollRecyclerView rvTerms = ViewBindings.findChildViewById(rootView, id);
      if (rvTerms == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws if the root is not a
      // LinearLayout.
      return new OtcAdvertiseComplaintsBinding((LinearLayout) rootView, etContent, rvTerms,
          tvCommit, tvTip, viewTitle);
    }
    // Converts the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
