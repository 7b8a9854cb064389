/*
 * Turns the personal_info layout into a typed holder of its views. The inflate methods create the
 * view tree and pass its root to bind. bind looks up each required child by id and hands them all
 * to the private constructor. Use inflate for a fresh tree and bind for a tree that already
 * exists. Once built, the object only stores final references, so callers read views such as
 * blockCheckBox directly instead of searching the tree. If the layout lacks any looked-up id, or
 * its root is not a ConstraintLayout, bind throws rather than returning a partly filled object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.TextImageView;

/**
 * Every field is final and set once in the constructor, so a binding always points at the same
 * views; to work with another tree, create a new binding for it.
 */
public final class PersonalInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox blockCheckBox;

  @NonNull
  public final AppCompatCheckBox emailAuthenticationCheckBox;

  @NonNull
  public final AppCompatCheckBox phoneAuthenticationCheckBox;

  @NonNull
  public final AppCompatCheckBox realNameAuthenticationCheckBox;

  @NonNull
  public final AppCompatCheckBox trustingCheckBox;

  /**
   * Guidelines are invisible ConstraintLayout anchors that other views are positioned against, so
   * changing one at run time shifts every view constrained to it.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final View horizontalLine;

  /**
   * The layout element behind ivAvatar must be a TextImageView or a subclass, because bind assigns
   * the lookup result to that type and would throw ClassCastException otherwise.
   */
  @NonNull
  public final TextImageView avatarImage;

  @NonNull
  public final TextView favorableRateLabel;

  @NonNull
  public final TextView favorableRateValueText;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView registrationDateText;

  @NonNull
  public final TextView tradesLabel;

  @NonNull
  public final TextView tradesCountText;

  @NonNull
  public final TextView trustingCountText;

  @NonNull
  public final TextView trustingsLabel;

  @NonNull
  public final View verticalLine;

  /**
   * Parameter names follow the layout ids (cbBlock, tvNickName and so on), while the fields use
   * longer names. Many parameters share a type, so the argument order in the call at the end of
   * bind must match this list exactly. A swap would still compile but would wire views to the
   * wrong fields.
   */
  private PersonalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbBlock, @NonNull AppCompatCheckBox cbEmailAuthentication,
      @NonNull AppCompatCheckBox cbPhoneAuthentication,
      @NonNull AppCompatCheckBox cbRealNameAuthentication,
      @NonNull AppCompatCheckBox cbTrusting, @NonNull Guideline guidelineCenter,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull View horizontalLine, @NonNull TextImageView ivAvatar,
      @NonNull TextView tvFavorableRate, @NonNull TextView tvFavorableRateValue,
      @NonNull TextView tvNickName, @NonNull TextView tvRegistrationDate,
      @NonNull TextView tvTrades, @NonNull TextView tvTradesCount,
      @NonNull TextView tvTrustingCount, @NonNull TextView tvTrustings, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.blockCheckBox = cbBlock;
    this.emailAuthenticationCheckBox = cbEmailAuthentication;
    this.phoneAuthenticationCheckBox = cbPhoneAuthentication;
    this.realNameAuthenticationCheckBox = cbRealNameAuthentication;
    this.trustingCheckBox = cbTrusting;
    this.centerGuideline = guidelineCenter;
    this.endGuideline = guidelineEnd;
    this.startGuideline = guidelineStart;
    this.horizontalLine = horizontalLine;
    this.avatarImage = ivAvatar;
    this.favorableRateLabel = tvFavorableRate;
    this.favorableRateValueText = tvFavorableRateValue;
    this.nickNameText = tvNickName;
    this.registrationDateText = tvRegistrationDate;
    this.tradesLabel = tvTrades;
    this.tradesCountText = tvTradesCount;
    this.trustingCountText = tvTrustingCount;
    this.trustingsLabel = tvTrustings;
    this.verticalLine = verticalLine;
  }

  /**
   * Returns the same root instance each time; when inflate(inflater) was used, adding this root to
   * a parent is left to the caller.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies LayoutParams and the root's layout_width and
   * layout_height attributes are not turned into params at inflation time.
   */
  @NonNull
  public static PersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is always false, so the inflater uses the parent only
    // to build the root's LayoutParams and returns the layout's own root. Attaching by hand with
    // addView keeps that root as the value handed to bind; letting the inflater attach would
    // return the parent instead.
    View root = inflater.inflate(R.layout.personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first null, so when several ids are
   * absent only the first one in this order is named in the exception.
   */
  @NonNull
  public static PersonalInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every failed lookup breaks out of this labelled block to the error code below it, while full
    // success returns from inside the block, so the throw is reached only on failure.
    missingId: {
      id = R.id.cbBlock;
      // The result type is inferred from the variable, so a view of another class under this id
      // throws ClassCastException on this line instead of yielding null.
      AppCompatCheckBox cbBlock = ViewBindings.findChildViewById(rootView, id);
      if (cbBlock == null) {
        break missingId;
      }

      id = R.id.cbEmailAuthentication;
      AppCompatCheckBox cbEmailAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (cbEmailAuthentication == null) {
        break missingId;
      }

      id = R.id.cbPhoneAuthentication;
      AppCompatCheckBox cbPhoneAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (cbPhoneAuthentication == null) {
        break missingId;
      }

      id = R.id.cbRealNameAuthentication;
      AppCompatCheckBox cbRealNameAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (cbRealNameAuthentication == null) {
        break missingId;
      }

      id = R.id.cbTrusting;
      AppCompatCheckBox cbTrusting = ViewBindings.findChildViewById(rootView, id);
      if (cbTrusting == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      TextImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvFavorableRate;
      TextView tvFavorableRate = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorableRate == null) {
        break missingId;
      }

      id = R.id.tvFavorableRateValue;
      TextView tvFavorableRateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorableRateValue == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvRegistrationDate;
      TextView tvRegistrationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationDate == null) {
        break missingId;
      }

      id = R.id.tvTrades;
      TextView tvTrades = ViewBindings.findChildViewById(rootView, id);
      if (tvTrades == null) {
        break missingId;
      }

      id = R.id.tvTradesCount;
      TextView tvTradesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTradesCount == null) {
        break missingId;
      }

      id = R.id.tvTrustingCount;
      TextView tvTrustingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTrustingCount == null) {
        break missingId;
      }

      id = R.id.tvTrustings;
      TextView tvTrustings = ViewBindings.findChildViewById(rootView, id);
      if (tvTrustings == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; passing any other view that
      // happens to contain these ids fails here with ClassCastException.
      return new PersonalInfoBinding((ConstraintLayout) rootView, cbBlock,
          cbEmailAuthentication, cbPhoneAuthentication, cbRealNameAuthentication, cbTrusting,
          guidelineCenter, guidelineEnd, guidelineStart, horizontalLine, ivAvatar,
          tvFavorableRate, tvFavorableRateValue, tvNickName, tvRegistrationDate, tvTrades,
          tvTradesCount, tvTrustingCount, tvTrustings, verticalLine);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    // getResourceName turns it into the full package:type/entry name. For example, if only the
    // fifth lookup failed, the name ends in id/cbTrusting.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required view therefore fails at bind time with a readable id, rather
    // than later when a null field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
