/*
 * Holds typed references to the preview_photos views, so callers need no findViewById of their
 * own. inflate creates the layout and hands its root to bind. bind looks up the title, pager,
 * selected-photo list and check box in a fixed order, and builds the binding only when all four
 * are found. If one is not found, it throws a NullPointerException naming that view's resource ID.
 */
package com.jalnevik.brirolio.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

/**
 * Wraps R.layout.preview_photos (PreviewPhotosActivity): the title, the photo pager, the strip of
 * selected photos and the select check box.
 */
public final class PreviewPhotosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ViewPager photosBrowser;

  @NonNull
  public final RecyclerView rcSelected;

  @NonNull
  public final CheckBox selectCheckBox;

  /**
   * Private, so an instance only comes from bind, which has already checked each view against
   * null.
   */
  private PreviewPhotosBinding(@NonNull LinearLayout rootView, @NonNull TitleView titleView,
      @NonNull ViewPager photosBrowser, @NonNull RecyclerView rcSelected,
      @NonNull CheckBox selectCheckBox) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.photosBrowser = photosBrowser;
    this.rcSelected = rcSelected;
    this.selectCheckBox = selectCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root's layout_ attributes have no container to
    // be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the inflater always returns the layout's own root; a
    // given parent only supplies the layout params. attachToParent true needs a non-null parent,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.preview_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewPhotosBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID of the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.vp_photos_browser;
      ViewPager photosBrowser = ViewBindings.findChildViewById(rootView, id);
      if (photosBrowser == null) {
        break missingId;
      }

      id = R.id.rc_selected;
      RecyclerView rcSelected = ViewBindings.findChildViewById(rootView, id);
      if (rcSelected == null) {
        break missingId;
      }

      id = R.id.cb_select;
      CheckBox selectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckBox == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PreviewPhotosBinding((LinearLayout) rootView, titleView, photosBrowser,
          rcSelected, selectCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
