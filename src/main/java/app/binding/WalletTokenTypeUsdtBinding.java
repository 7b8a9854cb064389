/*
 * Wraps the wallet_token_type_usdt layout: a ConstraintLayout root plus five required children,
 * namely an ImageView, two RadioButtons, a RadioGroup and a TextView. inflate creates the tree and
 * passes its root to bind. bind finds each child by id and returns a binding holding them all, or
 * throws naming the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class WalletTokenTypeUsdtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTokenQuestion;

  @NonNull
  public final RadioButton rbtnUsdtErc20;

  /**
   * The two RadioButtons and rgTokenType are each resolved from the root on their own. The binding
   * does not check whether the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton rbtnUsdtTrc20;

  @NonNull
  public final RadioGroup rgTokenType;

  @NonNull
  public final TextView tvTokenType;

  private WalletTokenTypeUsdtBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTokenQuestion, @NonNull RadioButton rbtnUsdtErc20,
      @NonNull RadioButton rbtnUsdtTrc20, @NonNull RadioGroup rgTokenType,
      @NonNull TextView tvTokenType) {
    this.rootView = rootView;
    this.ivTokenQuestion = ivTokenQuestion;
    this.rbtnUsdtErc20 = rbtnUsdtErc20;
    this.rbtnUsdtTrc20 = rbtnUsdtTrc20;
    this.rgTokenType = rgTokenType;
    this.tvTokenType = tvTokenType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletTokenTypeUsdtBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletTokenTypeUsdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is false so the inflater returns the ConstraintLayout root rather than the
    // parent. The addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.wallet_token_type_usdt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletTokenTypeUsdtBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // The five lookups run in order, and id is set before each check. For example, if
    // rbtn_usdt_trc20 is absent, the lookups for rg_token_type and tv_token_type are skipped, and
    // the message names rbtn_usdt_trc20.
    missingId: {
      id = R.id.iv_token_question;
      ImageView ivTokenQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivTokenQuestion == null) {
        break missingId;
      }

      id = R.id.rbtn_usdt_erc20;
      RadioButton rbtnUsdtErc20 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnUsdtErc20 == null) {
        break missingId;
      }

      id = R.id.rbtn_usdt_trc20;
      RadioButton rbtnUsdtTrc20 = ViewBindings.findChildViewById(rootView, id);
      if (rbtnUsdtTrc20 == null) {
        break missingId;
      }

      id = R.id.rg_token_type;
      RadioGroup rgTokenType = ViewBindings.findChildViewById(rootView, id);
      if (rgTokenType == null) {
        break missingId;
      }

      id = R.id.tv_token_type;
      TextView tvTokenType = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenType == null) {
        break missingId;
      }

      // All five views were found by this point. The cast holds only if the layout's root is a
      // ConstraintLayout.
      return new WalletTokenTypeUsdtBinding((ConstraintLayout) rootView, ivTokenQuestion,
          rbtnUsdtErc20, rbtnUsdtTrc20, rgTokenType, tvTokenType);
    }
    // id is whatever lookup broke out of the block; getResourceName expands it to its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
