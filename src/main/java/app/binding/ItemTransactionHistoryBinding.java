/*
 * Binds the item_transaction_history layout, a ConstraintLayout root with two Guidelines, one
 * ImageView and seven TextViews, to typed final fields. A tree comes either from inflate, which
 * inflates the layout and then calls bind, or straight from bind for a view inflated elsewhere.
 * bind resolves the ten ids in order and stops at the first miss with an exception naming it. A
 * returned instance therefore always has all ten references set.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class ItemTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guideline fields are required like the others, so a layout without either guideline makes
   * bind throw.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvTradingAmount;

  @NonNull
  public final TextView tvTradingAmountValue;

  @NonNull
  public final TextView tvTradingDate;

  @NonNull
  public final TextView tvTradingQuantity;

  @NonNull
  public final TextView tvTradingQuantityValue;

  @NonNull
  public final TextView tvTradingState;

  @NonNull
  public final TextView tvTradingType;

  /**
   * Only bind calls this, after checking every argument against null.
   */
  private ItemTransactionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart, @NonNull ImageView ivArrow,
      @NonNull TextView tvTradingAmount, @NonNull TextView tvTradingAmountValue,
      @NonNull TextView tvTradingDate, @NonNull TextView tvTradingQuantity,
      @NonNull TextView tvTradingQuantityValue, @NonNull TextView tvTradingState,
      @NonNull TextView tvTradingType) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivArrow = ivArrow;
    this.tvTradingAmount = tvTradingAmount;
    this.tvTradingAmountValue = tvTradingAmountValue;
    this.tvTradingDate = tvTradingDate;
    this.tvTradingQuantity = tvTradingQuantity;
    this.tvTradingQuantityValue = tvTradingQuantityValue;
    this.tvTradingState = tvTradingState;
    this.tvTradingType = tvTradingType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment: the result is a detached tree that
    // the caller must add to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; passing parent only lets it build suitable layout params for
    // the root.
    View root = inflater.inflate(R.layout.item_transaction_history, parent, false);
    // Adding after inflation keeps the inflated root as the value handed to bind, whereas
    // attaching through the inflater would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the inflate overloads, this binds an existing tree without inflating anything; the
   * tree's root must be a ConstraintLayout.
   */
  @NonNull
  public static ItemTransactionHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.guidelineEnd;
      // guidelineEnd is checked first, so when several ids are missing it is the one named; the
      // ids in this layout match the field names exactly.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvTradingAmount;
      TextView tvTradingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingAmount == null) {
        break missingId;
      }

      id = R.id.tvTradingAmountValue;
      TextView tvTradingAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingAmountValue == null) {
        break missingId;
      }

      id = R.id.tvTradingDate;
      TextView tvTradingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingDate == null) {
        break missingId;
      }

      id = R.id.tvTradingQuantity;
      TextView tvTradingQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingQuantity == null) {
        break missingId;
      }

      id = R.id.tvTradingQuantityValue;
      TextView tvTradingQuantityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingQuantityValue == null) {
        break missingId;
      }

      id = R.id.tvTradingState;
      TextView tvTradingState = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingState == null) {
        break missingId;
      }

      id = R.id.tvTradingType;
      TextView tvTradingType = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingType == null) {
        break missingId;
      }

      // All ten references are non-null here, so the root cast is the only step left that can
      // fail.
      return new ItemTransactionHistoryBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, ivArrow, tvTradingAmount, tvTradingAmountValue, tvTradingDate,
          tvTradingQuantity, tvTradingQuantityValue, tvTradingState, tvTradingType);
    }
    // Converts id, which still holds the id of the failed lookup, into a name; a missing
    // tvTradingDate, for example, gives a message ending in id/tvTradingDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
