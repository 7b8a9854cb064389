/*
 * Binds otc_order_container. bind finds a ViewPager2, a material TabLayout and a TitleView under a
 * LinearLayout root and returns them together. If any of them is absent, it throws with the
 * missing id's name. The pager and the tabs are exposed side by side as separate fields, and
 * nothing here connects one to the other.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

public final class OtcOrderContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the order_view id. The field name differs from the id, so look in the layout for
   * order_view, not orderPager.
   */
  @NonNull
  public final ViewPager2 orderPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleView titleView;

  private OtcOrderContainerBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 orderView,
      @NonNull TabLayout tabLayout, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.orderPager = orderView;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtcOrderContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtcOrderContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only lends layout parameters; it gains the view only through addView below,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.otc_order_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtcOrderContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.order_view;
      ViewPager2 orderView = ViewBindings.findChildViewById(rootView, id);
      if (orderView == null) {
        break missingId;
      }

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

      // Reached only after all three lookups succeed. order_view, tab_layout and title_view are
      // checked in that order, so the first missing one is the one reported.
      return new OtcOrderContainerBinding((LinearLayout) rootView, orderView, tabLayout, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
