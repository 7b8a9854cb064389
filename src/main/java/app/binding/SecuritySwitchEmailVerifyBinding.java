/*
 * Wraps the security_switch_email_verify layout: a LinearLayout root holding two plain views, a
 * SwitchCompat, a TitleView and five TextViews. inflate produces the view tree and passes it to
 * bind. bind fetches nine children by id in declaration order and aborts with a
 * NullPointerException naming the first id not found. The private constructor runs only when all
 * nine exist, so no public field is ever null on a built instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.TitleView;

/**
 * ViewBinding for the {@code security_switch_email_verify} layout.
 */
public final class SecuritySwitchEmailVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class carrying this id, and callers get only
   * base View operations on it without a cast.
   */
  @NonNull
  public final View space1;

  @NonNull
  public final View space2;

  @NonNull
  public final SwitchCompat swEmailValidation;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvEmailAddress;

  @NonNull
  public final TextView tvEmailAddressTitle;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvSecurityEmailValidation;

  private SecuritySwitchEmailVerifyBinding(@NonNull LinearLayout rootView, @NonNull View space1,
      @NonNull View space2, @NonNull SwitchCompat swEmailValidation,
      @NonNull TitleView titleView, @NonNull TextView tvEmailAddress,
      @NonNull TextView tvEmailAddressTitle, @NonNull TextView tvModify,
      @NonNull TextView tvPrompt, @NonNull TextView tvSecurityEmailValidation) {
    this.rootView = rootView;
    this.space1 = space1;
    this.space2 = space2;
    this.swEmailValidation = swEmailValidation;
    this.titleView = titleView;
    this.tvEmailAddress = tvEmailAddress;
    this.tvEmailAddressTitle = tvEmailAddressTitle;
    this.tvModify = tvModify;
    this.tvPrompt = tvPrompt;
    this.tvSecurityEmailValidation = tvSecurityEmailValidation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecuritySwitchEmailVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, root is inflated with no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecuritySwitchEmailVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with attachToRoot false gives root layout params suited to
    // parent while the call still returns root; the addView below does the attaching.
    View root = inflater.inflate(R.layout.security_switch_email_verify, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecuritySwitchEmailVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups search only beneath rootView; a layout lacking both tv_modify and tv_prompt fails
      // after the seventh lookup and reports tv_modify.
      id = R.id.space_1;
      View space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space_2;
      View space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.sw_email_validation;
      SwitchCompat swEmailValidation = ViewBindings.findChildViewById(rootView, id);
      if (swEmailValidation == null) {
        break missingId;
      }

      id = R.id.title_view;
      // The lookup's generic return is cast to the assigned type, so a view with this id that is
      // not a TitleView throws ClassCastException on this line rather than taking the missing-id
      // path.
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_email_address;
      TextView tvEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAddress == null) {
        break missingId;
      }

      id = R.id.tv_email_address_title;
      TextView tvEmailAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_security_email_validation;
      TextView tvSecurityEmailValidation = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityEmailValidation == null) {
        break missingId;
      }

      // Casting to LinearLayout requires bind to have been given this layout's root; another root
      // type throws ClassCastException.
      return new SecuritySwitchEmailVerifyBinding((LinearLayout) rootView, space1, space2,
          swEmailValidation, titleView, tvEmailAddress, tvEmailAddressTitle, tvModify, tvPrompt,
          tvSecurityEmailValidation);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
