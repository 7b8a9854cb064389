/*
 * Binds the wallet_account_head layout, a ConstraintLayout header with total, available and locked
 * asset labels and quantities, two guidelines and two divider views. bind uses the root itself as
 * clAccountHead and looks up the remaining children by id in a fixed order; the first missing one
 * ends the lookups and is reported by name in a NullPointerException. Both inflate overloads end
 * in bind, so an instance only exists when every view was found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

/**
 * 资产表头布局
 */
public final class WalletAccountHeadBinding implements ViewBinding {
  /**
   * rootView and clAccountHead refer to the same object, because bind passes the root view for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAccountHead;

  /**
   * Guidelines are bound like any other child, and a missing one fails bind in the same way.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * line and lineSplit are typed as plain View, so a view of any class with those ids satisfies
   * the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineSplit;

  @NonNull
  public final TextView tvAvailableName;

  @NonNull
  public final AppCompatTextView tvAvailableQty;

  @NonNull
  public final TextView tvLockedName;

  @NonNull
  public final AppCompatTextView tvLockedQty;

  @NonNull
  public final TextView tvTotalAssets;

  @NonNull
  public final TextView tvTotalAssetsFiat;

  @NonNull
  public final AppCompatTextView tvTotalAssetsQty;

  /**
   * Private; only bind calls it, once every lookup has succeeded.
   */
  private WalletAccountHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAccountHead, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull View line, @NonNull View lineSplit,
      @NonNull TextView tvAvailableName, @NonNull AppCompatTextView tvAvailableQty,
      @NonNull TextView tvLockedName, @NonNull AppCompatTextView tvLockedQty,
      @NonNull TextView tvTotalAssets, @NonNull TextView tvTotalAssetsFiat,
      @NonNull AppCompatTextView tvTotalAssetsQty) {
    this.rootView = rootView;
    this.clAccountHead = clAccountHead;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.line = line;
    this.lineSplit = lineSplit;
    this.tvAvailableName = tvAvailableName;
    this.tvAvailableQty = tvAvailableQty;
    this.tvLockedName = tvLockedName;
    this.tvLockedQty = tvLockedQty;
    this.tvTotalAssets = tvTotalAssets;
    this.tvTotalAssetsFiat = tvTotalAssetsFiat;
    this.tvTotalAssetsQty = tvTotalAssetsQty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletAccountHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletAccountHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back; attaching, if requested, is done
    // separately below.
    View root = inflater.inflate(R.layout.wallet_account_head, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletAccountHeadBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is the clAccountHead view, so it is cast directly instead of searched for; a root
      // that is not a ConstraintLayout throws ClassCastException here, before any lookup runs.
      ConstraintLayout clAccountHead = (ConstraintLayout) rootView;

      // Lookups stop at the first absent id; for example, with both line and tv_locked_qty
      // missing, id is R.id.line at the break and only that name is reported.
      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_split;
      View lineSplit = ViewBindings.findChildViewById(rootView, id);
      if (lineSplit == null) {
        break missingId;
      }

      id = R.id.tv_available_name;
      TextView tvAvailableName = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableName == null) {
        break missingId;
      }

      id = R.id.tv_available_qty;
      // The quantity views are typed AppCompatTextView while their name labels are plain TextView;
      // a view with this id that is not an AppCompatTextView causes ClassCastException at this
      // assignment instead of the missing-view error.
      AppCompatTextView tvAvailableQty = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableQty == null) {
        break missingId;
      }

      id = R.id.tv_locked_name;
      TextView tvLockedName = ViewBindings.findChildViewById(rootView, id);
      if (tvLockedName == null) {
        break missingId;
      }

      id = R.id.tv_locked_qty;
      AppCompatTextView tvLockedQty = ViewBindings.findChildViewById(rootView, id);
      if (tvLockedQty == null) {
        break missingId;
      }

      id = R.id.tv_total_assets;
      TextView tvTotalAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAssets == null) {
        break missingId;
      }

      id = R.id.tv_total_assets_fiat;
      TextView tvTotalAssetsFiat = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAssetsFiat == null) {
        break missingId;
      }

      id = R.id.tv_total_assets_qty;
      AppCompatTextView tvTotalAssetsQty = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAssetsQty == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new WalletAccountHeadBinding((ConstraintLayout) rootView, clAccountHead, guidelineLeft,
          guidelineRight, line, lineSplit, tvAvailableName, tvAvailableQty, tvLockedName,
          tvLockedQty, tvTotalAssets, tvTotalAssetsFiat, tvTotalAssetsQty);
    }
    // Runs only after a break and translates the failing id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
