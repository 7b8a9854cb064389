/*
 * Wraps the otc_trade_bottom_input layout: a ConstraintLayout with a message EditText, send text,
 * toggle icons, a frequent-sentences list, bottom containers and an included input-more panel.
 * inflate produces the view tree and hands it to bind, which resolves each id in turn and builds
 * the binding through the private constructor. The included panel is not stored as a view but
 * bound by TradeInputMoreBinding.bind, giving a nested binding in inputMore. Any missing required
 * view stops bind with an exception, so a returned binding has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.scroll.NoScrollRecyclerView;

public final class OtcTradeBottomInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final EditText etMessageInput;

  @NonNull
  public final RelativeLayout flInputMore;

  /**
   * A nested binding rather than a view; its own children are reached through its fields, not by
   * lookups in this layout.
   */
  @NonNull
  public final TradeInputMoreBinding inputMore;

  @NonNull
  public final ImageView ivInputMore;

  @NonNull
  public final ImageView ivInputSwitch;

  @NonNull
  public final LinearLayout laInput;

  /**
   * Typed as plain View, so any view class with this id passes the assignment.
   */
  @NonNull
  public final View lineBottomInput;

  @NonNull
  public final LinearLayout llInputBottomContainer;

  /**
   * Custom RecyclerView subclass; no adapter or layout manager is set here, so the list shows
   * nothing until the caller supplies them.
   */
  @NonNull
  public final NoScrollRecyclerView rvFrequentSentences;

  @NonNull
  public final TextView tvSendText;

  private OtcTradeBottomInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etMessageInput, @NonNull RelativeLayout flInputMore,
      @NonNull TradeInputMoreBinding inputMore, @NonNull ImageView ivInputMore,
      @NonNull ImageView ivInputSwitch, @NonNull LinearLayout laInput,
      @NonNull View lineBottomInput, @NonNull LinearLayout llInputBottomContainer,
      @NonNull NoScrollRecyclerView rvFrequentSentences, @NonNull TextView tvSendText) {
    this.root = rootView;
    this.etMessageInput = etMessageInput;
    this.flInputMore = flInputMore;
    this.inputMore = inputMore;
    this.ivInputMore = ivInputMore;
    this.ivInputSwitch = ivInputSwitch;
    this.laInput = laInput;
    this.lineBottomInput = lineBottomInput;
    this.llInputBottomContainer = llInputBottomContainer;
    this.rvFrequentSentences = rvFrequentSentences;
    this.tvSendText = tvSendText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.root;
  }

  @NonNull
  public static OtcTradeBottomInputBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtcTradeBottomInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the parent only shapes layout params; attachToParent
    // true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.otc_trade_bottom_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtcTradeBottomInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Ten lookups in fixed order; the first null breaks out with id still holding that view's id,
    // so only it is named.
    missingId: {
      id = R.id.et_message_input;
      EditText etMessageInput = ViewBindings.findChildViewById(rootView, id);
      if (etMessageInput == null) {
        break missingId;
      }

      id = R.id.fl_input_more;
      RelativeLayout flInputMore = ViewBindings.findChildViewById(rootView, id);
      if (flInputMore == null) {
        break missingId;
      }

      id = R.id.input_more;
      // Fetched as a plain View because the included layout's root is handed to a second binding
      // rather than stored directly.
      View inputMore = ViewBindings.findChildViewById(rootView, id);
      if (inputMore == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a view missing inside the included panel throws from
      // TradeInputMoreBinding.bind, reporting that inner id even if a later outer view such as
      // tv_send_text is also absent.
      TradeInputMoreBinding binding_inputMore = TradeInputMoreBinding.bind(inputMore);

      id = R.id.iv_input_more;
      ImageView ivInputMore = ViewBindings.findChildViewById(rootView, id);
      if (ivInputMore == null) {
        break missingId;
      }

      id = R.id.iv_input_switch;
      ImageView ivInputSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivInputSwitch == null) {
        break missingId;
      }

      id = R.id.la_input;
      LinearLayout laInput = ViewBindings.findChildViewById(rootView, id);
      if (laInput == null) {
        break missingId;
      }

      id = R.id.line_bottom_input;
      View lineBottomInput = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomInput == null) {
        break missingId;
      }

      id = R.id.ll_input_bottom_container;
      LinearLayout llInputBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInputBottomContainer == null) {
        break missingId;
      }

      id = R.id.rv_frequent_sentences;
      NoScrollRecyclerView rvFrequentSentences = ViewBindings.findChildViewById(rootView, id);
      if (rvFrequentSentences == null) {
        break missingId;
      }

      id = R.id.tv_send_text;
      TextView tvSendText = ViewBindings.findChildViewById(rootView, id);
      if (tvSendText == null) {
        break missingId;
      }

      // The cast needs the layout's top-level view to be a ConstraintLayout; the nested binding
      // goes into inputMore in place of the raw included view.
      return new OtcTradeBottomInputBinding((ConstraintLayout) rootView, etMessageInput,
          flInputMore, binding_inputMore, ivInputMore, ivInputSwitch, laInput, lineBottomInput,
          llInputBottomContainer, rvFrequentSentences, tvSendText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
