/*
 * Binds the personal_other layout to typed fields for a screen with an app bar, collapsing
 * toolbar, tab layout and view pager. inflate loads the layout and calls bind, which resolves ten
 * required views beneath the root in a fixed order and builds the instance only if all of them are
 * present. The personalInfo child is an included layout, so the class does not store its view
 * directly; it wraps that view in a PersonalInfoBinding, which gives nested access to the included
 * layout's own views. Any missing view raises a NullPointerException with its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.tablayout.TabLayout;

public final class PersonalOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  /**
   * Holds a nested binding rather than a view; its root is the view found under R.id.personalInfo.
   */
  @NonNull
  public final PersonalInfoBinding personalInfo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ViewPager viewPager;

  private PersonalOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clTitle,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivShare, @NonNull PersonalInfoBinding personalInfo,
      @NonNull TabLayout tabLayout, @NonNull TextView tvTitle, @NonNull View viewDivider,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clTitle = clTitle;
    this.collapsingToolbar = collapsingToolbar;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.personalInfo = personalInfo;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the parent's layout
    // params on the root; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.personal_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalOtherBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so a break leaves it pointing at the first absent
    // view, which the code after the block turns into a readable resource name.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.personalInfo;
      View personalInfo = ViewBindings.findChildViewById(rootView, id);
      if (personalInfo == null) {
        break missingId;
      }
      // The included layout is bound here, before tabLayout and the remaining views are looked up,
      // so any failure raised by PersonalInfoBinding.bind surfaces ahead of a missing view later
      // in this list.
      PersonalInfoBinding binding_personalInfo = PersonalInfoBinding.bind(personalInfo);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new PersonalOtherBinding((ConstraintLayout) rootView, appBarLayout, clTitle,
          collapsingToolbar, ivBack, ivShare, binding_personalInfo, tabLayout, tvTitle, viewDivider,
          viewPager);
    }
    // getResourceName converts the integer id into its package:type/entry form for the message,
    // and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
