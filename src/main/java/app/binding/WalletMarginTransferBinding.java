/*
 * Binds the wallet_margin_transfer layout: a NestedScrollView root holding twenty-six child views,
 * including a Button, an EditText, two AppCompatCheckedTextViews, twelve TextViews and several
 * nested layouts. bind resolves each child by id in a fixed order and stops at the first one
 * missing, so only a complete set reaches the private constructor. The inflate overloads and
 * direct callers share that path. Adding a view therefore means changing the field list, the
 * constructor signature, the lookup sequence and the constructor call together.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class WalletMarginTransferBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout clCryptoCurrency;

  @NonNull
  public final ConstraintLayout clFrom;

  /**
   * Despite sharing the cl prefix with the ConstraintLayout fields, cl_quantity is a LinearLayout.
   * Changing its tag in the layout without changing this type makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout clQuantity;

  @NonNull
  public final ConstraintLayout clTo;

  /**
   * Both ctCryptoCurrency and ctCryptoCurrencyQuote are AppCompatCheckedTextViews, so each carries
   * a checked state in addition to its text.
   */
  @NonNull
  public final AppCompatCheckedTextView ctCryptoCurrency;

  @NonNull
  public final AppCompatCheckedTextView ctCryptoCurrencyQuote;

  @NonNull
  public final EditText etTransformQty;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final ConstraintLayout layoutInputQuantity;

  /**
   * lineSplit and viewDivider are typed as plain View, so a view of any type carrying those ids
   * satisfies bind.
   */
  @NonNull
  public final View lineSplit;

  @NonNull
  public final LinearLayout llDot;

  @NonNull
  public final LinearLayout llExchange;

  @NonNull
  public final TextView tvAccountFrom;

  @NonNull
  public final TextView tvAccountTo;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAvailableFrom;

  @NonNull
  public final TextView tvAvailableTo;

  @NonNull
  public final TextView tvCryptoCurrency;

  @NonNull
  public final TextView tvCryptoCurrencyLabel;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvQuantityLabel;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvTransformAvailable;

  @NonNull
  public final TextView tvTransformPrompt;

  @NonNull
  public final View viewDivider;

  /**
   * Parameters follow the same order as the fields and the lookups in bind. Because twelve of them
   * are TextViews and four are ConstraintLayouts, swapping two of the same type still compiles but
   * stores the wrong view in a field.
   */
  private WalletMarginTransferBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnConfirm, @NonNull ConstraintLayout clCryptoCurrency,
      @NonNull ConstraintLayout clFrom, @NonNull LinearLayout clQuantity,
      @NonNull ConstraintLayout clTo, @NonNull AppCompatCheckedTextView ctCryptoCurrency,
      @NonNull AppCompatCheckedTextView ctCryptoCurrencyQuote, @NonNull EditText etTransformQty,
      @NonNull ImageView ivExchange, @NonNull ConstraintLayout layoutInputQuantity,
      @NonNull View lineSplit, @NonNull LinearLayout llDot, @NonNull LinearLayout llExchange,
      @NonNull TextView tvAccountFrom, @NonNull TextView tvAccountTo, @NonNull TextView tvAll,
      @NonNull TextView tvAvailableFrom, @NonNull TextView tvAvailableTo,
      @NonNull TextView tvCryptoCurrency, @NonNull TextView tvCryptoCurrencyLabel,
      @NonNull TextView tvFrom, @NonNull TextView tvQuantityLabel, @NonNull TextView tvTo,
      @NonNull TextView tvTransformAvailable, @NonNull TextView tvTransformPrompt,
      @NonNull View viewDivider) {
    this.root = rootView;
    this.btnConfirm = btnConfirm;
    this.clCryptoCurrency = clCryptoCurrency;
    this.clFrom = clFrom;
    this.clQuantity = clQuantity;
    this.clTo = clTo;
    this.ctCryptoCurrency = ctCryptoCurrency;
    this.ctCryptoCurrencyQuote = ctCryptoCurrencyQuote;
    this.etTransformQty = etTransformQty;
    this.ivExchange = ivExchange;
    this.layoutInputQuantity = layoutInputQuantity;
    this.lineSplit = lineSplit;
    this.llDot = llDot;
    this.llExchange = llExchange;
    this.tvAccountFrom = tvAccountFrom;
    this.tvAccountTo = tvAccountTo;
    this.tvAll = tvAll;
    this.tvAvailableFrom = tvAvailableFrom;
    this.tvAvailableTo = tvAvailableTo;
    this.tvCryptoCurrency = tvCryptoCurrency;
    this.tvCryptoCurrencyLabel = tvCryptoCurrencyLabel;
    this.tvFrom = tvFrom;
    this.tvQuantityLabel = tvQuantityLabel;
    this.tvTo = tvTo;
    this.tvTransformAvailable = tvTransformAvailable;
    this.tvTransformPrompt = tvTransformPrompt;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the root as a NestedScrollView so callers can use its scrolling methods without a
   * cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static WalletMarginTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The returned root's layout_ attributes are not
    // turned into params until it is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletMarginTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added below with a
    // direct addView call, so parent must then be non-null.
    View root = inflater.inflate(R.layout.wallet_margin_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletMarginTransferBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The ids mix camelCase (btnConfirm, clFrom) and snake_case (cl_quantity, tv_from), and each
    // lookup must use the exact resource name. The field names turn snake_case ids into camelCase:
    // for example, tv_crypto_currency_label becomes tvCryptoCurrencyLabel.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.clCryptoCurrency;
      ConstraintLayout clCryptoCurrency = ViewBindings.findChildViewById(rootView, id);
      if (clCryptoCurrency == null) {
        break missingId;
      }

      id = R.id.clFrom;
      ConstraintLayout clFrom = ViewBindings.findChildViewById(rootView, id);
      if (clFrom == null) {
        break missingId;
      }

      // Worked case: if the layout drops cl_quantity, then btnConfirm, clCryptoCurrency and clFrom
      // resolve, and the break fires with id = R.id.cl_quantity. The remaining twenty-two lookups
      // are skipped, and the exception reads "Missing required view with ID:
      // <package>:id/cl_quantity".
      id = R.id.cl_quantity;
      LinearLayout clQuantity = ViewBindings.findChildViewById(rootView, id);
      if (clQuantity == null) {
        break missingId;
      }

      id = R.id.clTo;
      ConstraintLayout clTo = ViewBindings.findChildViewById(rootView, id);
      if (clTo == null) {
        break missingId;
      }

      id = R.id.ctCryptoCurrency;
      AppCompatCheckedTextView ctCryptoCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ctCryptoCurrency == null) {
        break missingId;
      }

      id = R.id.ctCryptoCurrencyQuote;
      AppCompatCheckedTextView ctCryptoCurrencyQuote = ViewBindings.findChildViewById(rootView, id);
      if (ctCryptoCurrencyQuote == null) {
        break missingId;
      }

      id = R.id.etTransformQty;
      EditText etTransformQty = ViewBindings.findChildViewById(rootView, id);
      if (etTransformQty == null) {
        break missingId;
      }

      id = R.id.ivExchange;
      ImageView ivExchange = ViewBindings.findChildViewById(rootView, id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.layout_input_quantity;
      ConstraintLayout layoutInputQuantity = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputQuantity == null) {
        break missingId;
      }

      id = R.id.line_split;
      View lineSplit = ViewBindings.findChildViewById(rootView, id);
      if (lineSplit == null) {
        break missingId;
      }

      id = R.id.ll_dot;
      LinearLayout llDot = ViewBindings.findChildViewById(rootView, id);
      if (llDot == null) {
        break missingId;
      }

      id = R.id.llExchange;
      LinearLayout llExchange = ViewBindings.findChildViewById(rootView, id);
      if (llExchange == null) {
        break missingId;
      }

      id = R.id.tvAccountFrom;
      TextView tvAccountFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountFrom == null) {
        break missingId;
      }

      id = R.id.tvAccountTo;
      TextView tvAccountTo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTo == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvAvailableFrom;
      TextView tvAvailableFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableFrom == null) {
        break missingId;
      }

      id = R.id.tvAvailableTo;
      TextView tvAvailableTo = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableTo == null) {
        break missingId;
      }

      id = R.id.tvCryptoCurrency;
      TextView tvCryptoCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCryptoCurrency == null) {
        break missingId;
      }

      // From here to tv_to the ids are snake_case, and tvTransformAvailable and tvTransformPrompt
      // return to camelCase. Renaming an id in the layout without renaming it here fails at
      // compile time, because R.id would no longer have the old field.
      id = R.id.tv_crypto_currency_label;
      TextView tvCryptoCurrencyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCryptoCurrencyLabel == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_quantity_label;
      TextView tvQuantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityLabel == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tvTransformAvailable;
      TextView tvTransformAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvTransformAvailable == null) {
        break missingId;
      }

      id = R.id.tvTransformPrompt;
      TextView tvTransformPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvTransformPrompt == null) {
        break missingId;
      }

      // Last lookup. Control reaches the constructor only when view_divider is also found, so a
      // binding returned from bind has all twenty-six views non-null.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView. Any other root type fails with
      // ClassCastException, and only after every lookup has succeeded.
      return new WalletMarginTransferBinding((NestedScrollView) rootView, btnConfirm,
          clCryptoCurrency, clFrom, clQuantity, clTo, ctCryptoCurrency, ctCryptoCurrencyQuote,
          etTransformQty, ivExchange, layoutInputQuantity, lineSplit, llDot, llExchange,
          tvAccountFrom, tvAccountTo, tvAll, tvAvailableFrom, tvAvailableTo, tvCryptoCurrency,
          tvCryptoCurrencyLabel, tvFrom, tvQuantityLabel, tvTo, tvTransformAvailable,
          tvTransformPrompt, viewDivider);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the message names
    // the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
