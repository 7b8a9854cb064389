/*
 * Wraps the item_help_issue layout so callers reach its title TextView without repeated lookups.
 * Both inflate overloads lead into bind, which finds the one required child, fails at once if it
 * is absent, and casts the root to LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

/**
 * One article row of a hot-issue group (item_help_issue).
 */
public final class ItemHelpIssueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView issueTitleText;

  private ItemHelpIssueBinding(@NonNull LinearLayout rootView, @NonNull TextView issueTitleText) {
    this.rootView = rootView;
    this.issueTitleText = issueTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself. parent only supplies
    // LayoutParams, and a true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_help_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpIssueBinding bind(@NonNull View rootView) {
    int id = R.id.issue_title_text;
    TextView issueTitleText = ViewBindings.findChildViewById(rootView, id);
    // A missing title is reported by its resource name instead of yielding a binding with a null
    // field.
    if (issueTitleText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemHelpIssueBinding((LinearLayout) rootView, issueTitleText);
  }
}
