/*
 * Gives typed access to the exchange_favorite_symbol_list layout: a Button, an ImageView, a
 * ConstraintLayout, a RecyclerView and a TextView, each held in a public final field. Both inflate
 * overloads build the view tree and hand its root to bind. bind resolves every child and either
 * returns a fully populated binding or throws, so no field is ever null. The FrameLayout returned
 * by getRoot is what callers attach or set as content.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class ExchangeFavoriteSymbolListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout laEmpty;

  @NonNull
  public final RecyclerView rcSymbols;

  @NonNull
  public final TextView tvDesc;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ExchangeFavoriteSymbolListBinding(@NonNull FrameLayout rootView, @NonNull Button btnAdd,
      @NonNull ImageView ivIcon, @NonNull ConstraintLayout laEmpty,
      @NonNull RecyclerView rcSymbols, @NonNull TextView tvDesc) {
    this.root = rootView;
    this.btnAdd = btnAdd;
    this.ivIcon = ivIcon;
    this.laEmpty = laEmpty;
    this.rcSymbols = rcSymbols;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExchangeFavoriteSymbolListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeFavoriteSymbolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself rather than parent,
    // while parent still supplies the root's layout params. Attaching is then done by hand, which
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.exchange_favorite_symbol_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeFavoriteSymbolListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.la_empty;
      ConstraintLayout laEmpty = ViewBindings.findChildViewById(rootView, id);
      if (laEmpty == null) {
        break missingId;
      }

      id = R.id.rc_symbols;
      RecyclerView rcSymbols = ViewBindings.findChildViewById(rootView, id);
      if (rcSymbols == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ExchangeFavoriteSymbolListBinding((FrameLayout) rootView, btnAdd, ivIcon, laEmpty,
          rcSymbols, tvDesc);
    }
    // Reached only by a break, so id still holds the lookup that failed; a missing btn_add gives a
    // message ending in id/btn_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
