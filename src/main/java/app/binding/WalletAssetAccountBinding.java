/*
 * Binds eleven views of the wallet_asset_account layout, whose root is a NestedScrollView. They
 * are a check box, two guidelines, a list, a spacer view, two converted-value text views, a title
 * and three action labels. Either inflate overload creates the layout and calls bind. bind finds
 * every id in order and throws naming the first missing one. Otherwise it passes all views to the
 * private constructor, which stores them in public final fields that callers use directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.scroll.NoScrollRecyclerView;

public final class WalletAssetAccountBinding implements ViewBinding {
  /**
   * bind casts the supplied view to NestedScrollView, so the layout's top element must be one.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatCheckBox hideCheckBox;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * Typed as NoScrollRecyclerView, so the view with id recycler_view must be that class or a
   * subclass.
   */
  @NonNull
  public final NoScrollRecyclerView recyclerView;

  /**
   * Bound as a plain View, so any view class with the id space satisfies the lookup, and its
   * absence still makes bind throw.
   */
  @NonNull
  public final View space;

  /**
   * The two converted-value fields are AppCompatTextView while the remaining labels are plain
   * TextView; each must match the layout's class for that id.
   */
  @NonNull
  public final AppCompatTextView convertFiat;

  @NonNull
  public final AppCompatTextView convertFiatCurrency;

  @NonNull
  public final TextView assetsTitle;

  @NonNull
  public final TextView deposit;

  @NonNull
  public final TextView transform;

  @NonNull
  public final TextView withdraw;

  /**
   * Called only from bind, after every lookup returned a view.
   */
  private WalletAssetAccountBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatCheckBox hideCheckBox, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull NoScrollRecyclerView recyclerView,
      @NonNull View space, @NonNull AppCompatTextView convertFiat,
      @NonNull AppCompatTextView convertFiatCurrency, @NonNull TextView assetsTitle,
      @NonNull TextView deposit, @NonNull TextView transform, @NonNull TextView withdraw) {
    this.rootView = rootView;
    this.hideCheckBox = hideCheckBox;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.recyclerView = recyclerView;
    this.space = space;
    this.convertFiat = convertFiat;
    this.convertFiatCurrency = convertFiatCurrency;
    this.assetsTitle = assetsTitle;
    this.deposit = deposit;
    this.transform = transform;
    this.withdraw = withdraw;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletAssetAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent, so no parent-specific layout parameters are created for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletAssetAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters for parent. The
    // explicit addView then attaches it, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.wallet_asset_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletAssetAccountBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be reported.
    int id;
    // Any missing view breaks out with id naming it. For example, if cb_hide and both guidelines
    // are found but recycler_view is not, the message reports recycler_view and the remaining
    // seven ids are never searched.
    missingId: {
      id = R.id.cb_hide;
      AppCompatCheckBox hideCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (hideCheckBox == null) {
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
      // A null here means no child under rootView has recycler_view, not that the view has no
      // data.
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
      AppCompatTextView convertFiat = ViewBindings.findChildViewById(rootView, id);
      if (convertFiat == null) {
        break missingId;
      }

      id = R.id.tv_assets_convert_fiat_currency;
      AppCompatTextView convertFiatCurrency = ViewBindings.findChildViewById(rootView, id);
      if (convertFiatCurrency == null) {
        break missingId;
      }

      id = R.id.tv_assets_title;
      TextView assetsTitle = ViewBindings.findChildViewById(rootView, id);
      if (assetsTitle == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView deposit = ViewBindings.findChildViewById(rootView, id);
      if (deposit == null) {
        break missingId;
      }

      id = R.id.tv_transform;
      TextView transform = ViewBindings.findChildViewById(rootView, id);
      if (transform == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView withdraw = ViewBindings.findChildViewById(rootView, id);
      if (withdraw == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so every field is non-null.
      return new WalletAssetAccountBinding((NestedScrollView) rootView, hideCheckBox, guidelineLeft,
          guidelineRight, recyclerView, space, convertFiat, convertFiatCurrency, assetsTitle,
          deposit, transform, withdraw);
    }
    // getResourceName converts the failing numeric id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
