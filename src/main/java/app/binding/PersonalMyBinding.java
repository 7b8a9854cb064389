/*
 * Binds the personal_my layout: inflate creates its view tree and bind looks up eleven child ids
 * in it. One of those ids, personalInfo, is wrapped in its own PersonalInfoBinding rather than
 * stored as a raw view. The lookups run in a fixed order, and the first absent id ends the search
 * with an exception, so a constructed binding always has every field set. Because of the nested
 * binding, a failure can come from this class's own checks or from PersonalInfoBinding.bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jalnevik.brirolio.R;

public final class PersonalMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  /**
   * Holds a binding of the sub-tree found under personalInfo rather than the View itself, so
   * callers reach that sub-tree's children through this object's fields.
   */
  @NonNull
  public final PersonalInfoBinding personalInfo;

  @NonNull
  public final TextView tvAdManage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so any view class found under viewDivider passes the lookup without a
   * cast failure; the same holds for viewDivider2.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  private PersonalMyBinding(@NonNull ConstraintLayout root, @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout clTitle, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FrameLayout flContent, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivShare, @NonNull PersonalInfoBinding personalInfo,
      @NonNull TextView tvAdManage, @NonNull TextView tvTitle, @NonNull View viewDivider,
      @NonNull View viewDivider2) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.clTitle = clTitle;
    this.collapsingToolbar = collapsingToolbar;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.personalInfo = personalInfo;
    this.tvAdManage = tvAdManage;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PersonalMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches manually afterwards, so the parent only
    // supplies layout parameters; a true flag with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.personal_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalMyBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first absent view; if
    // both ivBack and tvTitle are missing, the message names ivBack because it comes first.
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

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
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
      // Looked up as a plain View and then handed to PersonalInfoBinding.bind; a null here breaks
      // out like any other lookup.
      View personalInfo = ViewBindings.findChildViewById(rootView, id);
      if (personalInfo == null) {
        break missingId;
      }
      // An exception thrown inside PersonalInfoBinding.bind is not caught here and bypasses the
      // missingId break, so it leaves this method with that class's own message.
      PersonalInfoBinding binding_personalInfo = PersonalInfoBinding.bind(personalInfo);

      id = R.id.tvAdManage;
      TextView tvAdManage = ViewBindings.findChildViewById(rootView, id);
      if (tvAdManage == null) {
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

      id = R.id.viewDivider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // Reached only when every lookup and the nested bind succeed; the cast requires a
      // ConstraintLayout root and throws ClassCastException otherwise.
      return new PersonalMyBinding((ConstraintLayout) rootView, appBarLayout, clTitle,
          collapsingToolbar, flContent, ivBack, ivShare, binding_personalInfo, tvAdManage, tvTitle,
          viewDivider, viewDivider2);
    }
    // Converts the stored id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
