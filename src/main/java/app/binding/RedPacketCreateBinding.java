/*
 * Gives typed access to the views of the red_packet_create layout, all found under one
 * ConstraintLayout root. Both inflate overloads inflate that layout and pass its root to bind, and
 * a caller holding an already inflated root can call bind directly. bind looks up every required
 * id in a fixed order and builds the binding only when all lookups succeed. The first missing view
 * stops the search and is named in a NullPointerException. A built binding exposes the root
 * through getRoot and each child view through a public final field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

/**
 * All fields are final and set once by the private constructor, so a binding's view references
 * never change after bind returns it.
 */
public final class RedPacketCreateBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, whose ConstraintLayout return type spares callers a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view bind found for its own id, so none is null on a built
   * binding; the fields keep those references even if the view tree later changes.
   */
  @NonNull
  public final Button btnCreateRedPacket;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etRedPackQuantity;

  @NonNull
  public final EditText etWishes;

  @NonNull
  public final ImageView ivSelectCryptoCurrency;

  /**
   * Container fields are typed as the class bind assigns each lookup to, so a view with the right
   * id but another class makes bind throw ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final ConstraintLayout laAmount;

  @NonNull
  public final ConstraintLayout laName;

  @NonNull
  public final ConstraintLayout laRedPackQuantity;

  /**
   * The only LinearLayout field; bind assigns its lookup to LinearLayout, so this container must
   * stay a LinearLayout, or a subclass, in the layout.
   */
  @NonNull
  public final LinearLayout laRedPacketWorth;

  @NonNull
  public final ConstraintLayout laSelectCryptoCurrency;

  @NonNull
  public final ConstraintLayout laWishes;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvAccountBalanceEquivalent;

  @NonNull
  public final TextView tvAccountBalanceValue;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountLimit;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameLength;

  @NonNull
  public final TextView tvQuantityMaxLimit;

  @NonNull
  public final TextView tvRedPackQuantity;

  @NonNull
  public final TextView tvRedPackQuantityUnit;

  @NonNull
  public final TextView tvSelectedCryptoCurrency;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvWishes;

  @NonNull
  public final TextView tvWishesLength;

  @NonNull
  public final TextView tvWorthCryptoCurrency;

  @NonNull
  public final TextView tvWorthCurrency;

  /**
   * Typed as the app's TitleView, so the layout must declare that view class, or a subclass, under
   * view_title.
   */
  @NonNull
  public final TitleView viewTitle;

  /**
   * It is private, so bind is its only caller, and bind has already rejected nulls; with many
   * TextView parameters in a row, a swapped argument would compile yet bind the wrong view.
   */
  private RedPacketCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCreateRedPacket, @NonNull EditText etAmount, @NonNull EditText etName,
      @NonNull EditText etRedPackQuantity, @NonNull EditText etWishes,
      @NonNull ImageView ivSelectCryptoCurrency, @NonNull ConstraintLayout laAmount,
      @NonNull ConstraintLayout laName, @NonNull ConstraintLayout laRedPackQuantity,
      @NonNull LinearLayout laRedPacketWorth, @NonNull ConstraintLayout laSelectCryptoCurrency,
      @NonNull ConstraintLayout laWishes, @NonNull TextView tvAccountBalance,
      @NonNull TextView tvAccountBalanceEquivalent, @NonNull TextView tvAccountBalanceValue,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountLimit, @NonNull TextView tvAmountUnit,
      @NonNull TextView tvName, @NonNull TextView tvNameLength, @NonNull TextView tvQuantityMaxLimit,
      @NonNull TextView tvRedPackQuantity, @NonNull TextView tvRedPackQuantityUnit,
      @NonNull TextView tvSelectedCryptoCurrency, @NonNull TextView tvSwitch,
      @NonNull TextView tvWishes, @NonNull TextView tvWishesLength,
      @NonNull TextView tvWorthCryptoCurrency, @NonNull TextView tvWorthCurrency,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.btnCreateRedPacket = btnCreateRedPacket;
    this.etAmount = etAmount;
    this.etName = etName;
    this.etRedPackQuantity = etRedPackQuantity;
    this.etWishes = etWishes;
    this.ivSelectCryptoCurrency = ivSelectCryptoCurrency;
    this.laAmount = laAmount;
    this.laName = laName;
    this.laRedPackQuantity = laRedPackQuantity;
    this.laRedPacketWorth = laRedPacketWorth;
    this.laSelectCryptoCurrency = laSelectCryptoCurrency;
    this.laWishes = laWishes;
    this.tvAccountBalance = tvAccountBalance;
    this.tvAccountBalanceEquivalent = tvAccountBalanceEquivalent;
    this.tvAccountBalanceValue = tvAccountBalanceValue;
    this.tvAmount = tvAmount;
    this.tvAmountLimit = tvAmountLimit;
    this.tvAmountUnit = tvAmountUnit;
    this.tvName = tvName;
    this.tvNameLength = tvNameLength;
    this.tvQuantityMaxLimit = tvQuantityMaxLimit;
    this.tvRedPackQuantity = tvRedPackQuantity;
    this.tvRedPackQuantityUnit = tvRedPackQuantityUnit;
    this.tvSelectedCryptoCurrency = tvSelectedCryptoCurrency;
    this.tvSwitch = tvSwitch;
    this.tvWishes = tvWishes;
    this.tvWishesLength = tvWishesLength;
    this.tvWorthCryptoCurrency = tvWorthCryptoCurrency;
    this.tvWorthCurrency = tvWorthCurrency;
    this.viewTitle = viewTitle;
  }

  /**
   * Returns the same root that was passed to bind, not any parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so no container supplies
   * layout params for the root; the caller attaches it later if needed.
   */
  @NonNull
  public static RedPacketCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPacketCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since attaching is always false in this call;
    // attaching is done by addView below so that bind always receives the inflated root itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.red_packet_create, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root from this layout, whichever way it was inflated; rootView must be a
   * ConstraintLayout, or the cast in the final constructor call throws ClassCastException after
   * every lookup has passed.
   */
  @NonNull
  public static RedPacketCreateBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, used for the error message below.
    int id;
    // Lookups run in field order, and each failure breaks out with id still set to the missing
    // view's id, so only the first missing view is reported and the rest are not checked. The
    // return at the end of the block is the only exit that skips the throw.
    missingId: {
      id = R.id.btn_create_red_packet;
      // ViewBindings.findChildViewById returns null when nothing under rootView has the id; the
      // generic result is cast to Button on assignment.
      Button btnCreateRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateRedPacket == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_red_pack_quantity;
      EditText etRedPackQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etRedPackQuantity == null) {
        break missingId;
      }

      id = R.id.et_wishes;
      EditText etWishes = ViewBindings.findChildViewById(rootView, id);
      if (etWishes == null) {
        break missingId;
      }

      id = R.id.iv_select_crypto_currency;
      ImageView ivSelectCryptoCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectCryptoCurrency == null) {
        break missingId;
      }

      id = R.id.la_amount;
      ConstraintLayout laAmount = ViewBindings.findChildViewById(rootView, id);
      if (laAmount == null) {
        break missingId;
      }

      id = R.id.la_name;
      ConstraintLayout laName = ViewBindings.findChildViewById(rootView, id);
      if (laName == null) {
        break missingId;
      }

      id = R.id.la_red_pack_quantity;
      ConstraintLayout laRedPackQuantity = ViewBindings.findChildViewById(rootView, id);
      if (laRedPackQuantity == null) {
        break missingId;
      }

      id = R.id.la_red_packet_worth;
      LinearLayout laRedPacketWorth = ViewBindings.findChildViewById(rootView, id);
      if (laRedPacketWorth == null) {
        break missingId;
      }

      id = R.id.la_select_crypto_currency;
      ConstraintLayout laSelectCryptoCurrency = ViewBindings.findChildViewById(rootView, id);
      if (laSelectCryptoCurrency == null) {
        break missingId;
      }

      id = R.id.la_wishes;
      ConstraintLayout laWishes = ViewBindings.findChildViewById(rootView, id);
      if (laWishes == null) {
        break missingId;
      }

      id = R.id.tv_account_balance;
      TextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tv_account_balance_equivalent;
      TextView tvAccountBalanceEquivalent = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalanceEquivalent == null) {
        break missingId;
      }

      id = R.id.tv_account_balance_value;
      TextView tvAccountBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalanceValue == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_limit;
      TextView tvAmountLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLimit == null) {
        break missingId;
      }

      id = R.id.tv_amount_unit;
      TextView tvAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_length;
      TextView tvNameLength = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLength == null) {
        break missingId;
      }

      id = R.id.tv_quantity_max_limit;
      TextView tvQuantityMaxLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityMaxLimit == null) {
        break missingId;
      }

      id = R.id.tv_red_pack_quantity;
      TextView tvRedPackQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPackQuantity == null) {
        break missingId;
      }

      id = R.id.tv_red_pack_quantity_unit;
      TextView tvRedPackQuantityUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPackQuantityUnit == null) {
        break missingId;
      }

      id = R.id.tv_selected_crypto_currency;
      TextView tvSelectedCryptoCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCryptoCurrency == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_wishes;
      TextView tvWishes = ViewBindings.findChildViewById(rootView, id);
      if (tvWishes == null) {
        break missingId;
      }

      id = R.id.tv_wishes_length;
      TextView tvWishesLength = ViewBindings.findChildViewById(rootView, id);
      if (tvWishesLength == null) {
        break missingId;
      }

      id = R.id.tv_worth_crypto_currency;
      TextView tvWorthCryptoCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvWorthCryptoCurrency == null) {
        break missingId;
      }

      id = R.id.tv_worth_currency;
      TextView tvWorthCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvWorthCurrency == null) {
        break missingId;
      }

      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reached only when all 30 lookups returned non-null views.
      return new RedPacketCreateBinding((ConstraintLayout) rootView, btnCreateRedPacket, etAmount,
          etName, etRedPackQuantity, etWishes, ivSelectCryptoCurrency, laAmount, laName,
          laRedPackQuantity, laRedPacketWorth, laSelectCryptoCurrency, laWishes, tvAccountBalance,
          tvAccountBalanceEquivalent, tvAccountBalanceValue, tvAmount, tvAmountLimit, tvAmountUnit,
          tvName, tvNameLength, tvQuantityMaxLimit, tvRedPackQuantity, tvRedPackQuantityUnit,
          tvSelectedCryptoCurrency, tvSwitch, tvWishes, tvWishesLength, tvWorthCryptoCurrency,
          tvWorthCurrency, viewTitle);
    }
    // getResourceName gives the full package:type/entry name, so if et_amount alone is missing,
    // btn_create_red_packet passes, the second check breaks with id set to R.id.et_amount, and the
    // message ends with id/et_amount.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no catch; a layout missing any required view fails here rather
    // than leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
