/*
 * Gives typed access to the nineteen child views of the item_my_advertise_giftcard layout. Among
 * them are three nested ConstraintLayouts, two AppCompatCheckBoxes, a Guideline and a Button. The
 * inflate overloads create the layout and pass its root to bind, which can also take a view
 * inflated elsewhere. bind resolves each id in declaration order; on the first miss it turns the
 * id into its resource name and throws, and otherwise it builds a binding whose fields stay fixed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class MyAdvertiseGiftCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are final and set once by the constructor. Each comes from the child whose id is
   * the snake_case form of its name, for example cbSelect from R.id.cb_select.
   */
  @NonNull
  public final AppCompatCheckBox cbSelect;

  /**
   * clAction, clAdInfo and clHead must each be ConstraintLayouts in the layout, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clAction;

  @NonNull
  public final ConstraintLayout clAdInfo;

  @NonNull
  public final ConstraintLayout clHead;

  /**
   * Bound from R.id.guide_line. A missing guideline fails bind exactly like any visible view.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivAction;

  /**
   * Declared as an AppCompatCheckBox, the same type as cbSelect, so the view under R.id.sw_action
   * must be that class or a subclass.
   */
  @NonNull
  public final AppCompatCheckBox swAction;

  @NonNull
  public final TextView tvAdId;

  @NonNull
  public final TextView tvAdType;

  @NonNull
  public final TextView tvCryptoCurrency;

  @NonNull
  public final TextView tvCurrency;

  /**
   * Typed as Button. bind assigns the view under R.id.tv_edit to this type, so that view must be a
   * Button or a subclass.
   */
  @NonNull
  public final Button tvEdit;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvPaymentName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final View viewSpaceVertical;

  /**
   * Only bind calls this private constructor, and only after checking that every argument is
   * non-null.
   */
  private MyAdvertiseGiftCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbSelect, @NonNull ConstraintLayout clAction,
      @NonNull ConstraintLayout clAdInfo, @NonNull ConstraintLayout clHead,
      @NonNull Guideline guideLine, @NonNull ImageView ivAction,
      @NonNull AppCompatCheckBox swAction, @NonNull TextView tvAdId, @NonNull TextView tvAdType,
      @NonNull TextView tvCryptoCurrency, @NonNull TextView tvCurrency, @NonNull Button tvEdit,
      @NonNull TextView tvLimit, @NonNull TextView tvPaymentName, @NonNull TextView tvPrice,
      @NonNull TextView tvRate, @NonNull TextView tvState, @NonNull View viewSpace,
      @NonNull View viewSpaceVertical) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.clAction = clAction;
    this.clAdInfo = clAdInfo;
    this.clHead = clHead;
    this.guideLine = guideLine;
    this.ivAction = ivAction;
    this.swAction = swAction;
    this.tvAdId = tvAdId;
    this.tvAdType = tvAdType;
    this.tvCryptoCurrency = tvCryptoCurrency;
    this.tvCurrency = tvCurrency;
    this.tvEdit = tvEdit;
    this.tvLimit = tvLimit;
    this.tvPaymentName = tvPaymentName;
    this.tvPrice = tvPrice;
    this.tvRate = tvRate;
    this.tvState = tvState;
    this.viewSpace = viewSpace;
    this.viewSpaceVertical = viewSpaceVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAdvertiseGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root stays detached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAdvertiseGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root, which bind needs. When
    // parent is non-null, the root's layout params are still generated for it.
    View root = inflater.inflate(R.layout.item_my_advertise_giftcard, parent, false);
    // Requires a non-null parent. Adding happens before bind, so if bind throws, the view remains
    // in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAdvertiseGiftCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so it names the missing view when the block is left early.
    int id;
    missingId: {
      // Order matters only for error reporting: the first id that finds nothing is reported, and
      // no later ids are tried.
      id = R.id.cb_select;
      AppCompatCheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.cl_action;
      ConstraintLayout clAction = ViewBindings.findChildViewById(rootView, id);
      if (clAction == null) {
        break missingId;
      }

      id = R.id.cl_ad_info;
      ConstraintLayout clAdInfo = ViewBindings.findChildViewById(rootView, id);
      if (clAdInfo == null) {
        break missingId;
      }

      id = R.id.cl_head;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.sw_action;
      AppCompatCheckBox swAction = ViewBindings.findChildViewById(rootView, id);
      if (swAction == null) {
        break missingId;
      }

      id = R.id.tv_ad_id;
      TextView tvAdId = ViewBindings.findChildViewById(rootView, id);
      if (tvAdId == null) {
        break missingId;
      }

      id = R.id.tv_ad_type;
      TextView tvAdType = ViewBindings.findChildViewById(rootView, id);
      if (tvAdType == null) {
        break missingId;
      }

      id = R.id.tv_crypto_currency;
      TextView tvCryptoCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCryptoCurrency == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      Button tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_payment_name;
      TextView tvPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentName == null) {
        break missingId;
      }

      // Example: without tv_price in the layout, fourteen lookups succeed and id stops at
      // R.id.tv_price. The last four lookups are skipped, and the message ends in id/tv_price.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.view_space_vertical;
      View viewSpaceVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceVertical == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views. rootView itself must be a
      // ConstraintLayout for this cast to succeed.
      return new MyAdvertiseGiftCardBinding((ConstraintLayout) rootView, cbSelect, clAction,
          clAdInfo, clHead, guideLine, ivAction, swAction, tvAdId, tvAdType, tvCryptoCurrency,
          tvCurrency, tvEdit, tvLimit, tvPaymentName, tvPrice, tvRate, tvState, viewSpace,
          viewSpaceVertical);
    }
    // getResourceName gives the package:id/entry form, so the thrown message names the view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
