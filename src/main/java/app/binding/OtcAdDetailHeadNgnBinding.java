/*
 * Binds the otc_ad_detail_head_ngn layout, giving typed access to a question icon and to contact,
 * price and price-rate text views. inflate creates the tree and hands it to bind. bind checks
 * iv_question, tv_contact, tv_price and tv_price_rate in that order and throws a
 * NullPointerException for the first missing ID, so built instances never carry null views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

/**
 * A view binding for {@link R.layout#otc_ad_detail_head_ngn}
 */
public final class OtcAdDetailHeadNgnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceRate;

  private OtcAdDetailHeadNgnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivQuestion, @NonNull TextView tvContact, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceRate) {
    this.rootView = rootView;
    this.ivQuestion = ivQuestion;
    this.tvContact = tvContact;
    this.tvPrice = tvPrice;
    this.tvPriceRate = tvPriceRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtcAdDetailHeadNgnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, the same as passing null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtcAdDetailHeadNgnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.otc_ad_detail_head_ngn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtcAdDetailHeadNgnBinding bind(@NonNull View rootView) {
    // Remembers the ID under test. With tv_price absent, id is R.id.tv_price when the block is
    // left, and that is the name reported.
    int id;
    missingId: {
      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_rate;
      TextView tvPriceRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRate == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new OtcAdDetailHeadNgnBinding((ConstraintLayout) rootView, ivQuestion, tvContact,
          tvPrice, tvPriceRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
