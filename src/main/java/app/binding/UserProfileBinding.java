/*
 * Holds typed references to the views of the user layout so callers can reach them without
 * repeated findViewById calls. Both inflate overloads inflate that layout and pass its root to
 * bind. bind looks up 45 child views by resource ID in a fixed order and passes them, with the
 * root, to the private constructor. bind is the only path that builds an instance, so once an
 * object exists every public field is non-null. If an ID is absent, bind stops at that lookup and
 * throws a NullPointerException naming it; if every child is found but the root is not a
 * ScrollView, the final cast throws instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.view.AvatarImage;

/**
* Layout: com.jalnevik.brirolio.R.layout.user
*/
public final class UserProfileBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed through getRoot; because of its declared
   * type, the layout's top-level element must be a ScrollView for the cast in bind to succeed.
   */
  @NonNull
  private final ScrollView root;

  /**
   * Bound to R.id.guideline_center. Like every field below, it is assigned once from the lookup
   * result in bind, so its declared class must match the element type in the layout XML, or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final Guideline guidelineCenter;

  /**
   * Most ImageView fields come in icon and arrow pairs, one pair per row, each bound to its own
   * iv_*_icon and iv_*_arrow IDs.
   */
  @NonNull
  public final ImageView ivAboutArrow;

  @NonNull
  public final ImageView ivAboutIcon;

  /**
   * Puts the arrow word first, unlike the other arrow fields; it binds iv_arrow_follow_us, and its
   * partner ivFollowUs binds iv_follow_us.
   */
  @NonNull
  public final ImageView ivArrowFollowUs;

  /**
   * Declared with the AvatarImage type, so the layout element with ID iv_avatar must be that class
   * or a subclass of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AvatarImage ivAvatar;

  @NonNull
  public final ImageView ivCouponsArrow;

  @NonNull
  public final ImageView ivCouponsIcon;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivFollowUs;

  @NonNull
  public final ImageView ivHelpArrow;

  @NonNull
  public final ImageView ivHelpIcon;

  @NonNull
  public final ImageView ivInvitationArrow;

  @NonNull
  public final ImageView ivInvitationIcon;

  @NonNull
  public final ImageView ivKycArrow;

  @NonNull
  public final ImageView ivKycIcon;

  @NonNull
  public final ImageView ivNftArrow;

  @NonNull
  public final ImageView ivNftIcon;

  @NonNull
  public final ImageView ivRedPacketArrow;

  @NonNull
  public final ImageView ivRedPacketIcon;

  @NonNull
  public final ImageView ivSecurityCenterArrow;

  @NonNull
  public final ImageView ivSecurityCenterIcon;

  @NonNull
  public final ImageView ivSettingArrow;

  @NonNull
  public final ImageView ivSettingIcon;

  /**
   * The field name differs from its ID: headLayout is bound to R.id.la_head and nftLayout to
   * R.id.la_nft, so searching the XML by field name will not find them.
   */
  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final ConstraintLayout nftLayout;

  @NonNull
  public final RelativeLayout layoutAbout;

  @NonNull
  public final RelativeLayout layoutCoupons;

  @NonNull
  public final RelativeLayout layoutFollowUs;

  @NonNull
  public final RelativeLayout layoutHelp;

  @NonNull
  public final RelativeLayout layoutInvitation;

  /**
   * Most row containers here are RelativeLayout, but layoutKyc and layoutRedPacket are typed
   * ConstraintLayout; changing a row's container class in XML means changing its field type here
   * as well.
   */
  @NonNull
  public final ConstraintLayout layoutKyc;

  /**
   * layoutLoginState and layoutLogoutState are both required by bind, so the layout must contain
   * both; they differ in type, ConstraintLayout versus LinearLayout.
   */
  @NonNull
  public final ConstraintLayout layoutLoginState;

  @NonNull
  public final LinearLayout layoutLogoutState;

  @NonNull
  public final ConstraintLayout layoutRedPacket;

  @NonNull
  public final RelativeLayout layoutSecurityCenter;

  @NonNull
  public final RelativeLayout layoutSetting;

  /**
   * Bound to R.id.tvCouponCount, the only ID in this class written in camelCase rather than
   * snake_case.
   */
  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvKycStage;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRedPacketTip;

  /**
   * Plain View fields impose no subclass requirement, so the elements behind view_coupons_flag,
   * view_divider, view_security_flag and view_update_flag may be any View type.
   */
  @NonNull
  public final View viewCouponsFlag;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewSecurityFlag;

  @NonNull
  public final View viewUpdateFlag;

  /**
   * Reachable only from bind, which has already null-checked every argument; it stores them
   * without further checks, so any new call site would have to keep the same non-null contract.
   */
  private UserProfileBinding(@NonNull ScrollView rootView, @NonNull Guideline guidelineCenter,
      @NonNull ImageView ivAboutArrow, @NonNull ImageView ivAboutIcon,
      @NonNull ImageView ivArrowFollowUs, @NonNull AvatarImage ivAvatar,
      @NonNull ImageView ivCouponsArrow, @NonNull ImageView ivCouponsIcon,
      @NonNull ImageView ivEdit, @NonNull ImageView ivFollowUs, @NonNull ImageView ivHelpArrow,
      @NonNull ImageView ivHelpIcon, @NonNull ImageView ivInvitationArrow,
      @NonNull ImageView ivInvitationIcon, @NonNull ImageView ivKycArrow,
      @NonNull ImageView ivKycIcon, @NonNull ImageView ivNftArrow, @NonNull ImageView ivNftIcon,
      @NonNull ImageView ivRedPacketArrow, @NonNull ImageView ivRedPacketIcon,
      @NonNull ImageView ivSecurityCenterArrow, @NonNull ImageView ivSecurityCenterIcon,
      @NonNull ImageView ivSettingArrow, @NonNull ImageView ivSettingIcon,
      @NonNull ConstraintLayout headLayout, @NonNull ConstraintLayout nftLayout,
      @NonNull RelativeLayout layoutAbout, @NonNull RelativeLayout layoutCoupons,
      @NonNull RelativeLayout layoutFollowUs, @NonNull RelativeLayout layoutHelp,
      @NonNull RelativeLayout layoutInvitation, @NonNull ConstraintLayout layoutKyc,
      @NonNull ConstraintLayout layoutLoginState, @NonNull LinearLayout layoutLogoutState,
      @NonNull ConstraintLayout layoutRedPacket, @NonNull RelativeLayout layoutSecurityCenter,
      @NonNull RelativeLayout layoutSetting, @NonNull TextView tvCouponCount,
      @NonNull TextView tvCredit, @NonNull TextView tvKycStage, @NonNull TextView tvNickname,
      @NonNull TextView tvRedPacketTip, @NonNull View viewCouponsFlag, @NonNull View viewDivider,
      @NonNull View viewSecurityFlag, @NonNull View viewUpdateFlag) {
    this.root = rootView;
    this.guidelineCenter = guidelineCenter;
    this.ivAboutArrow = ivAboutArrow;
    this.ivAboutIcon = ivAboutIcon;
    this.ivArrowFollowUs = ivArrowFollowUs;
    this.ivAvatar = ivAvatar;
    this.ivCouponsArrow = ivCouponsArrow;
    this.ivCouponsIcon = ivCouponsIcon;
    this.ivEdit = ivEdit;
    this.ivFollowUs = ivFollowUs;
    this.ivHelpArrow = ivHelpArrow;
    this.ivHelpIcon = ivHelpIcon;
    this.ivInvitationArrow = ivInvitationArrow;
    this.ivInvitationIcon = ivInvitationIcon;
    this.ivKycArrow = ivKycArrow;
    this.ivKycIcon = ivKycIcon;
    this.ivNftArrow = ivNftArrow;
    this.ivNftIcon = ivNftIcon;
    this.ivRedPacketArrow = ivRedPacketArrow;
    this.ivRedPacketIcon = ivRedPacketIcon;
    this.ivSecurityCenterArrow = ivSecurityCenterArrow;
    this.ivSecurityCenterIcon = ivSecurityCenterIcon;
    this.ivSettingArrow = ivSettingArrow;
    this.ivSettingIcon = ivSettingIcon;
    this.headLayout = headLayout;
    this.nftLayout = nftLayout;
    this.layoutAbout = layoutAbout;
    this.layoutCoupons = layoutCoupons;
    this.layoutFollowUs = layoutFollowUs;
    this.layoutHelp = layoutHelp;
    this.layoutInvitation = layoutInvitation;
    this.layoutKyc = layoutKyc;
    this.layoutLoginState = layoutLoginState;
    this.layoutLogoutState = layoutLogoutState;
    this.layoutRedPacket = layoutRedPacket;
    this.layoutSecurityCenter = layoutSecurityCenter;
    this.layoutSetting = layoutSetting;
    this.tvCouponCount = tvCouponCount;
    this.tvCredit = tvCredit;
    this.tvKycStage = tvKycStage;
    this.tvNickname = tvNickname;
    this.tvRedPacketTip = tvRedPacketTip;
    this.viewCouponsFlag = viewCouponsFlag;
    this.viewDivider = viewDivider;
    this.viewSecurityFlag = viewSecurityFlag;
    this.viewUpdateFlag = viewUpdateFlag;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ScrollView return type and returns the same
   * instance on every call; this is the view that callers place on screen.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so layout_* attributes on the layout's root element are not turned
   * into LayoutParams, and the result is left detached for the caller to attach through getRoot.
   */
  @NonNull
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the user layout and binds it; parent may be null only when attachToParent is false,
   * because a true flag leads straight to parent.addView.
   */
  @NonNull
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater.inflate returns parent
    // rather than the new root, and bind would then search and cast the wrong view. Passing parent
    // still lets the inflater build LayoutParams for the root from its layout_* attributes.
    View root = inflater.inflate(com.jalnevik.brirolio.R.layout.user, parent, false);
    if (attachToParent) {
      // Adding the view here, after inflation, attaches it just as the inflater's own attach flag
      // would, while root keeps pointing at the inflated layout.
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required ID, so either inflate overload can end
    // with that NullPointerException.
    return bind(root);
  }

  /**
   * Accepts a view that is already inflated, so callers that inflate elsewhere can bind without
   * inflating twice; every required child must be present beneath rootView.
   */
  @NonNull
  public static UserProfileBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; because it is set before each search, after a break
    // it still names the view that was not found.
    int id;
    // A labeled block used as a forward jump: a null lookup breaks out to the error path below and
    // skips the constructor call, so a partly filled binding is never returned.
    missingId: {
      id = com.jalnevik.brirolio.R.id.guideline_center;
      // ViewBindings.findChildViewById searches beneath rootView and casts the result to the
      // local's declared type; a view that is present but of an incompatible class throws
      // ClassCastException here rather than the NullPointerException below.
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field order and stop at the first miss, so only the earliest missing ID is
      // reported, even when several are absent.
      if (guidelineCenter == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.iv_about_arrow;
      ImageView ivAboutArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutArrow == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.iv_about_icon;
      ImageView ivAboutIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutIcon == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.iv_arrow_follow_us;
      ImageView ivArrowFollowUs = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowFollowUs == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.iv_avatar;
      AvatarImage ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.iv_coupons_arrow;
      ImageView ivCouponsArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponsArrow == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.iv_coupons_icon;
      ImageView ivCouponsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponsIcon == null) {
        break missingId;
      }

      // Example: if the layout lacks iv_edit, the seven lookups before it succeed, id is set to
      // R.id.iv_edit, this lookup returns null, and the break sends control to the throw with that
      // ID.
      id = com.jalnevik.brirolio.R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.iv_follow_us;
      ImageView ivFollowUs = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowUs == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.iv_help_arrow;
      ImageView ivHelpArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpArrow == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.iv_help_icon;
      ImageView ivHelpIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpIcon == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.iv_invitation_arrow;
      ImageView ivInvitationArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivInvitationArrow == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.iv_invitation_icon;
      ImageView ivInvitationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInvitationIcon == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.iv_kyc_arrow;
      ImageView ivKycArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivKycArrow == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.iv_kyc_icon;
      ImageView ivKycIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivKycIcon == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.iv_nft_arrow;
      ImageView ivNftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivNftArrow == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.iv_nft_icon;
      ImageView ivNftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNftIcon == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.iv_red_packet_arrow;
      ImageView ivRedPacketArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacketArrow == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.iv_red_packet_icon;
      ImageView ivRedPacketIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacketIcon == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.iv_security_center_arrow;
      ImageView ivSecurityCenterArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSecurityCenterArrow == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.iv_security_center_icon;
      ImageView ivSecurityCenterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSecurityCenterIcon == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.iv_setting_arrow;
      ImageView ivSettingArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingArrow == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.iv_setting_icon;
      ImageView ivSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingIcon == null) {
        break missingId;
      }

      // Renaming this ID in the XML removes R.id.la_head, and this class will not compile until
      // the lookup is updated to match.
      id = com.jalnevik.brirolio.R.id.la_head;
      ConstraintLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.la_nft;
      ConstraintLayout nftLayout = ViewBindings.findChildViewById(rootView, id);
      if (nftLayout == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.layout_about;
      RelativeLayout layoutAbout = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbout == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.layout_coupons;
      RelativeLayout layoutCoupons = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupons == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.layout_follow_us;
      RelativeLayout layoutFollowUs = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollowUs == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.layout_help;
      RelativeLayout layoutHelp = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelp == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.layout_invitation;
      RelativeLayout layoutInvitation = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvitation == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.layout_kyc;
      ConstraintLayout layoutKyc = ViewBindings.findChildViewById(rootView, id);
      if (layoutKyc == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.layout_login_state;
      ConstraintLayout layoutLoginState = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginState == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.layout_logout_state;
      LinearLayout layoutLogoutState = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogoutState == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.layout_red_packet;
      ConstraintLayout layoutRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (layoutRedPacket == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.layout_security_center;
      RelativeLayout layoutSecurityCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecurityCenter == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.layout_setting;
      RelativeLayout layoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.tvCouponCount;
      TextView tvCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCount == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.tv_credit;
      TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.tv_kyc_stage;
      TextView tvKycStage = ViewBindings.findChildViewById(rootView, id);
      if (tvKycStage == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.tv_red_packet_tip;
      TextView tvRedPacketTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketTip == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.view_coupons_flag;
      View viewCouponsFlag = ViewBindings.findChildViewById(rootView, id);
      if (viewCouponsFlag == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = com.jalnevik.brirolio.R.id.view_security_flag;
      View viewSecurityFlag = ViewBindings.findChildViewById(rootView, id);
      if (viewSecurityFlag == null) {
        break missingId;
      }

      // The last of the 45 child lookups; reaching the return below means every required view was
      // found.
      id = com.jalnevik.brirolio.R.id.view_update_flag;
      View viewUpdateFlag = ViewBindings.findChildViewById(rootView, id);
      if (viewUpdateFlag == null) {
        break missingId;
      }

      // The unchecked cast requires the view passed to bind to be a ScrollView; any other root
      // throws ClassCastException here, after all child lookups have already succeeded.
      return new UserProfileBinding((ScrollView) rootView, guidelineCenter, ivAboutArrow,
          ivAboutIcon, ivArrowFollowUs, ivAvatar, ivCouponsArrow, ivCouponsIcon, ivEdit, ivFollowUs,
          ivHelpArrow, ivHelpIcon, ivInvitationArrow, ivInvitationIcon, ivKycArrow, ivKycIcon,
          ivNftArrow, ivNftIcon, ivRedPacketArrow, ivRedPacketIcon, ivSecurityCenterArrow,
          ivSecurityCenterIcon, ivSettingArrow, ivSettingIcon, headLayout, nftLayout, layoutAbout,
          layoutCoupons, layoutFollowUs, layoutHelp, layoutInvitation, layoutKyc, layoutLoginState,
          layoutLogoutState, layoutRedPacket, layoutSecurityCenter, layoutSetting, tvCouponCount,
          tvCredit, tvKycStage, tvNickname, tvRedPacketTip, viewCouponsFlag, viewDivider,
          viewSecurityFlag, viewUpdateFlag);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, such as
    // <package>:id/iv_edit, so the message names the view instead of a bare number; this line runs
    // only after a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, in line with the @NonNull return type; the message is the
    // fixed prefix joined to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
