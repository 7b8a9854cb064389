/*
 * Holds typed, final references to the twenty child views of the account_setting layout and its
 * ConstraintLayout root, so screen code can reach the logout button, the notification switches,
 * the text rows and the TitleView without its own lookups. Callers get an instance from inflate,
 * which builds the layout and passes its root to bind, or by calling bind directly on a root that
 * is already inflated. bind resolves each child by ID in a fixed order and throws on the first one
 * it cannot find, so an instance exists only when every reference is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

public final class AccountSettingBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind fills it by casting the root it was given to
   * ConstraintLayout, so a layout file with a different root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final ImageView ivIconArrowRight;

  @NonNull
  public final ImageView ivIconArrowRight2;

  @NonNull
  public final ImageView ivSwitchArrowRight;

  @NonNull
  public final RelativeLayout layoutChatNotification;

  @NonNull
  public final ConstraintLayout layoutCurrency;

  @NonNull
  public final RelativeLayout layoutLanguage;

  @NonNull
  public final ConstraintLayout layoutLoginState;

  @NonNull
  public final FrameLayout layoutLogout;

  @NonNull
  public final RelativeLayout layoutMarketNotification;

  @NonNull
  public final RelativeLayout layoutOrderNotification;

  @NonNull
  public final RelativeLayout layoutSystemNotificationSwitch;

  /**
   * The three SwitchCompat toggles are stored as found; their checked state and listeners are left
   * for the caller to set.
   */
  @NonNull
  public final SwitchCompat swChatNotification;

  @NonNull
  public final SwitchCompat swMarketNotification;

  @NonNull
  public final SwitchCompat swOrderNotification;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvNotificationSetting;

  @NonNull
  public final TextView tvSwitchState;

  @NonNull
  public final TitleView viewTitle;

  /**
   * Private so the only way in is bind, which checks each view for null before calling; the
   * constructor stores the references as given.
   */
  private AccountSettingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogout,
      @NonNull ImageView ivIconArrowRight, @NonNull ImageView ivIconArrowRight2,
      @NonNull ImageView ivSwitchArrowRight, @NonNull RelativeLayout layoutChatNotification,
      @NonNull ConstraintLayout layoutCurrency, @NonNull RelativeLayout layoutLanguage,
      @NonNull ConstraintLayout layoutLoginState, @NonNull FrameLayout layoutLogout,
      @NonNull RelativeLayout layoutMarketNotification,
      @NonNull RelativeLayout layoutOrderNotification,
      @NonNull RelativeLayout layoutSystemNotificationSwitch, @NonNull SwitchCompat swChatNotification,
      @NonNull SwitchCompat swMarketNotification, @NonNull SwitchCompat swOrderNotification,
      @NonNull TextView tvCurrency, @NonNull TextView tvLanguage,
      @NonNull TextView tvNotificationSetting, @NonNull TextView tvSwitchState,
      @NonNull TitleView viewTitle) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.ivIconArrowRight = ivIconArrowRight;
    this.ivIconArrowRight2 = ivIconArrowRight2;
    this.ivSwitchArrowRight = ivSwitchArrowRight;
    this.layoutChatNotification = layoutChatNotification;
    this.layoutCurrency = layoutCurrency;
    this.layoutLanguage = layoutLanguage;
    this.layoutLoginState = layoutLoginState;
    this.layoutLogout = layoutLogout;
    this.layoutMarketNotification = layoutMarketNotification;
    this.layoutOrderNotification = layoutOrderNotification;
    this.layoutSystemNotificationSwitch = layoutSystemNotificationSwitch;
    this.swChatNotification = swChatNotification;
    this.swMarketNotification = swMarketNotification;
    this.swOrderNotification = swOrderNotification;
    this.tvCurrency = tvCurrency;
    this.tvLanguage = tvLanguage;
    this.tvNotificationSetting = tvNotificationSetting;
    this.tvSwitchState = tvSwitchState;
    this.viewTitle = viewTitle;
  }

  /**
   * Returns the root stored at construction, which is the view passed to bind or the one inflate
   * created; add it to a hierarchy yourself when inflating without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is left detached and its XML layout parameters are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the parent, when present, only supplies layout
    // parameters; the check below does the adding, so it happens at most once. With attachToParent
    // true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.account_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSettingBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after any break it still names the view that was
    // not found.
    int id;
    // The labeled block gives every failed lookup one exit: break skips the constructor call and
    // lands on the error path below.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if btn_logout and
      // tv_currency were both absent the message would name only btn_logout.
      id = R.id.btn_logout;
      // findChildViewById searches below rootView and returns null when no view carries the ID;
      // its generic result is assigned straight to Button, so a view of another class under this
      // ID fails with a ClassCastException instead.
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.iv_icon_arrow_right;
      ImageView ivIconArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivIconArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_icon_arrow_right2;
      ImageView ivIconArrowRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIconArrowRight2 == null) {
        break missingId;
      }

      id = R.id.iv_switch_arrow_right;
      ImageView ivSwitchArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchArrowRight == null) {
        break missingId;
      }

      id = R.id.layout_chat_notification;
      RelativeLayout layoutChatNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatNotification == null) {
        break missingId;
      }

      id = R.id.layout_currency;
      ConstraintLayout layoutCurrency = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrency == null) {
        break missingId;
      }

      id = R.id.layout_language;
      RelativeLayout layoutLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = R.id.layout_login_state;
      ConstraintLayout layoutLoginState = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginState == null) {
        break missingId;
      }

      id = R.id.layout_logout;
      FrameLayout layoutLogout = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogout == null) {
        break missingId;
      }

      id = R.id.layout_market_notification;
      RelativeLayout layoutMarketNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutMarketNotification == null) {
        break missingId;
      }

      id = R.id.layout_order_notification;
      RelativeLayout layoutOrderNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderNotification == null) {
        break missingId;
      }

      id = R.id.layout_system_notification_switch;
      RelativeLayout layoutSystemNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSystemNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.sw_chat_notification;
      SwitchCompat swChatNotification = ViewBindings.findChildViewById(rootView, id);
      if (swChatNotification == null) {
        break missingId;
      }

      id = R.id.sw_market_notification;
      SwitchCompat swMarketNotification = ViewBindings.findChildViewById(rootView, id);
      if (swMarketNotification == null) {
        break missingId;
      }

      id = R.id.sw_order_notification;
      SwitchCompat swOrderNotification = ViewBindings.findChildViewById(rootView, id);
      if (swOrderNotification == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_notification_setting;
      TextView tvNotificationSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationSetting == null) {
        break missingId;
      }

      id = R.id.tv_switch_state;
      TextView tvSwitchState = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchState == null) {
        break missingId;
      }

      // TitleView is the app's own view class; it is required here just like the platform widgets
      // above.
      id = R.id.view_title;
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Every local is non-null here because each lookup above breaks out on null, so the
      // constructor never receives a missing view.
      return new AccountSettingBinding((ConstraintLayout) rootView, btnLogout, ivIconArrowRight,
          ivIconArrowRight2, ivSwitchArrowRight, layoutChatNotification, layoutCurrency,
          layoutLanguage, layoutLoginState, layoutLogout, layoutMarketNotification,
          layoutOrderNotification, layoutSystemNotificationSwitch, swChatNotification,
          swMarketNotification, swOrderNotification, tvCurrency, tvLanguage,
          tvNotificationSetting, tvSwitchState, viewTitle);
    }
    // Reached only through a break: getResourceName turns the failed ID into its full name, in the
    // form package:id/entry, so a missing tv_language yields a message ending in id/tv_language.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means a caller never gets a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
