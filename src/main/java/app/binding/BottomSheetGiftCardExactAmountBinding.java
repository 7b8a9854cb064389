/*
 * Holds typed references to the views of the gift-card exact-amount bottom sheet: a confirm
 * button, an amount input, a list and a tips label. Both inflate overloads end in bind. bind finds
 * each child by id and throws if any is missing. Otherwise it stores them all in one immutable
 * instance whose getRoot returns the LinearLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class BottomSheetGiftCardExactAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etExactAmount;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvTips;

  private BottomSheetGiftCardExactAmountBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etExactAmount, @NonNull RecyclerView list,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etExactAmount = etExactAmount;
    this.list = list;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetGiftCardExactAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGiftCardExactAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent only supplies
    // layout parameters, and attaching is left to the step below.
    View root = inflater.inflate(R.layout.bottom_sheet_gift_card_exact_amount, parent, false);
    // A true flag needs a non-null parent. The one-argument overload passes false, so it never
    // reaches addView with null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGiftCardExactAmountBinding bind(@NonNull View rootView) {
    // When the block is left early, id names the view that was not found.
    int id;
    missingId: {
      // Children are checked in a fixed order and the first absent one ends the search. If both
      // et_exact_amount and tv_tips are missing, the error names et_exact_amount.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_exact_amount;
      EditText etExactAmount = ViewBindings.findChildViewById(rootView, id);
      if (etExactAmount == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new BottomSheetGiftCardExactAmountBinding((LinearLayout) rootView, btnConfirm,
          etExactAmount, list, tvTips);
    }
    // Turns the numeric id back into its package-qualified name, so the message reads Missing
    // required view with ID: <package>:id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
