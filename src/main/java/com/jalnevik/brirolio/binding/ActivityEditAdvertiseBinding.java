/*
 * Wraps an inflated activity_edit_advertise tree and exposes its views as fields, each looked up
 * once when the binding is built. The inflate overloads inflate the layout and then call bind, and
 * bind can also be used on a tree inflated elsewhere. Each included section is exposed as a small
 * ViewBinding whose getRoot returns the view found at construction.
 */
package com.jalnevik.brirolio.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

/**
 * Binds activity_edit_advertise: the edit screen's title, balance warning, the scrolled form with
 * its three sections (the publish steps' layouts included as view_set_type, view_set_price and
 * view_set_message, each bound by its root) and the submit button.
 */
public final class ActivityEditAdvertiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView balanceWarningText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ViewBinding paymentLayout;

  @NonNull
  public final ViewBinding amountLayout;

  @NonNull
  public final ViewBinding termsLayout;

  @NonNull
  public final Button submitButton;

  /**
   * Lookups use plain findViewById with no checks, so an id absent from the layout leaves its
   * field null instead of throwing.
   */
  private ActivityEditAdvertiseBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    titleView = rootView.findViewById(R.id.title_view);
    balanceWarningText = rootView.findViewById(R.id.tv_warning);
    scrollView = rootView.findViewById(R.id.sv_content);
    // Each section view is held in an effectively final local so the lambda can capture it.
    // ViewBinding has the single abstract method getRoot, so each lambda implements it.
    View payment = rootView.findViewById(R.id.view_set_type);
    paymentLayout = () -> payment;
    View amount = rootView.findViewById(R.id.view_set_price);
    amountLayout = () -> amount;
    View terms = rootView.findViewById(R.id.view_set_message);
    termsLayout = () -> terms;
    submitButton = rootView.findViewById(R.id.btn_commit);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAdvertiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params, and the root is attached by
    // hand afterwards. For that reason attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_advertise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAdvertiseBinding bind(@NonNull View rootView) {
    return new ActivityEditAdvertiseBinding((LinearLayout) rootView);
  }
}
