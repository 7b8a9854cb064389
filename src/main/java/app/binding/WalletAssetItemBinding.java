/*
 * Binds the wallet_asset_item layout, exposing an icon and six text views under a FrameLayout
 * root. inflate builds the views and passes the root to bind. bind looks up the seven ids in a
 * fixed order and constructs the binding only when all are found. The first absent id is turned
 * into its resource name and thrown as a NullPointerException, so a binding never holds a null
 * view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class WalletAssetItemBinding implements ViewBinding {
  /**
   * A FrameLayout, unlike the LinearLayout roots of the other bindings; getRoot returns it with
   * that concrete type.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvCryptoCurrency;

  @NonNull
  public final TextView tvFiat;

  @NonNull
  public final TextView tvHeadAvailable;

  @NonNull
  public final TextView tvHeadLocked;

  @NonNull
  public final TextView tvLocked;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private WalletAssetItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvAvailable, @NonNull TextView tvCryptoCurrency, @NonNull TextView tvFiat,
      @NonNull TextView tvHeadAvailable, @NonNull TextView tvHeadLocked,
      @NonNull TextView tvLocked) {
    this.root = rootView;
    this.ivIcon = ivIcon;
    this.tvAvailable = tvAvailable;
    this.tvCryptoCurrency = tvCryptoCurrency;
    this.tvFiat = tvFiat;
    this.tvHeadAvailable = tvHeadAvailable;
    this.tvHeadLocked = tvHeadLocked;
    this.tvLocked = tvLocked;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static WalletAssetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletAssetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. attachToParent decides the addView call
    // below, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.wallet_asset_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletAssetItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Seven lookups run in order. For example, if iv_icon through tv_head_available are found but
    // tv_head_locked is missing, id ends as R.id.tv_head_locked, and tv_locked is never searched.
    missingId: {
      id = R.id.iv_icon;
      // The generic result is cast to ImageView at assignment, so a different widget type with
      // this id throws ClassCastException rather than breaking out of the block.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_available;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_crypto_currency;
      TextView tvCryptoCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCryptoCurrency == null) {
        break missingId;
      }

      id = R.id.tv_fiat;
      TextView tvFiat = ViewBindings.findChildViewById(rootView, id);
      if (tvFiat == null) {
        break missingId;
      }

      id = R.id.tv_head_available;
      TextView tvHeadAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadAvailable == null) {
        break missingId;
      }

      id = R.id.tv_head_locked;
      TextView tvHeadLocked = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadLocked == null) {
        break missingId;
      }

      id = R.id.tv_locked;
      TextView tvLocked = ViewBindings.findChildViewById(rootView, id);
      if (tvLocked == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // layout's top element is not a FrameLayout.
      return new WalletAssetItemBinding((FrameLayout) rootView, ivIcon, tvAvailable, tvCryptoCurrency,
          tvFiat, tvHeadAvailable, tvHeadLocked, tvLocked);
    }
    // getResourceName maps the failing id to its full name, and throws Resources.NotFoundException
    // if the id is not defined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
