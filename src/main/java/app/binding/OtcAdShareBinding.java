/*
 * Binds the otc_ad_share layout to typed fields: two constraint layouts, four images, a recycler
 * view and eleven text views. Its root is a ScrollView. inflate builds the tree from the resource
 * and passes the root to bind, which resolves each id in field order and calls the private
 * constructor only when none is missing. getRoot returns the ScrollView, so callers place the
 * whole layout through it, while clContent and clRootView are inner containers found by id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class OtcAdShareBinding implements ViewBinding {
  /**
   * The top view of the layout; bind casts to ScrollView, so the layout's root must be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * This is not the binding's root. It is a ConstraintLayout found by id under the ScrollView and
   * is distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivRight;

  /**
   * bind gives this list no adapter or layout manager, so the caller must set those before it can
   * show items.
   */
  @NonNull
  public final RecyclerView paymentTypeView;

  @NonNull
  public final TextView tvCryptoCurrency;

  @NonNull
  public final TextView tvCryptoCurrencyValue;

  @NonNull
  public final TextView tvDoing;

  @NonNull
  public final TextView tvIam;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvLimitValue;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final TextView tvScan;

  /**
   * Private, so only bind creates instances, and only after all eighteen lookups have returned
   * non-null views.
   */
  private OtcAdShareBinding(@NonNull ScrollView rootView, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clRootView, @NonNull ImageView ivLeft, @NonNull ImageView ivLogo,
      @NonNull ImageView ivQrCode, @NonNull ImageView ivRight,
      @NonNull RecyclerView paymentTypeView, @NonNull TextView tvCryptoCurrency,
      @NonNull TextView tvCryptoCurrencyValue, @NonNull TextView tvDoing, @NonNull TextView tvIam,
      @NonNull TextView tvLimit, @NonNull TextView tvLimitValue, @NonNull TextView tvNickName,
      @NonNull TextView tvPayment, @NonNull TextView tvPrice, @NonNull TextView tvPriceValue,
      @NonNull TextView tvScan) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clRootView = clRootView;
    this.ivLeft = ivLeft;
    this.ivLogo = ivLogo;
    this.ivQrCode = ivQrCode;
    this.ivRight = ivRight;
    this.paymentTypeView = paymentTypeView;
    this.tvCryptoCurrency = tvCryptoCurrency;
    this.tvCryptoCurrencyValue = tvCryptoCurrencyValue;
    this.tvDoing = tvDoing;
    this.tvIam = tvIam;
    this.tvLimit = tvLimit;
    this.tvLimitValue = tvLimitValue;
    this.tvNickName = tvNickName;
    this.tvPayment = tvPayment;
    this.tvPrice = tvPrice;
    this.tvPriceValue = tvPriceValue;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OtcAdShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtcAdShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is done below with addView. attachToParent
    // set to true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.otc_ad_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtcAdShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Ids here mix camelCase and snake_case, as payment_type_view shows. Each R.id constant must
      // match the layout's id exactly, so renaming an id in the layout breaks compilation here.
      id = R.id.clContent;
      // The generic lookup casts to the local type, so a view of a different class at this id
      // fails with ClassCastException instead of reaching the null check.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clRootView;
      ConstraintLayout clRootView = ViewBindings.findChildViewById(rootView, id);
      if (clRootView == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.payment_type_view;
      RecyclerView paymentTypeView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeView == null) {
        break missingId;
      }

      id = R.id.tvCryptoCurrency;
      TextView tvCryptoCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCryptoCurrency == null) {
        break missingId;
      }

      id = R.id.tvCryptoCurrencyValue;
      TextView tvCryptoCurrencyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCryptoCurrencyValue == null) {
        break missingId;
      }

      id = R.id.tvDoing;
      TextView tvDoing = ViewBindings.findChildViewById(rootView, id);
      if (tvDoing == null) {
        break missingId;
      }

      id = R.id.tvIam;
      TextView tvIam = ViewBindings.findChildViewById(rootView, id);
      if (tvIam == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvLimitValue;
      TextView tvLimitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitValue == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceValue;
      TextView tvPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValue == null) {
        break missingId;
      }

      id = R.id.tvScan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      // The ScrollView cast runs only after every child lookup passed, so a wrong root type is
      // reported as ClassCastException, not as a missing view.
      return new OtcAdShareBinding((ScrollView) rootView, clContent, clRootView, ivLeft, ivLogo,
          ivQrCode, ivRight, paymentTypeView, tvCryptoCurrency, tvCryptoCurrencyValue, tvDoing,
          tvIam, tvLimit, tvLimitValue, tvNickName, tvPayment, tvPrice, tvPriceValue, tvScan);
    }
    // Example: if ivQrCode is absent, the four lookups before it succeeded and id holds
    // R.id.ivQrCode. The lookups after it are never run, and the message names ivQrCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
