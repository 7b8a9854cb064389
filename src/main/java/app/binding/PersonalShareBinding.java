/*
 * Gives typed references to the views of the personal_share layout, so callers do not have to look
 * each view up themselves. A caller gets an instance in one of two ways: inflate builds the layout
 * from R.layout.personal_share and hands the new root to bind, or the caller calls bind directly
 * on a view tree that already exists. bind checks every required child id in turn and builds the
 * binding only when all of them are present. Otherwise it throws a NullPointerException that names
 * the first id it could not find. The root must be a ScrollView, and every field of a built
 * binding is final and points into that one tree.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.TextImageView;
import com.jalnevik.brirolio.support.view.scroll.NoScrollRecyclerView;

public final class PersonalShareBinding implements ViewBinding {
  /**
   * Holds the exact view that bind searched and that getRoot returns. Every other field except
   * scrollView refers to a view found beneath it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NoScrollRecyclerView adRecyclerView;

  @NonNull
  public final AppCompatCheckBox cbEmailAuthentication;

  @NonNull
  public final AppCompatCheckBox cbPhoneAuthentication;

  @NonNull
  public final AppCompatCheckBox cbRealNameAuthentication;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextImageView ivAvatar;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivSlogan;

  @NonNull
  public final ConstraintLayout personalInfo;

  /**
   * This field is not looked up by id. bind assigns the root ScrollView itself here, so this field
   * and getRoot() return the same object.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvFavorableRate;

  @NonNull
  public final TextView tvFavorableRateValue;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPersonal;

  @NonNull
  public final TextView tvPersonalName;

  @NonNull
  public final TextView tvRegistrationDate;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final TextView tvTrades;

  @NonNull
  public final TextView tvTradesCount;

  @NonNull
  public final TextView tvTrustingCount;

  @NonNull
  public final TextView tvTrustings;

  @NonNull
  public final View verticalLine;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider3;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found. The arguments are stored as given, with no further checks.
   */
  private PersonalShareBinding(@NonNull ScrollView rootView,
      @NonNull NoScrollRecyclerView adRecyclerView,
      @NonNull AppCompatCheckBox cbEmailAuthentication,
      @NonNull AppCompatCheckBox cbPhoneAuthentication,
      @NonNull AppCompatCheckBox cbRealNameAuthentication, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clTitle, @NonNull Guideline guidelineCenter,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull View horizontalLine, @NonNull TextImageView ivAvatar, @NonNull ImageView ivQrCode,
      @NonNull ImageView ivSlogan, @NonNull ConstraintLayout personalInfo,
      @NonNull ScrollView scrollView, @NonNull TextView tvFavorableRate,
      @NonNull TextView tvFavorableRateValue, @NonNull TextView tvNickName,
      @NonNull TextView tvPersonal, @NonNull TextView tvPersonalName,
      @NonNull TextView tvRegistrationDate, @NonNull TextView tvScan, @NonNull TextView tvSlogan,
      @NonNull TextView tvTrades, @NonNull TextView tvTradesCount,
      @NonNull TextView tvTrustingCount, @NonNull TextView tvTrustings,
      @NonNull View verticalLine, @NonNull View viewDivider, @NonNull View viewDivider3) {
    this.rootView = rootView;
    this.adRecyclerView = adRecyclerView;
    this.cbEmailAuthentication = cbEmailAuthentication;
    this.cbPhoneAuthentication = cbPhoneAuthentication;
    this.cbRealNameAuthentication = cbRealNameAuthentication;
    this.clContent = clContent;
    this.clTitle = clTitle;
    this.guidelineCenter = guidelineCenter;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.horizontalLine = horizontalLine;
    this.ivAvatar = ivAvatar;
    this.ivQrCode = ivQrCode;
    this.ivSlogan = ivSlogan;
    this.personalInfo = personalInfo;
    this.scrollView = scrollView;
    this.tvFavorableRate = tvFavorableRate;
    this.tvFavorableRateValue = tvFavorableRateValue;
    this.tvNickName = tvNickName;
    this.tvPersonal = tvPersonal;
    this.tvPersonalName = tvPersonalName;
    this.tvRegistrationDate = tvRegistrationDate;
    this.tvScan = tvScan;
    this.tvSlogan = tvSlogan;
    this.tvTrades = tvTrades;
    this.tvTradesCount = tvTradesCount;
    this.tvTrustingCount = tvTrustingCount;
    this.tvTrustings = tvTrustings;
    this.verticalLine = verticalLine;
    this.viewDivider = viewDivider;
    this.viewDivider3 = viewDivider3;
  }

  /**
   * Returns the ScrollView passed to bind. When the binding came from inflate, that is the freshly
   * inflated layout root.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static PersonalShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build layout parameters for the root. Inflating with
    // attachToRoot false makes the call return the layout root itself rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.personal_share, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly. When attachToParent is false, the root stays detached and the caller decides where
    // it goes.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, not only one produced by inflate.
   * ViewBindings.findChildViewById searches the root's children and their descendants but not the
   * root itself, so only views below the root can satisfy a check.
   */
  @NonNull
  public static PersonalShareBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labelled block lets any failed lookup skip the constructor call with id still holding
    // the id that failed. Leaving the block other than by return is possible only through one of
    // these breaks.
    missingId: {
      id = R.id.adRecyclerView;
      NoScrollRecyclerView adRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (adRecyclerView == null) {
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

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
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

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivSlogan;
      ImageView ivSlogan = ViewBindings.findChildViewById(rootView, id);
      if (ivSlogan == null) {
        break missingId;
      }

      id = R.id.personalInfo;
      ConstraintLayout personalInfo = ViewBindings.findChildViewById(rootView, id);
      if (personalInfo == null) {
        break missingId;
      }

      // Cast instead of looked up, because the root is itself the ScrollView field. A root of
      // another type throws ClassCastException here, before the remaining lookups run.
      ScrollView scrollView = (ScrollView) rootView;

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

      id = R.id.tvPersonal;
      TextView tvPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonal == null) {
        break missingId;
      }

      id = R.id.tvPersonalName;
      TextView tvPersonalName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalName == null) {
        break missingId;
      }

      id = R.id.tvRegistrationDate;
      TextView tvRegistrationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationDate == null) {
        break missingId;
      }

      id = R.id.tvScan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tvSlogan;
      TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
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

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewDivider3;
      View viewDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider3 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView
      // parameter and is also passed as scrollView, so the two fields hold the same view.
      return new PersonalShareBinding((ScrollView) rootView, adRecyclerView, cbEmailAuthentication,
          cbPhoneAuthentication, cbRealNameAuthentication, clContent, clTitle, guidelineCenter,
          guidelineEnd, guidelineStart, horizontalLine, ivAvatar, ivQrCode, ivSlogan, personalInfo,
          scrollView, tvFavorableRate, tvFavorableRateValue, tvNickName, tvPersonal,
          tvPersonalName, tvRegistrationDate, tvScan, tvSlogan, tvTrades, tvTradesCount,
          tvTrustingCount, tvTrustings, verticalLine, viewDivider, viewDivider3);
    }
    // Lookups run in field order, so only the first gap is reported. For example, if tvNickName
    // and tvScan are both absent, the search stops at tvNickName, and only its name, in
    // getResourceName's package:type/entry form, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a partly filled binding keeps every public field of a
    // constructed binding non-null, as its annotation states.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
