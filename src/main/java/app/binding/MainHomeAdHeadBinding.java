/*
 * Wraps the main_home_ad_head layout, a ConstraintLayout root holding a HomeGuideView and a
 * BannerViewPager. inflate creates the tree and optionally attaches it, then bind looks up both
 * children in order. bind either returns with both fields set or throws naming the first missing
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.ui.home.view.HomeGuideView;
import com.zhpan.bannerview.BannerViewPager;

public final class MainHomeAdHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomeGuideView guideView;

  /**
   * The view under scan_pager must be a BannerViewPager, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final BannerViewPager scanPager;

  private MainHomeAdHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeGuideView guideView, @NonNull BannerViewPager scanPager) {
    this.rootView = rootView;
    this.guideView = guideView;
    this.scanPager = scanPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeAdHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeAdHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for root; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.main_home_ad_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeAdHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // guide_view is looked up before scan_pager, so if both are absent the message names
    // guide_view.
    missingId: {
      id = R.id.guide_view;
      HomeGuideView guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.scan_pager;
      BannerViewPager scanPager = ViewBindings.findChildViewById(rootView, id);
      if (scanPager == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the bound
      // root is not a ConstraintLayout.
      return new MainHomeAdHeadBinding((ConstraintLayout) rootView, guideView, scanPager);
    }
    // Resolves the id that stopped the search to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
