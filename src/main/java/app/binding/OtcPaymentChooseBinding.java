/*
 * Gives typed access to the views of the otc_payment_choose layout, whose root is a
 * ConstraintLayout. Either inflate overload builds the view tree from that layout and passes its
 * root to bind. bind fetches fifteen child views by id in a fixed order and stores them, with the
 * root, in public final fields. Binding is all or nothing: the first id that cannot be found ends
 * bind with a NullPointerException naming it, and no partly filled instance is returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

public final class OtcPaymentChooseBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as the ConstraintLayout
   * that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ConstraintLayout laAction;

  @NonNull
  public final ConstraintLayout laPaymentType;

  @NonNull
  public final ConstraintLayout laSearch;

  @NonNull
  public final ConstraintLayout laSelected;

  @NonNull
  public final RecyclerView paymentList;

  @NonNull
  public final FlexboxLayout paymentMethodContainer;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvPaymentTypeBank;

  @NonNull
  public final TextView tvPaymentTypeOnline;

  @NonNull
  public final TextView tvSelectedTitle;

  /**
   * Private, so bind is the only builder. Several parameters share a type (four ConstraintLayouts,
   * three TextViews, two Buttons, two ImageViews), so bind must pass them in this exact order. A
   * swap would compile and silently mismatch fields and views.
   */
  private OtcPaymentChooseBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnReset, @NonNull EditText etSearch, @NonNull ImageView ivClear,
      @NonNull ImageView ivSearch, @NonNull ConstraintLayout laAction,
      @NonNull ConstraintLayout laPaymentType, @NonNull ConstraintLayout laSearch,
      @NonNull ConstraintLayout laSelected, @NonNull RecyclerView paymentList,
      @NonNull FlexboxLayout paymentMethodContainer, @NonNull TitleView titleView,
      @NonNull TextView tvPaymentTypeBank, @NonNull TextView tvPaymentTypeOnline,
      @NonNull TextView tvSelectedTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.laAction = laAction;
    this.laPaymentType = laPaymentType;
    this.laSearch = laSearch;
    this.laSelected = laSelected;
    this.paymentList = paymentList;
    this.paymentMethodContainer = paymentMethodContainer;
    this.titleView = titleView;
    this.tvPaymentTypeBank = tvPaymentTypeBank;
    this.tvPaymentTypeOnline = tvPaymentTypeOnline;
    this.tvSelectedTitle = tvSelectedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtcPaymentChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied until the caller adds the
    // view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtcPaymentChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when a parent is given, so that the returned view is the layout
    // root bind expects and not parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.otc_payment_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow alphabetical id order, from btn_confirm to tv_selected_title, so when several
   * views are missing, only the alphabetically first id is reported.
   */
  @NonNull
  public static OtcPaymentChooseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // The generic lookup is cast at each typed assignment, so a view with the right id but the
      // wrong class throws a ClassCastException instead of being reported as missing.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.la_action;
      ConstraintLayout laAction = ViewBindings.findChildViewById(rootView, id);
      if (laAction == null) {
        break missingId;
      }

      id = R.id.la_payment_type;
      ConstraintLayout laPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (laPaymentType == null) {
        break missingId;
      }

      id = R.id.la_search;
      ConstraintLayout laSearch = ViewBindings.findChildViewById(rootView, id);
      if (laSearch == null) {
        break missingId;
      }

      id = R.id.la_selected;
      ConstraintLayout laSelected = ViewBindings.findChildViewById(rootView, id);
      if (laSelected == null) {
        break missingId;
      }

      id = R.id.payment_list;
      RecyclerView paymentList = ViewBindings.findChildViewById(rootView, id);
      if (paymentList == null) {
        break missingId;
      }

      id = R.id.payment_method_container;
      // FlexboxLayout comes from the flexbox library; the view under payment_method_container must
      // be that class or a subclass of it.
      FlexboxLayout paymentMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodContainer == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_payment_type_bank;
      TextView tvPaymentTypeBank = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTypeBank == null) {
        break missingId;
      }

      id = R.id.tv_payment_type_online;
      TextView tvPaymentTypeOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTypeOnline == null) {
        break missingId;
      }

      id = R.id.tv_selected_title;
      TextView tvSelectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast requires bind's argument to be a
      // ConstraintLayout; any other root type throws a ClassCastException.
      return new OtcPaymentChooseBinding((ConstraintLayout) rootView, btnConfirm, btnReset, etSearch,
          ivClear, ivSearch, laAction, laPaymentType, laSearch, laSelected, paymentList,
          paymentMethodContainer, titleView, tvPaymentTypeBank, tvPaymentTypeOnline,
          tvSelectedTitle);
    }
    // id holds the failing id, and getResourceName renders it as package:id/entry, for example
    // ending in id/payment_list when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
