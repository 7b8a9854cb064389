/*
 * Holds typed references to the wallet total-assets layout: an explain icon, a conversion tip, a
 * converted fiat total and a history label. inflate delegates to bind, which looks up each child
 * by id and throws on the first one that is absent. clTotalAsset is the exception: it is not
 * looked up. It is the root view itself, so clTotalAsset and getRoot return the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class MainWalletAssetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. No id lookup or null check backs it.
   */
  @NonNull
  public final ConstraintLayout clTotalAsset;

  @NonNull
  public final ImageView ivFiatExplain;

  @NonNull
  public final TextView tvAssetConvertTip;

  @NonNull
  public final AppCompatTextView tvTotalAssetsConvertFiat;

  @NonNull
  public final TextView tvWalletHistory;

  private MainWalletAssetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTotalAsset, @NonNull ImageView ivFiatExplain,
      @NonNull TextView tvAssetConvertTip, @NonNull AppCompatTextView tvTotalAssetsConvertFiat,
      @NonNull TextView tvWalletHistory) {
    this.rootView = rootView;
    this.clTotalAsset = clTotalAsset;
    this.ivFiatExplain = ivFiatExplain;
    this.tvAssetConvertTip = tvAssetConvertTip;
    this.tvTotalAssetsConvertFiat = tvTotalAssetsConvertFiat;
    this.tvWalletHistory = tvWalletHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainWalletAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainWalletAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if any, only provides layout parameters until
    // the explicit addView below.
    View root = inflater.inflate(R.layout.main_wallet_assets, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainWalletAssetsBinding bind(@NonNull View rootView) {
    // When the block is left early, id names the view that was not found.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches only below rootView, never rootView itself, so the
      // root is cast directly. A root that is not a ConstraintLayout throws ClassCastException
      // here, before any lookup runs.
      ConstraintLayout clTotalAsset = (ConstraintLayout) rootView;

      // Lookups run in declared order. If iv_fiat_explain and tv_wallet_history are both absent,
      // only iv_fiat_explain is reported.
      id = R.id.iv_fiat_explain;
      ImageView ivFiatExplain = ViewBindings.findChildViewById(rootView, id);
      if (ivFiatExplain == null) {
        break missingId;
      }

      id = R.id.tv_asset_convert_tip;
      TextView tvAssetConvertTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetConvertTip == null) {
        break missingId;
      }

      id = R.id.tv_total_assets_convert_fiat;
      // The found view is cast to AppCompatTextView on assignment. A plain TextView under this id
      // would throw ClassCastException rather than break out.
      AppCompatTextView tvTotalAssetsConvertFiat = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAssetsConvertFiat == null) {
        break missingId;
      }

      id = R.id.tv_wallet_history;
      TextView tvWalletHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletHistory == null) {
        break missingId;
      }

      return new MainWalletAssetsBinding((ConstraintLayout) rootView, clTotalAsset, ivFiatExplain,
          tvAssetConvertTip, tvTotalAssetsConvertFiat, tvWalletHistory);
    }
    // Builds the error from the id left by the last lookup, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
