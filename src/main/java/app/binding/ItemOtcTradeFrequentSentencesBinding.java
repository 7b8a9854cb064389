/*
 * Binds the item_otc_trade_frequent_sentences layout to typed fields: a LinearLayout root with an
 * edit icon and a sentence text view. Inflation and direct binding both end in bind, which
 * requires both children to be present before calling the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class ItemOtcTradeFrequentSentencesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvFrequentSentence;

  private ItemOtcTradeFrequentSentencesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEdit, @NonNull TextView tvFrequentSentence) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.tvFrequentSentence = tvFrequentSentence;
  }

  @NonNull
  public static ItemOtcTradeFrequentSentencesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; it is reported if that view is missing.
    int id;
    // If iv_edit is missing, the second lookup never runs; either failure exits with id set to the
    // view that was not found.
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tv_frequent_sentence;
      TextView tvFrequentSentence = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequentSentence == null) {
        break missingId;
      }

      // The root must be a LinearLayout, since it is cast here and returned from getRoot with that
      // type.
      return new ItemOtcTradeFrequentSentencesBinding((LinearLayout) rootView, ivEdit,
          tvFrequentSentence);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemOtcTradeFrequentSentencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtcTradeFrequentSentencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create layout params for the root; attaching is
    // left to the addView below.
    View root = inflater.inflate(R.layout.item_otc_trade_frequent_sentences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
