/*
 * Gives typed access to a filter layout with a ConstraintLayout root, two buttons, a TitleView and
 * four text views. inflate loads the layout without attaching it, optionally adds it to the
 * parent, and hands the root to bind. bind looks up each required child by id in a fixed order and
 * stops at the first one that is absent, so a binding either holds every view or is never created.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

public final class OtcAdFiltersLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCountryValue;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPaymentValue;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private OtcAdFiltersLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnReset, @NonNull TitleView titleView, @NonNull TextView tvCountryValue,
      @NonNull TextView tvLabel, @NonNull TextView tvPayment,
      @NonNull TextView tvPaymentValue) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.titleView = titleView;
    this.tvCountryValue = tvCountryValue;
    this.tvLabel = tvLabel;
    this.tvPayment = tvPayment;
    this.tvPaymentValue = tvPaymentValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtcAdFiltersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to resolve against, so the
    // caller supplies layout params when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtcAdFiltersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving the parent lets the parent resolve layout params without
    // attaching. The inflater then returns the layout root itself rather than the parent, so bind
    // gets the right view.
    View root = inflater.inflate(R.layout.otc_ad_filters_layout, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtcAdFiltersLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the view that was missing.
    int id;
    // Each break leaves this labelled block and falls through to the exception. Only a run in
    // which every lookup succeeds reaches the return.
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

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_country_value;
      TextView tvCountryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryValue == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_payment_value;
      TextView tvPaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new OtcAdFiltersLayoutBinding((ConstraintLayout) rootView, btnConfirm, btnReset,
          titleView, tvCountryValue, tvLabel, tvPayment, tvPaymentValue);
    }
    // For example, if btn_confirm is found but btn_reset is not, id is still R.id.btn_reset at the
    // break, so getResourceName turns it into its full package:type/entry name for the message.
    // Views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
