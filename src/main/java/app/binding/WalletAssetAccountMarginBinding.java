/*
 * Holds typed references to the wallet_asset_account_margin layout, whose root is a
 * NestedScrollView containing three TextViews used as buttons, two Guidelines, a
 * NoScrollRecyclerView, a spacer View and three text labels. Callers get an instance from inflate,
 * which builds the layout and passes its root to bind, or from bind on a root inflated elsewhere.
 * bind resolves ten children by ID in a fixed order and stops with a NullPointerException at the
 * first that is missing, so every field of a returned instance is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.scroll.NoScrollRecyclerView;

public final class WalletAssetAccountMarginBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the root to that class; a layout with another
   * root type fails at that cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnBorrow;

  @NonNull
  public final TextView btnRepay;

  @NonNull
  public final TextView btnTransform;

  /**
   * The two Guidelines are required like any visible view, so a layout without either guideline ID
   * fails to bind.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * Declared as the app's NoScrollRecyclerView, so the view under recycler_view must be that class
   * or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final NoScrollRecyclerView recyclerView;

  @NonNull
  public final View space;

  @NonNull
  public final AppCompatTextView tvAssetsConvertFiat;

  @NonNull
  public final AppCompatTextView tvAssetsConvertFiatCurrency;

  @NonNull
  public final TextView tvAssetsTitle;

  private WalletAssetAccountMarginBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnBorrow, @NonNull TextView btnRepay, @NonNull TextView btnTransform,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull NoScrollRecyclerView recyclerView, @NonNull View space,
      @NonNull AppCompatTextView tvAssetsConvertFiat,
      @NonNull AppCompatTextView tvAssetsConvertFiatCurrency, @NonNull TextView tvAssetsTitle) {
    this.rootView = rootView;
    this.btnBorrow = btnBorrow;
    this.btnRepay = btnRepay;
    this.btnTransform = btnTransform;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.recyclerView = recyclerView;
    this.space = space;
    this.tvAssetsConvertFiat = tvAssetsConvertFiat;
    this.tvAssetsConvertFiatCurrency = tvAssetsConvertFiatCurrency;
    this.tvAssetsTitle = tvAssetsTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletAssetAccountMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletAssetAccountMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the view is added at most once, by the addView below when
    // attachToParent is true; parent then only supplies layout parameters.
    View root = inflater.inflate(R.layout.wallet_asset_account_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletAssetAccountMarginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block with id still set to its ID, which
    // the error path after the block reads.
    missingId: {
      id = R.id.btn_borrow;
      TextView btnBorrow = ViewBindings.findChildViewById(rootView, id);
      if (btnBorrow == null) {
        break missingId;
      }

      id = R.id.btn_repay;
      TextView btnRepay = ViewBindings.findChildViewById(rootView, id);
      if (btnRepay == null) {
        break missingId;
      }

      id = R.id.btn_transform;
      TextView btnTransform = ViewBindings.findChildViewById(rootView, id);
      if (btnTransform == null) {
        break missingId;
      }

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

      id = R.id.recycler_view;
      NoScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_assets_convert_fiat;
      AppCompatTextView tvAssetsConvertFiat = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsConvertFiat == null) {
        break missingId;
      }

      id = R.id.tv_assets_convert_fiat_currency;
      AppCompatTextView tvAssetsConvertFiatCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsConvertFiatCurrency == null) {
        break missingId;
      }

      id = R.id.tv_assets_title;
      TextView tvAssetsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new WalletAssetAccountMarginBinding((NestedScrollView) rootView, btnBorrow, btnRepay,
          btnTransform, guidelineLeft, guidelineRight, recyclerView, space, tvAssetsConvertFiat,
          tvAssetsConvertFiatCurrency, tvAssetsTitle);
    }
    // Converts the failed ID into its resource name for the message, e.g. a missing
    // guideline_right gives text ending in id/guideline_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
