/*
 * Gives typed access to eight views of the exchange_order_type_item layout under a
 * ConstraintLayout root. They are an icon, a title, a description, three numbered subject text
 * views, a LinearLayoutCompat and the app's SegmentedControl. A caller gets a binding from either
 * inflate overload or from bind on an already inflated tree. Every path ends in bind, which either
 * fills all fields or throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.SegmentedControl;

public final class ExchangeOrderTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat laSubject;

  /**
   * Holds the app's SegmentedControl. bind fails with ClassCastException if rg_order_type sits on
   * a view of another class.
   */
  @NonNull
  public final SegmentedControl rgOrderType;

  @NonNull
  public final AppCompatTextView tvDesc;

  /**
   * tvSubject1 to tvSubject3 map to the IDs tv_subject1 to tv_subject3, and bind looks them up in
   * that order.
   */
  @NonNull
  public final AppCompatTextView tvSubject1;

  @NonNull
  public final AppCompatTextView tvSubject2;

  @NonNull
  public final AppCompatTextView tvSubject3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ExchangeOrderTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayoutCompat laSubject,
      @NonNull SegmentedControl rgOrderType, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvSubject1, @NonNull AppCompatTextView tvSubject2,
      @NonNull AppCompatTextView tvSubject3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.laSubject = laSubject;
    this.rgOrderType = rgOrderType;
    this.tvDesc = tvDesc;
    this.tvSubject1 = tvSubject1;
    this.tvSubject2 = tvSubject2;
    this.tvSubject3 = tvSubject3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeOrderTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeOrderTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call returns the inflated root because attachToRoot is false, while parent still
    // supplies the layout params the root is sized with.
    View root = inflater.inflate(R.layout.exchange_order_type_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeOrderTypeItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.la_subject;
      LinearLayoutCompat laSubject = ViewBindings.findChildViewById(rootView, id);
      if (laSubject == null) {
        break missingId;
      }

      id = R.id.rg_order_type;
      SegmentedControl rgOrderType = ViewBindings.findChildViewById(rootView, id);
      if (rgOrderType == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_subject1;
      AppCompatTextView tvSubject1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject1 == null) {
        break missingId;
      }

      id = R.id.tv_subject2;
      AppCompatTextView tvSubject2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject2 == null) {
        break missingId;
      }

      id = R.id.tv_subject3;
      AppCompatTextView tvSubject3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException for any other root class.
      return new ExchangeOrderTypeItemBinding((ConstraintLayout) rootView, ivIcon, laSubject,
          rgOrderType, tvDesc, tvSubject1, tvSubject2, tvSubject3, tvTitle);
    }
    // For example, if the first six lookups succeed and tv_subject3 is absent, id still equals
    // R.id.tv_subject3 and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
