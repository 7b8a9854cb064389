/*
 * Connects the account_language layout to typed references. inflate builds the view tree without
 * attaching it, optionally adds it to the parent, and then hands the root to bind. bind looks up
 * the two checked text views and the TitleView under the root by id. It either returns a binding
 * holding all three or throws, naming the first id it could not find. Callers then reach the
 * layout through getRoot and the three public fields, which are fixed once constructed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

public final class AccountLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatCheckedTextView english;

  @NonNull
  public final AppCompatCheckedTextView zhHk;

  @NonNull
  public final TitleView titleView;

  private AccountLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckedTextView tvEn, @NonNull AppCompatCheckedTextView tvZhHk,
      @NonNull TitleView viewTitle) {
    this.root = rootView;
    this.english = tvEn;
    this.zhHk = tvZhHk;
    this.titleView = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AccountLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the new tree has no parent and gets no layout params
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent;
    // attaching is done by hand below. A true attachToParent with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.account_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_en;
      AppCompatCheckedTextView tvEn = ViewBindings.findChildViewById(rootView, id);
      if (tvEn == null) {
        break missingId;
      }

      id = R.id.tv_zh_hk;
      AppCompatCheckedTextView tvZhHk = ViewBindings.findChildViewById(rootView, id);
      if (tvZhHk == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new AccountLanguageBinding((LinearLayout) rootView, tvEn, tvZhHk, viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
