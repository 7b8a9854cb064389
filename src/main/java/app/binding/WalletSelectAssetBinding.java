/*
 * Binds wallet_select_asset, a ConstraintLayout root with a RecyclerView, rc_crypto_currency, and
 * a TitleView, title_view. inflate creates the views without attaching, adds the root to parent
 * only when asked, and passes it to bind. bind finds rc_crypto_currency before title_view and
 * builds the binding only if both are present. Otherwise it throws with the resource name of the
 * first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

public final class WalletSelectAssetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView rcCryptoCurrency;

  @NonNull
  public final TitleView titleView;

  private WalletSelectAssetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcCryptoCurrency, @NonNull TitleView titleView) {
    this.root = rootView;
    this.rcCryptoCurrency = rcCryptoCurrency;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static WalletSelectAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletSelectAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallet_select_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletSelectAssetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.rc_crypto_currency;
      RecyclerView rcCryptoCurrency = ViewBindings.findChildViewById(rootView, id);
      if (rcCryptoCurrency == null) {
        break missingId;
      }

      id = R.id.title_view;
      // If title_view exists but is not a TitleView, the generic result is cast at this
      // assignment, and a ClassCastException is thrown rather than the missing-view error.
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; the lookups above only search beneath it and
      // do not check its type.
      return new WalletSelectAssetBinding((ConstraintLayout) rootView, rcCryptoCurrency, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
