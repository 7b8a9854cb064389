/*
 * Binds the views of the otc_ad_gift_card_filters_layout layout: confirm and reset buttons, an
 * amount field with its labels, a tag list and a TitleView. Both inflate overloads create the
 * layout and pass its root to bind, which resolves each child by id in a fixed order and either
 * builds the binding with all of them or throws naming the first missing id. The root must be a
 * ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

public final class OtcAdGiftCardFiltersLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and non-null, assigned once by the private constructor; the view
   * objects themselves stay mutable and belong to the inflated hierarchy.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final EditText etAmountValue;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountCurrency;

  @NonNull
  public final TextView tvTag;

  private OtcAdGiftCardFiltersLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnReset, @NonNull EditText etAmountValue,
      @NonNull RecyclerView rvTags, @NonNull TitleView titleView, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountCurrency, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.etAmountValue = etAmountValue;
    this.rvTags = rvTags;
    this.titleView = titleView;
    this.tvAmount = tvAmount;
    this.tvAmountCurrency = tvAmountCurrency;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtcAdGiftCardFiltersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attach; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtcAdGiftCardFiltersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets layout params be generated for that
    // parent while still returning the layout's own root.
    View root = inflater.inflate(R.layout.otc_ad_gift_card_filters_layout, parent, false);
    // A true flag with a null parent fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtcAdGiftCardFiltersLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Breaking out of this block leaves id set to the view that was not found; falling through to
    // the return means every lookup succeeded.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.et_amount_value;
      EditText etAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (etAmountValue == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.title_view;
      // The lookup is generic, so a view with this id that is not a TitleView fails with
      // ClassCastException at this assignment rather than producing null and the missing-view
      // error.
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_currency;
      TextView tvAmountCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountCurrency == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new OtcAdGiftCardFiltersLayoutBinding((ConstraintLayout) rootView, btnConfirm,
          btnReset, etAmountValue, rvTags, titleView, tvAmount, tvAmountCurrency, tvTag);
    }
    // Runs only after a break and converts the failing id into its resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
