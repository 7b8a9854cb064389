/*
 * Binds the otc_ad_publish_manage layout into typed final fields. Its LinearLayout root holds a
 * title area, back and tutorial icons, a two-button radio group, a custom TabLayout over a
 * background view, and a ViewPager. Callers either inflate through one of the overloads or hand an
 * existing root to bind, and both paths run the same ordered lookup of nine required IDs. The
 * object keeps only these references and has no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.tablayout.TabLayout;

public final class OtcAdPublishManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTutorials;

  @NonNull
  public final ConstraintLayout laTitle;

  @NonNull
  public final AppCompatRadioButton rbGeneral;

  @NonNull
  public final AppCompatRadioButton rbGiftCard;

  @NonNull
  public final RadioGroup rgAdPaymentType;

  /**
   * Typed as a plain View, so the layout may use any widget type at tab_background without the
   * lookup in bind failing a cast.
   */
  @NonNull
  public final View tabBackground;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vpAdList;

  private OtcAdPublishManageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivTutorials, @NonNull ConstraintLayout laTitle,
      @NonNull AppCompatRadioButton rbGeneral, @NonNull AppCompatRadioButton rbGiftCard,
      @NonNull RadioGroup rgAdPaymentType, @NonNull View tabBackground, @NonNull TabLayout tabLayout,
      @NonNull ViewPager vpAdList) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTutorials = ivTutorials;
    this.laTitle = laTitle;
    this.rbGeneral = rbGeneral;
    this.rbGiftCard = rbGiftCard;
    this.rgAdPaymentType = rgAdPaymentType;
    this.tabBackground = tabBackground;
    this.tabLayout = tabLayout;
    this.vpAdList = vpAdList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtcAdPublishManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and the inflater applies no
    // parent-derived layout parameters to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtcAdPublishManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and attaching is done by addView below, so the
    // binding wraps the inflated root itself. An attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.otc_ad_publish_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtcAdPublishManageBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a break leaves the labeled block it still holds
    // the ID that was not found. The throw below turns that ID into a resource name.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. If la_title is absent, iv_back
      // and iv_tutorials are found, id is set to R.id.la_title, the break fires, and the message
      // names la_title. The six later IDs are never checked.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_tutorials;
      ImageView ivTutorials = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorials == null) {
        break missingId;
      }

      id = R.id.la_title;
      ConstraintLayout laTitle = ViewBindings.findChildViewById(rootView, id);
      if (laTitle == null) {
        break missingId;
      }

      id = R.id.rb_general;
      AppCompatRadioButton rbGeneral = ViewBindings.findChildViewById(rootView, id);
      if (rbGeneral == null) {
        break missingId;
      }

      id = R.id.rb_gift_card;
      AppCompatRadioButton rbGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (rbGiftCard == null) {
        break missingId;
      }

      id = R.id.rg_ad_payment_type;
      RadioGroup rgAdPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (rgAdPaymentType == null) {
        break missingId;
      }

      id = R.id.tab_background;
      View tabBackground = ViewBindings.findChildViewById(rootView, id);
      if (tabBackground == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_ad_list;
      ViewPager vpAdList = ViewBindings.findChildViewById(rootView, id);
      if (vpAdList == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. A root of another type passes every lookup and then
      // fails here with a ClassCastException.
      return new OtcAdPublishManageBinding((LinearLayout) rootView, ivBack, ivTutorials, laTitle,
          rbGeneral, rbGiftCard, rgAdPaymentType, tabBackground, tabLayout, vpAdList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
