/*
 * Binds the item_wallet_margin_account layout, a ConstraintLayout, to thirteen child views: an
 * ImageView, a RiskIndicateView and eleven TextViews. Either inflate overload inflates the layout
 * and passes its root to bind, which looks the ids up one at a time in constructor order. The
 * binding is built only when every lookup succeeds, so none of its public fields is null. The
 * first id not found ends the lookups and is named in a NullPointerException. All fields are final
 * and set once by the private constructor.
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
import com.jalnevik.brirolio.lib.widget.RiskIndicateView;

public final class WalletMarginAccountBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final RiskIndicateView riskView;

  @NonNull
  public final TextView available;

  @NonNull
  public final TextView cryptoCurrency;

  @NonNull
  public final TextView headAvailable;

  @NonNull
  public final TextView headCryptoCurrency;

  @NonNull
  public final TextView headOutLoan;

  @NonNull
  public final TextView outLoan;

  @NonNull
  public final TextView quoteAvailable;

  @NonNull
  public final TextView quoteCryptoCurrency;

  @NonNull
  public final TextView quoteOutLoan;

  @NonNull
  public final TextView risk;

  @NonNull
  public final TextView symbol;

  /**
   * Private so instances come only from bind, after every view has been found; the argument order
   * matches the lookup order in bind.
   */
  private WalletMarginAccountBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrowRight,
      @NonNull RiskIndicateView riskView, @NonNull TextView tvAvailable,
      @NonNull TextView tvCryptoCurrency, @NonNull TextView tvHeadAvailable,
      @NonNull TextView tvHeadCryptoCurrency, @NonNull TextView tvHeadOutLoan,
      @NonNull TextView tvOutLoan, @NonNull TextView tvQuoteAvailable,
      @NonNull TextView tvQuoteCryptoCurrency, @NonNull TextView tvQuoteOutLoan,
      @NonNull TextView tvRisk, @NonNull TextView tvSymbol) {
    this.root = rootView;
    this.arrowRight = ivArrowRight;
    this.riskView = riskView;
    this.available = tvAvailable;
    this.cryptoCurrency = tvCryptoCurrency;
    this.headAvailable = tvHeadAvailable;
    this.headCryptoCurrency = tvHeadCryptoCurrency;
    this.headOutLoan = tvHeadOutLoan;
    this.outLoan = tvOutLoan;
    this.quoteAvailable = tvQuoteAvailable;
    this.quoteCryptoCurrency = tvQuoteCryptoCurrency;
    this.quoteOutLoan = tvQuoteOutLoan;
    this.risk = tvRisk;
    this.symbol = tvSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static WalletMarginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the tree is built standalone, without layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletMarginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout root instead of parent;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_wallet_margin_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletMarginAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go in the same order as the constructor parameters; the first null stops the
      // search, so later ids are not checked.
      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.risk_view;
      RiskIndicateView riskView = ViewBindings.findChildViewById(rootView, id);
      if (riskView == null) {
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

      id = R.id.tv_head_available;
      TextView tvHeadAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadAvailable == null) {
        break missingId;
      }

      id = R.id.tv_head_crypto_currency;
      TextView tvHeadCryptoCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadCryptoCurrency == null) {
        break missingId;
      }

      id = R.id.tv_head_out_loan;
      TextView tvHeadOutLoan = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadOutLoan == null) {
        break missingId;
      }

      id = R.id.tv_out_loan;
      TextView tvOutLoan = ViewBindings.findChildViewById(rootView, id);
      if (tvOutLoan == null) {
        break missingId;
      }

      // If both tv_quote_available and tv_symbol were absent, the break happens here with id set
      // to R.id.tv_quote_available, so only that name appears in the message.
      id = R.id.tv_quote_available;
      TextView tvQuoteAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteAvailable == null) {
        break missingId;
      }

      id = R.id.tv_quote_crypto_currency;
      TextView tvQuoteCryptoCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteCryptoCurrency == null) {
        break missingId;
      }

      id = R.id.tv_quote_out_loan;
      TextView tvQuoteOutLoan = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteOutLoan == null) {
        break missingId;
      }

      id = R.id.tv_risk;
      TextView tvRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvRisk == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new WalletMarginAccountBinding((ConstraintLayout) rootView, ivArrowRight, riskView,
          tvAvailable, tvCryptoCurrency, tvHeadAvailable, tvHeadCryptoCurrency, tvHeadOutLoan,
          tvOutLoan, tvQuoteAvailable, tvQuoteCryptoCurrency, tvQuoteOutLoan, tvRisk, tvSymbol);
    }
    // Reached only through a break; getResourceName turns the numeric id held in id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
