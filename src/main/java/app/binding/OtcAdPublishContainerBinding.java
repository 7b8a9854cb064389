/*
 * Wraps the otc_ad_publish_container layout, a LinearLayout root holding a TitleView header and a
 * ViewPager2 for the pages below it. Both inflate overloads end in bind, which looks up the two
 * children by id and constructs the binding. A missing child aborts with a NullPointerException
 * naming its id; the pager's adapter and the title text are left for the caller to set.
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

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

public final class OtcAdPublishContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TitleView titleView;

  /**
   * Holds no adapter after binding; pages appear only once the caller sets one.
   */
  @NonNull
  public final ViewPager2 vpPublishContainer;

  private OtcAdPublishContainerBinding(@NonNull LinearLayout rootView,
      @NonNull TitleView titleView, @NonNull ViewPager2 vpPublishContainer) {
    this.root = rootView;
    this.titleView = titleView;
    this.vpPublishContainer = vpPublishContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.root;
  }

  @NonNull
  public static OtcAdPublishContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params; the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtcAdPublishContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attachToParent true requires a non-null parent,
    // since the view is added by hand below.
    View root = inflater.inflate(R.layout.otc_ad_publish_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtcAdPublishContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // title_view is checked before vp_publish_container, so if both are absent only title_view is
    // named.
    missingId: {
      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.vp_publish_container;
      ViewPager2 vpPublishContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpPublishContainer == null) {
        break missingId;
      }

      // The cast needs the layout's top-level view to be a LinearLayout.
      return new OtcAdPublishContainerBinding((LinearLayout) rootView, titleView, vpPublishContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
