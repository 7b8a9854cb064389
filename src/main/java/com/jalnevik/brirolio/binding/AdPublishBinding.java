/*
 * Builds the publish screen's binding from its root. The title and the button are resolved
 * directly, and the two included sections are handed to their own binders, so callers reach nested
 * views through layoutType and layoutContent. The inflate overloads inflate ad_publish and then
 * bind it.
 */
package com.jalnevik.brirolio.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

/**
 * Binds ad_publish: the publish screen's title, its type choice (layout_type), its stepped form
 * (layout_content) and the next/publish button.
 */
public final class AdPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final AdPublishTypeBinding layoutType;

  @NonNull
  public final AdPublishContentBinding layoutContent;

  @NonNull
  public final Button btnNext;

  private AdPublishBinding(@NonNull LinearLayout rootView, @NonNull TitleView titleView,
      @NonNull AdPublishTypeBinding layoutType, @NonNull AdPublishContentBinding layoutContent,
      @NonNull Button btnNext) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.layoutType = layoutType;
    this.layoutContent = layoutContent;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdPublishBinding bind(@NonNull View rootView) {
    // Arguments are evaluated left to right: the title, then the type section, then the content
    // section, then the button. None is null-checked, so a missing section id passes null to the
    // nested bind, whose constructor then throws when it calls findViewById on it. The root must
    // also be a LinearLayout, or the cast throws ClassCastException.
    return new AdPublishBinding((LinearLayout) rootView, rootView.findViewById(R.id.title_view),
        AdPublishTypeBinding.bind(rootView.findViewById(R.id.layout_type)),
        AdPublishContentBinding.bind(rootView.findViewById(R.id.layout_content)),
        rootView.findViewById(R.id.btn_next));
  }
}
