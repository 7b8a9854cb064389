/*
 * Binds the wallet_deposit layout. Its NestedScrollView root holds token-type selection, a nested
 * deposit address section, incoming and outgoing areas, a reminder block and several prompt texts.
 * Either inflate overload feeds bind, which checks sixteen required IDs in a fixed order and
 * stores each found view in a final public field. The la_address section becomes its own
 * WalletDepositAddressBinding, and the first absent ID stops the process with a
 * NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.scroll.NoScrollListView;

public final class WalletDepositBinding implements ViewBinding {
  /**
   * Kept as the concrete NestedScrollView so that getRoot returns that type and callers need no
   * cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnUnderstand;

  /**
   * Both question icons are required; a layout that drops either one fails bind at that ID.
   */
  @NonNull
  public final ImageView ivIncomingQuestion;

  @NonNull
  public final ImageView ivTokenQuestion;

  /**
   * A nested binding rather than a view; the views inside the la_address section are reached
   * through its fields.
   */
  @NonNull
  public final WalletDepositAddressBinding laAddress;

  @NonNull
  public final LinearLayout laOutgoing;

  @NonNull
  public final LinearLayout llDepositContent;

  @NonNull
  public final LinearLayout llReminder;

  /**
   * Typed as NoScrollListView, so the view at lv_incoming must be that class or a subclass, not a
   * plain ListView.
   */
  @NonNull
  public final NoScrollListView lvIncoming;

  @NonNull
  public final RadioGroup rgTokenType;

  @NonNull
  public final TextView tvDepositPrompt1;

  @NonNull
  public final TextView tvDepositPromptOther;

  @NonNull
  public final TextView tvIncomingRefresh;

  @NonNull
  public final TextView tvMinDepositTips;

  @NonNull
  public final TextView tvOutgoingTip;

  @NonNull
  public final TextView tvReminderContent;

  @NonNull
  public final TextView tvTokenType;

  private WalletDepositBinding(@NonNull NestedScrollView rootView, @NonNull Button btnUnderstand,
      @NonNull ImageView ivIncomingQuestion, @NonNull ImageView ivTokenQuestion,
      @NonNull WalletDepositAddressBinding laAddress, @NonNull LinearLayout laOutgoing,
      @NonNull LinearLayout llDepositContent, @NonNull LinearLayout llReminder,
      @NonNull NoScrollListView lvIncoming, @NonNull RadioGroup rgTokenType,
      @NonNull TextView tvDepositPrompt1, @NonNull TextView tvDepositPromptOther,
      @NonNull TextView tvIncomingRefresh, @NonNull TextView tvMinDepositTips,
      @NonNull TextView tvOutgoingTip, @NonNull TextView tvReminderContent,
      @NonNull TextView tvTokenType) {
    this.rootView = rootView;
    this.btnUnderstand = btnUnderstand;
    this.ivIncomingQuestion = ivIncomingQuestion;
    this.ivTokenQuestion = ivTokenQuestion;
    this.laAddress = laAddress;
    this.laOutgoing = laOutgoing;
    this.llDepositContent = llDepositContent;
    this.llReminder = llReminder;
    this.lvIncoming = lvIncoming;
    this.rgTokenType = rgTokenType;
    this.tvDepositPrompt1 = tvDepositPrompt1;
    this.tvDepositPromptOther = tvDepositPromptOther;
    this.tvIncomingRefresh = tvIncomingRefresh;
    this.tvMinDepositTips = tvMinDepositTips;
    this.tvOutgoingTip = tvOutgoingTip;
    this.tvReminderContent = tvReminderContent;
    this.tvTokenType = tvTokenType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout parameters, but inflation does not attach, so root is the layout's
    // own root view. An attachToParent of true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.wallet_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletDepositBinding bind(@NonNull View rootView) {
    // id tracks the ID being checked, so the shared throw after the labeled block can name
    // whichever lookup broke out.
    int id;
    missingId: {
      id = R.id.btn_understand;
      Button btnUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderstand == null) {
        break missingId;
      }

      id = R.id.iv_incoming_question;
      ImageView ivIncomingQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivIncomingQuestion == null) {
        break missingId;
      }

      id = R.id.iv_token_question;
      ImageView ivTokenQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivTokenQuestion == null) {
        break missingId;
      }

      // The section is looked up once as a plain View and bound by
      // WalletDepositAddressBinding.bind before la_outgoing is checked. This method does not
      // examine the views inside it.
      id = R.id.la_address;
      View laAddress = ViewBindings.findChildViewById(rootView, id);
      if (laAddress == null) {
        break missingId;
      }
      WalletDepositAddressBinding binding_laAddress = WalletDepositAddressBinding.bind(laAddress);

      id = R.id.la_outgoing;
      LinearLayout laOutgoing = ViewBindings.findChildViewById(rootView, id);
      if (laOutgoing == null) {
        break missingId;
      }

      id = R.id.ll_deposit_content;
      LinearLayout llDepositContent = ViewBindings.findChildViewById(rootView, id);
      if (llDepositContent == null) {
        break missingId;
      }

      id = R.id.ll_reminder;
      LinearLayout llReminder = ViewBindings.findChildViewById(rootView, id);
      if (llReminder == null) {
        break missingId;
      }

      // If lv_incoming is absent, the seven lookups above succeed, including the nested bind, and
      // id is R.id.lv_incoming at the break. rg_token_type and the seven text views after it are
      // never looked up.
      id = R.id.lv_incoming;
      NoScrollListView lvIncoming = ViewBindings.findChildViewById(rootView, id);
      if (lvIncoming == null) {
        break missingId;
      }

      id = R.id.rg_token_type;
      RadioGroup rgTokenType = ViewBindings.findChildViewById(rootView, id);
      if (rgTokenType == null) {
        break missingId;
      }

      id = R.id.tv_deposit_prompt_1;
      TextView tvDepositPrompt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositPrompt1 == null) {
        break missingId;
      }

      id = R.id.tv_deposit_prompt_other;
      TextView tvDepositPromptOther = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositPromptOther == null) {
        break missingId;
      }

      id = R.id.tv_incoming_refresh;
      TextView tvIncomingRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomingRefresh == null) {
        break missingId;
      }

      id = R.id.tv_min_deposit_tips;
      TextView tvMinDepositTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMinDepositTips == null) {
        break missingId;
      }

      id = R.id.tv_outgoing_tip;
      TextView tvOutgoingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOutgoingTip == null) {
        break missingId;
      }

      id = R.id.tv_reminder_content;
      TextView tvReminderContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderContent == null) {
        break missingId;
      }

      id = R.id.tv_token_type;
      TextView tvTokenType = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenType == null) {
        break missingId;
      }

      // The root must be a NestedScrollView for this cast. The returned binding holds the nested
      // address binding in place of the raw view found at la_address.
      return new WalletDepositBinding((NestedScrollView) rootView, btnUnderstand, ivIncomingQuestion,
          ivTokenQuestion, binding_laAddress, laOutgoing, llDepositContent, llReminder, lvIncoming,
          rgTokenType, tvDepositPrompt1, tvDepositPromptOther, tvIncomingRefresh, tvMinDepositTips,
          tvOutgoingTip, tvReminderContent, tvTokenType);
    }
    // Reached only through a break, so the message always carries the ID of the first view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
