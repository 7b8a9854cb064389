/*
 * Binds the item_wallet_connect layout. bind looks up an icon, a name text view and a not-install
 * text view under the ConstraintLayout root and wraps them with it, while inflate creates the tree
 * first and then calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

/**
 * Use the {@link WalletConnectItemBinding#inflate} static method to create
 * a new instance of this class.
 */
public final class WalletConnectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView notInstall;

  private WalletConnectItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView name, @NonNull TextView notInstall) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.notInstall = notInstall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletConnectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and is returned detached;
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletConnectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wallet_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletConnectItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // findChildViewById returns null rather than throwing, and the check below turns that into a
      // jump past the return.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_not_install;
      TextView notInstall = ViewBindings.findChildViewById(rootView, id);
      if (notInstall == null) {
        break missingId;
      }

      // Every field is non-null by this point; the cast fails with a ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new WalletConnectItemBinding((ConstraintLayout) rootView, icon, name, notInstall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a partly bound instance never reaches callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
