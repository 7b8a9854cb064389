/*
 * Holds typed references to twenty-three views of the security_center layout, found once so
 * callers avoid repeated lookups. Either inflate overload creates the layout and passes its root
 * to bind. bind can also be called directly on a view already inflated from that layout. bind
 * looks the ids up in a fixed order, stops at the first one that is absent, and throws with that
 * id's resource name. Only when all are present does it build the binding through the private
 * constructor, which stores each view in a public final field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.jalnevik.brirolio.view.TitleView;

public final class SecurityCenterBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. bind produces it by casting the view it was
   * given to LinearLayout, so it is the same object the caller passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is final and set once by the constructor, so binding a different inflated layout
   * requires a new instance from bind.
   */
  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow3;

  @NonNull
  public final ImageView arrow4;

  @NonNull
  public final ImageView arrow5;

  /**
   * The row containers mix RelativeLayout and ConstraintLayout, and each field's type must match
   * the class the layout uses for that id, or the typed assignment in bind fails.
   */
  @NonNull
  public final RelativeLayout emailLayout;

  @NonNull
  public final ConstraintLayout fundPasswordLayout;

  @NonNull
  public final RelativeLayout googleCodeLayout;

  @NonNull
  public final ConstraintLayout loginPasswordLayout;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView emailRemind;

  @NonNull
  public final TextView emailState;

  @NonNull
  public final TextView googleCodeState;

  @NonNull
  public final TextView googleRemind;

  @NonNull
  public final TextView itemEmail;

  @NonNull
  public final TextView itemFundPassword;

  @NonNull
  public final TextView itemGoogleCode;

  @NonNull
  public final TextView itemLoginPassword;

  @NonNull
  public final TextView itemPhone;

  @NonNull
  public final TextView phoneState;

  /**
   * badge and badge2 are typed as plain View, so bind accepts any view class under those two ids.
   */
  @NonNull
  public final View badge;

  @NonNull
  public final View badge2;

  private SecurityCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow1,
      @NonNull ImageView arrow2, @NonNull ImageView arrow3, @NonNull ImageView arrow4,
      @NonNull ImageView arrow5, @NonNull RelativeLayout emailLayout,
      @NonNull ConstraintLayout fundPasswordLayout, @NonNull RelativeLayout googleCodeLayout,
      @NonNull ConstraintLayout loginPasswordLayout, @NonNull RelativeLayout phoneLayout,
      @NonNull TitleView title, @NonNull TextView emailRemind, @NonNull TextView emailState,
      @NonNull TextView googleCodeState, @NonNull TextView googleRemind,
      @NonNull TextView itemEmail, @NonNull TextView itemFundPassword,
      @NonNull TextView itemGoogleCode, @NonNull TextView itemLoginPassword,
      @NonNull TextView itemPhone, @NonNull TextView phoneState, @NonNull View badge,
      @NonNull View badge2) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.arrow4 = arrow4;
    this.arrow5 = arrow5;
    this.emailLayout = emailLayout;
    this.fundPasswordLayout = fundPasswordLayout;
    this.googleCodeLayout = googleCodeLayout;
    this.loginPasswordLayout = loginPasswordLayout;
    this.phoneLayout = phoneLayout;
    this.title = title;
    this.emailRemind = emailRemind;
    this.emailState = emailState;
    this.googleCodeState = googleCodeState;
    this.googleRemind = googleRemind;
    this.itemEmail = itemEmail;
    this.itemFundPassword = itemFundPassword;
    this.itemGoogleCode = itemGoogleCode;
    this.itemLoginPassword = itemLoginPassword;
    this.itemPhone = itemPhone;
    this.phoneState = phoneState;
    this.badge = badge;
    this.badge2 = badge2;
  }

  /**
   * Returns the exact LinearLayout handed to bind, typed more narrowly than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The inflater therefore creates no LayoutParams
   * from the root's layout attributes, and a caller who adds the root to a container later must
   * supply them.
   */
  @NonNull
  public static SecurityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // parent while leaving the attach step to the code below. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.security_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With attachToParent the root is already a child of parent at this point, so the binding
    // refers to attached views.
    return bind(root);
  }

  /**
   * The given view must be a LinearLayout, or the cast before the constructor call throws
   * ClassCastException. Each lookup result is assigned to a typed local, so a view with a matching
   * id but an incompatible class also throws ClassCastException at that assignment.
   */
  @NonNull
  public static SecurityCenterBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be reported.
    int id;
    // Any failed check breaks out of this labeled block, skipping the constructor call and landing
    // on the error code below while id still holds the id that failed. For example, if iv_arrow1
    // is found but iv_arrow2 is not, the block exits at the second check and the message names
    // iv_arrow2. Later ids are never looked up.
    missingId: {
      id = R.id.iv_arrow1;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when no
      // child has the id.
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      ImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow3;
      ImageView arrow3 = ViewBindings.findChildViewById(rootView, id);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.iv_arrow4;
      ImageView arrow4 = ViewBindings.findChildViewById(rootView, id);
      if (arrow4 == null) {
        break missingId;
      }

      id = R.id.iv_arrow5;
      ImageView arrow5 = ViewBindings.findChildViewById(rootView, id);
      if (arrow5 == null) {
        break missingId;
      }

      id = R.id.la_email;
      RelativeLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.la_fund_password;
      ConstraintLayout fundPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (fundPasswordLayout == null) {
        break missingId;
      }

      id = R.id.la_google_code;
      RelativeLayout googleCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (googleCodeLayout == null) {
        break missingId;
      }

      id = R.id.la_login_password;
      ConstraintLayout loginPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordLayout == null) {
        break missingId;
      }

      id = R.id.la_phone;
      RelativeLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_email_remind;
      TextView emailRemind = ViewBindings.findChildViewById(rootView, id);
      if (emailRemind == null) {
        break missingId;
      }

      id = R.id.tv_email_state;
      TextView emailState = ViewBindings.findChildViewById(rootView, id);
      if (emailState == null) {
        break missingId;
      }

      id = R.id.tv_google_code_state;
      TextView googleCodeState = ViewBindings.findChildViewById(rootView, id);
      if (googleCodeState == null) {
        break missingId;
      }

      id = R.id.tv_google_remind;
      TextView googleRemind = ViewBindings.findChildViewById(rootView, id);
      if (googleRemind == null) {
        break missingId;
      }

      id = R.id.tv_item_email;
      TextView itemEmail = ViewBindings.findChildViewById(rootView, id);
      if (itemEmail == null) {
        break missingId;
      }

      id = R.id.tv_item_fund_password;
      TextView itemFundPassword = ViewBindings.findChildViewById(rootView, id);
      if (itemFundPassword == null) {
        break missingId;
      }

      id = R.id.tv_item_google_code;
      TextView itemGoogleCode = ViewBindings.findChildViewById(rootView, id);
      if (itemGoogleCode == null) {
        break missingId;
      }

      id = R.id.tv_item_login_password;
      TextView itemLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (itemLoginPassword == null) {
        break missingId;
      }

      id = R.id.tv_item_phone;
      TextView itemPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_state;
      TextView phoneState = ViewBindings.findChildViewById(rootView, id);
      if (phoneState == null) {
        break missingId;
      }

      id = R.id.view_badge;
      View badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.view_badge2;
      View badge2 = ViewBindings.findChildViewById(rootView, id);
      if (badge2 == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned a view.
      return new SecurityCenterBinding((LinearLayout) rootView, arrow1, arrow2, arrow3, arrow4,
          arrow5, emailLayout, fundPasswordLayout, googleCodeLayout, loginPasswordLayout,
          phoneLayout, title, emailRemind, emailState, googleCodeState, googleRemind, itemEmail,
          itemFundPassword, itemGoogleCode, itemLoginPassword, itemPhone, phoneState, badge,
          badge2);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with some fields left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
