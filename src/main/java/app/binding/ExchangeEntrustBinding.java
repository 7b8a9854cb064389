/*
 * Holds references into the exchange entrust layout: a LinearLayout root containing two image
 * views, a constraint layout, a tab strip, a text view and a view pager. Callers either inflate
 * the layout through one of the overloads or hand an existing tree to bind. bind resolves all six
 * children before constructing the object, so every public field is non-null for the binding's
 * lifetime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.tablayout.TabLayout;

/**
 * A view binding for the "exchange_entrust" layout.
 */
public final class ExchangeEntrustBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager entrustView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTitleDrop;

  @NonNull
  public final ConstraintLayout laTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitleText;

  private ExchangeEntrustBinding(@NonNull LinearLayout rootView, @NonNull ViewPager entrustView,
      @NonNull ImageView ivBack, @NonNull ImageView ivTitleDrop, @NonNull ConstraintLayout laTitle,
      @NonNull TabLayout tabLayout, @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.entrustView = entrustView;
    this.ivBack = ivBack;
    this.ivTitleDrop = ivTitleDrop;
    this.laTitle = laTitle;
    this.tabLayout = tabLayout;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeEntrustBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached;
    // the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens in the next step, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.exchange_entrust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeEntrustBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Each lookup overwrites id before searching, so after a break id still holds the ID that
    // failed. Lookups stop at the first miss: if iv_title_drop is absent, the la_title, tab_layout
    // and tv_title_text checks never run.
    missingId: {
      id = R.id.entrust_view;
      ViewPager entrustView = ViewBindings.findChildViewById(rootView, id);
      if (entrustView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_title_drop;
      ImageView ivTitleDrop = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleDrop == null) {
        break missingId;
      }

      id = R.id.la_title;
      ConstraintLayout laTitle = ViewBindings.findChildViewById(rootView, id);
      if (laTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      // The cast requires the root of the passed tree to be a LinearLayout. A different root type
      // throws ClassCastException here even when all children exist.
      return new ExchangeEntrustBinding((LinearLayout) rootView, entrustView, ivBack, ivTitleDrop,
          laTitle, tabLayout, tvTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
