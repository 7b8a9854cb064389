/*
 * Binds the ad list fragment's RecyclerView to its field with ButterKnife, on top of the bindings
 * made by LoadingPageFragment_ViewBinding.
 */
package com.jalnevik.brirolio.ui.ad;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.base.LoadingPageFragment_ViewBinding;

public class AdvertiseListFragment_ViewBinding extends LoadingPageFragment_ViewBinding {
  private AdvertiseListFragment target;

  @UiThread
  public AdvertiseListFragment_ViewBinding(AdvertiseListFragment target, View source) {
    // The superclass binds its views first, before this class's single required RecyclerView
    // lookup.
    super(target, source);

    this.target = target;

    target.recyclerViewAd = Utils.findRequiredViewAsType(source, R.id.recycler_view_ad, "field 'recyclerViewAd'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AdvertiseListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewAd = null;

    // Delegates last, so the superclass unbinds after this class's field is cleared.
    super.unbind();
  }
}
