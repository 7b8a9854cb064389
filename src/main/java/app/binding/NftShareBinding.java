/*
 * Binds the nft_share_layout view tree to typed fields. inflate builds the tree and passes it to
 * bind, which looks up eighteen required views by ID in a fixed order, from btn_save through
 * tv_time_value. Only after every lookup succeeds does bind cast the root to ConstraintLayout and
 * call the private constructor. The first lookup that returns null stops binding with a
 * NullPointerException naming that ID, and no partial instance is ever built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.AvatarImage;

public final class NftShareBinding implements ViewBinding {
  /**
   * Set only from the rootView that bind received; getRoot returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView ivAppStore;

  @NonNull
  public final AvatarImage ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNftImage;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ConstraintLayout laContent;

  @NonNull
  public final ConstraintLayout laNftImage;

  @NonNull
  public final ConstraintLayout laNftOwners;

  @NonNull
  public final ConstraintLayout laTitle;

  @NonNull
  public final ScrollView nsView;

  @NonNull
  public final TextView tvActionSlogan;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCcSite;

  @NonNull
  public final TextView tvNameId;

  @NonNull
  public final TextView tvOwners;

  @NonNull
  public final TextView tvOwnersValue;

  @NonNull
  public final TextView tvTimeValue;

  /**
   * Reachable only from bind, which passes views in the same order as the parameters; every
   * argument has already been checked for null.
   */
  private NftShareBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull ImageView ivAppStore, @NonNull AvatarImage ivAvatar, @NonNull ImageView ivBack,
      @NonNull ImageView ivNftImage, @NonNull ImageView ivQr, @NonNull ConstraintLayout laContent,
      @NonNull ConstraintLayout laNftImage, @NonNull ConstraintLayout laNftOwners,
      @NonNull ConstraintLayout laTitle, @NonNull ScrollView nsView,
      @NonNull TextView tvActionSlogan, @NonNull TextView tvAddress, @NonNull TextView tvCcSite,
      @NonNull TextView tvNameId, @NonNull TextView tvOwners, @NonNull TextView tvOwnersValue,
      @NonNull TextView tvTimeValue) {
    this.root = rootView;
    this.btnSave = btnSave;
    this.ivAppStore = ivAppStore;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivNftImage = ivNftImage;
    this.ivQr = ivQr;
    this.laContent = laContent;
    this.laNftImage = laNftImage;
    this.laNftOwners = laNftOwners;
    this.laTitle = laTitle;
    this.nsView = nsView;
    this.tvActionSlogan = tvActionSlogan;
    this.tvAddress = tvAddress;
    this.tvCcSite = tvCcSite;
    this.tvNameId = tvNameId;
    this.tvOwners = tvOwners;
    this.tvOwnersValue = tvOwnersValue;
    this.tvTimeValue = tvTimeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Same as the three-argument form with no parent and no attach.
   */
  @NonNull
  public static NftShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NftShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that a non-null parent supplies layout parameters without
    // adding the view; the add below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.nft_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NftShareBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_app_store;
      ImageView ivAppStore = ViewBindings.findChildViewById(rootView, id);
      if (ivAppStore == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // Typed as AvatarImage, so a view with this ID of another type fails with ClassCastException
      // at this assignment rather than with the missing-ID error.
      AvatarImage ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_nft_image;
      ImageView ivNftImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNftImage == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.la_content;
      // laContent, laNftImage, laNftOwners and laTitle are nested ConstraintLayouts found below
      // the root, distinct from the root itself.
      ConstraintLayout laContent = ViewBindings.findChildViewById(rootView, id);
      if (laContent == null) {
        break missingId;
      }

      id = R.id.la_nft_image;
      ConstraintLayout laNftImage = ViewBindings.findChildViewById(rootView, id);
      if (laNftImage == null) {
        break missingId;
      }

      id = R.id.la_nft_owners;
      ConstraintLayout laNftOwners = ViewBindings.findChildViewById(rootView, id);
      if (laNftOwners == null) {
        break missingId;
      }

      id = R.id.la_title;
      ConstraintLayout laTitle = ViewBindings.findChildViewById(rootView, id);
      if (laTitle == null) {
        break missingId;
      }

      id = R.id.ns_view;
      // findChildViewById returns the first match it meets while walking the root's children in
      // order, so if an ID appears twice, the match in the earlier child subtree is the one bound.
      ScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      id = R.id.tv_action_slogan;
      TextView tvActionSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvActionSlogan == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_cc_site;
      TextView tvCcSite = ViewBindings.findChildViewById(rootView, id);
      if (tvCcSite == null) {
        break missingId;
      }

      id = R.id.tv_name_id;
      TextView tvNameId = ViewBindings.findChildViewById(rootView, id);
      if (tvNameId == null) {
        break missingId;
      }

      id = R.id.tv_owners;
      TextView tvOwners = ViewBindings.findChildViewById(rootView, id);
      if (tvOwners == null) {
        break missingId;
      }

      id = R.id.tv_owners_value;
      TextView tvOwnersValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnersValue == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      TextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue == null) {
        break missingId;
      }

      // The root cast happens here, after all eighteen lookups, so a root that is not a
      // ConstraintLayout fails only when every child was present.
      return new NftShareBinding((ConstraintLayout) rootView, btnSave, ivAppStore, ivAvatar, ivBack,
          ivNftImage, ivQr, laContent, laNftImage, laNftOwners, laTitle, nsView, tvActionSlogan,
          tvAddress, tvCcSite, tvNameId, tvOwners, tvOwnersValue, tvTimeValue);
    }
    // The message gives the resource name of the first missing view, for example the btn_save name
    // when the layout lacks that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
