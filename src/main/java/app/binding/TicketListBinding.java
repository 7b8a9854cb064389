/*
 * Binds the ticket_list layout, whose LinearLayout root contains a TabLayout, a TitleView and a
 * ViewPager, to typed fields. inflate builds the view tree and hands it to bind. bind resolves all
 * three ids before constructing the binding and otherwise throws naming the first unresolved id.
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

public final class TicketListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ViewPager vpPager;

  private TicketListBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull TitleView titleView, @NonNull ViewPager vpPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached: the parent only supplies layout params here, and attachment,
    // if asked for, follows as a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.ticket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Checked in the order tab_layout, title_view, vp_pager; for example, with only vp_pager
      // missing, the first two succeed and the error names vp_pager.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      ViewPager vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is given a root of another
      // type.
      return new TicketListBinding((LinearLayout) rootView, tabLayout, titleView, vpPager);
    }
    // The last id assigned before the break is the one that failed, so its resource name is what
    // the message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
