/*
 * Binds the nft_details_layout resource, whose eighteen required views include buttons, images,
 * nested ConstraintLayouts, a NestedScrollView, a RecyclerView, a StatefulLayout and several text
 * views. inflate creates the tree and passes its root to bind. bind resolves every id in a fixed
 * order and then builds the binding through the private constructor. A missing view stops the
 * chain at that point, so later ids are never looked up and the exception names only the first
 * absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.StatefulLayout;
import com.jalnevik.brirolio.view.AvatarImage;

/**
 * Use the {@link NftDetailsBinding#inflate} static method to create
 * a new instance of this class.
 */
public final class NftDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Distinct from shareIcon: this field is bound to btn_share and shareIcon to iv_share, and both
   * must exist for bind to succeed.
   */
  @NonNull
  public final Button shareButton;

  @NonNull
  public final Button transferOutButton;

  @NonNull
  public final AvatarImage avatar;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView nftImage;

  @NonNull
  public final ImageView shareIcon;

  /**
   * This and the other nested ConstraintLayout lookups search at any depth below the root, so
   * these layouts need not be direct children of it.
   */
  @NonNull
  public final ConstraintLayout nftImageLayout;

  @NonNull
  public final ConstraintLayout nftOwnersLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Only the view reference is stored; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView tradingHistoryList;

  @NonNull
  public final StatefulLayout tradingHistoryState;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nameIdText;

  @NonNull
  public final TextView ownersLabel;

  @NonNull
  public final TextView ownersValueText;

  @NonNull
  public final TextView timeValueText;

  @NonNull
  public final TextView tradingHistoryTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the
   * eighteen views is null.
   */
  private NftDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Button shareButton,
      @NonNull Button transferOutButton, @NonNull AvatarImage avatar, @NonNull ImageView backIcon,
      @NonNull ImageView nftImage, @NonNull ImageView shareIcon,
      @NonNull ConstraintLayout nftImageLayout, @NonNull ConstraintLayout nftOwnersLayout,
      @NonNull ConstraintLayout titleLayout, @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView tradingHistoryList, @NonNull StatefulLayout tradingHistoryState,
      @NonNull TextView descText, @NonNull TextView nameIdText, @NonNull TextView ownersLabel,
      @NonNull TextView ownersValueText, @NonNull TextView timeValueText,
      @NonNull TextView tradingHistoryTitle) {
    this.rootView = rootView;
    this.shareButton = shareButton;
    this.transferOutButton = transferOutButton;
    this.avatar = avatar;
    this.backIcon = backIcon;
    this.nftImage = nftImage;
    this.shareIcon = shareIcon;
    this.nftImageLayout = nftImageLayout;
    this.nftOwnersLayout = nftOwnersLayout;
    this.titleLayout = titleLayout;
    this.scrollView = scrollView;
    this.tradingHistoryList = tradingHistoryList;
    this.tradingHistoryState = tradingHistoryState;
    this.descText = descText;
    this.nameIdText = nameIdText;
    this.ownersLabel = ownersLabel;
    this.ownersValueText = ownersValueText;
    this.timeValueText = timeValueText;
    this.tradingHistoryTitle = tradingHistoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NftDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is not yet in any view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind needs for
    // its ConstraintLayout cast. Passing parent still lets the root get layout parameters built
    // for that parent type.
    View root = inflater.inflate(R.layout.nft_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as all eighteen ids exist below rootView.
   * For example, if only tv_desc were absent, lookups would stop right after trading_history_state
   * succeeded and the message would name tv_desc.
   */
  @NonNull
  public static NftDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.btn_share;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.btn_transfer_out;
      Button transferOutButton = ViewBindings.findChildViewById(rootView, id);
      if (transferOutButton == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AvatarImage avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_nft_image;
      ImageView nftImage = ViewBindings.findChildViewById(rootView, id);
      if (nftImage == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.la_nft_image;
      ConstraintLayout nftImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (nftImageLayout == null) {
        break missingId;
      }

      id = R.id.la_nft_owners;
      ConstraintLayout nftOwnersLayout = ViewBindings.findChildViewById(rootView, id);
      if (nftOwnersLayout == null) {
        break missingId;
      }

      id = R.id.la_title;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.ns_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.rv_trading_history;
      RecyclerView tradingHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (tradingHistoryList == null) {
        break missingId;
      }

      id = R.id.trading_history_state;
      // Only the presence and class of this view are checked; its current state is not read or
      // changed.
      StatefulLayout tradingHistoryState = ViewBindings.findChildViewById(rootView, id);
      if (tradingHistoryState == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_name_id;
      TextView nameIdText = ViewBindings.findChildViewById(rootView, id);
      if (nameIdText == null) {
        break missingId;
      }

      id = R.id.tv_owners;
      TextView ownersLabel = ViewBindings.findChildViewById(rootView, id);
      if (ownersLabel == null) {
        break missingId;
      }

      id = R.id.tv_owners_value;
      TextView ownersValueText = ViewBindings.findChildViewById(rootView, id);
      if (ownersValueText == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      TextView timeValueText = ViewBindings.findChildViewById(rootView, id);
      if (timeValueText == null) {
        break missingId;
      }

      id = R.id.tv_trading_history;
      TextView tradingHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tradingHistoryTitle == null) {
        break missingId;
      }

      // All eighteen lookups passed; the arguments follow the constructor's parameter order, which
      // matches the field order.
      return new NftDetailsBinding((ConstraintLayout) rootView, shareButton, transferOutButton,
          avatar, backIcon, nftImage, shareIcon, nftImageLayout, nftOwnersLayout, titleLayout,
          scrollView, tradingHistoryList, tradingHistoryState, descText, nameIdText, ownersLabel,
          ownersValueText, timeValueText, tradingHistoryTitle);
    }
    // Runs only after a break from the labeled block. id then holds the last value assigned, which
    // is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
