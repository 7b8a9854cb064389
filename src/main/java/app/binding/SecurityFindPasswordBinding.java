/*
 * Binds the security_find_password layout, exposing a TabLayout, a TitleView and a ViewPager under
 * a LinearLayout root. inflate creates the view tree and passes it to bind. bind verifies the
 * three ids in order and constructs the binding only when all are present, otherwise it throws.
 * The TabLayout and TitleView types come from the project's own packages, not from a platform
 * library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.tablayout.TabLayout;
import com.jalnevik.brirolio.view.TitleView;

public final class SecurityFindPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Typed as the TabLayout in the project's lib.widget.tablayout package; a widget with this id
   * from another TabLayout class fails the cast in bind.
   */
  @NonNull
  public final TabLayout laTable;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; instances are created only by bind after every view has been found.
   */
  private SecurityFindPasswordBinding(@NonNull LinearLayout rootView, @NonNull TabLayout laTable,
      @NonNull TitleView titleView, @NonNull ViewPager viewPager) {
    this.root = rootView;
    this.laTable = laTable;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SecurityFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout params for it without attaching; attachment happens
    // only in the addView call, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.security_find_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityFindPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if la_table and title_view resolve but view_pager does not, id holds
    // R.id.view_pager at the break, and that name appears in the thrown message.
    missingId: {
      id = R.id.la_table;
      TabLayout laTable = ViewBindings.findChildViewById(rootView, id);
      if (laTable == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new SecurityFindPasswordBinding((LinearLayout) rootView, laTable, titleView,
          viewPager);
    }
    // Turns the failed id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
