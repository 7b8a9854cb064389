/*
 * Binds the otc_advertise_help layout, a LinearLayout root holding a ViewPager, a TabLayout and a
 * TitleView, to typed fields. Both inflate overloads funnel into bind, which must find all three
 * children by id before the private constructor runs; otherwise it throws naming the first absent
 * id.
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

public final class AdvertiseHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager helpView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleView viewTitle;

  private AdvertiseHelpBinding(@NonNull LinearLayout rootView, @NonNull ViewPager helpView,
      @NonNull TabLayout tabLayout, @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.helpView = helpView;
    this.tabLayout = tabLayout;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvertiseHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvertiseHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added to parent below instead,
    // which fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.otc_advertise_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertiseHelpBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run help_view, tab_layout, view_title in that order, so if both help_view and
      // tab_layout are missing only help_view is reported.
      id = R.id.help_view;
      ViewPager helpView = ViewBindings.findChildViewById(rootView, id);
      if (helpView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AdvertiseHelpBinding((LinearLayout) rootView, helpView, tabLayout, viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
