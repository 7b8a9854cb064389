/*
 * Holds direct, typed references to the views of the kyc_profile_input layout, whose root is a
 * ScrollView, so callers can reach each widget without repeated lookups. Both inflate overloads
 * inflate the layout and pass its root to bind. bind can also be used alone on a root inflated
 * elsewhere. It finds thirty-two required child views in a fixed order and passes them, with the
 * root, to the private constructor. Every view field is final and set once, so a binding reflects
 * the tree as it was when bind ran, and getRoot returns the same ScrollView on each call. If any
 * required view is absent, no binding is produced and bind throws instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.StepView;

public final class KycProfileInputBinding implements ViewBinding {
  /**
   * Kept private so that callers get the root only through getRoot, which returns it typed as
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout birthDateLa;

  @NonNull
  public final TextView birthDateTitle;

  @NonNull
  public final Button btnLast;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final AppCompatCheckBox cbExpirationDate;

  @NonNull
  public final AppCompatCheckBox cbIssueDate;

  @NonNull
  public final ConstraintLayout documentExpirationDateLa;

  @NonNull
  public final TextView documentExpirationDateTitle;

  @NonNull
  public final ConstraintLayout documentIssueDateLa;

  @NonNull
  public final TextView documentIssueDateTitle;

  @NonNull
  public final EditText documentNumberEt;

  @NonNull
  public final TextView documentNumberTitle;

  @NonNull
  public final FrameLayout ffInputName;

  @NonNull
  public final ConstraintLayout genderLa;

  @NonNull
  public final TextView genderTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final TextView inputProfileTitle;

  @NonNull
  public final StepView stepView;

  @NonNull
  public final TextView tvBirthDate;

  @NonNull
  public final TextView tvDocumentExpirationDate;

  @NonNull
  public final TextView tvDocumentIssueDate;

  @NonNull
  public final TextView tvExpirationDate;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvIssueDate;

  @NonNull
  public final TextView tvNationality;

  @NonNull
  public final TextView tvNationalityValue;

  @NonNull
  public final ViewStub vsInputGeneral;

  @NonNull
  public final ViewStub vsInputNamePassport;

  @NonNull
  public final ViewStub vsInputNameZh;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the values are stored without further checks.
   */
  private KycProfileInputBinding(@NonNull ScrollView rootView, @NonNull ConstraintLayout birthDateLa,
      @NonNull TextView birthDateTitle, @NonNull Button btnLast, @NonNull Button btnNext,
      @NonNull AppCompatCheckBox cbExpirationDate, @NonNull AppCompatCheckBox cbIssueDate,
      @NonNull ConstraintLayout documentExpirationDateLa,
      @NonNull TextView documentExpirationDateTitle, @NonNull ConstraintLayout documentIssueDateLa,
      @NonNull TextView documentIssueDateTitle, @NonNull EditText documentNumberEt,
      @NonNull TextView documentNumberTitle, @NonNull FrameLayout ffInputName,
      @NonNull ConstraintLayout genderLa, @NonNull TextView genderTitle, @NonNull ImageView icon,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView icon4,
      @NonNull TextView inputProfileTitle, @NonNull StepView stepView, @NonNull TextView tvBirthDate,
      @NonNull TextView tvDocumentExpirationDate, @NonNull TextView tvDocumentIssueDate,
      @NonNull TextView tvExpirationDate, @NonNull TextView tvGender, @NonNull TextView tvIssueDate,
      @NonNull TextView tvNationality, @NonNull TextView tvNationalityValue,
      @NonNull ViewStub vsInputGeneral, @NonNull ViewStub vsInputNamePassport,
      @NonNull ViewStub vsInputNameZh) {
    // Fourteen of the parameters are TextView, so arguments must be passed in exactly this order.
    // An exchanged pair of TextView arguments in the call from bind still compiles but wires the
    // wrong view to a field.
    this.rootView = rootView;
    this.birthDateLa = birthDateLa;
    this.birthDateTitle = birthDateTitle;
    this.btnLast = btnLast;
    this.btnNext = btnNext;
    this.cbExpirationDate = cbExpirationDate;
    this.cbIssueDate = cbIssueDate;
    this.documentExpirationDateLa = documentExpirationDateLa;
    this.documentExpirationDateTitle = documentExpirationDateTitle;
    this.documentIssueDateLa = documentIssueDateLa;
    this.documentIssueDateTitle = documentIssueDateTitle;
    this.documentNumberEt = documentNumberEt;
    this.documentNumberTitle = documentNumberTitle;
    this.ffInputName = ffInputName;
    this.genderLa = genderLa;
    this.genderTitle = genderTitle;
    this.icon = icon;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.inputProfileTitle = inputProfileTitle;
    this.stepView = stepView;
    this.tvBirthDate = tvBirthDate;
    this.tvDocumentExpirationDate = tvDocumentExpirationDate;
    this.tvDocumentIssueDate = tvDocumentIssueDate;
    this.tvExpirationDate = tvExpirationDate;
    this.tvGender = tvGender;
    this.tvIssueDate = tvIssueDate;
    this.tvNationality = tvNationality;
    this.tvNationalityValue = tvNationalityValue;
    this.vsInputGeneral = vsInputGeneral;
    this.vsInputNamePassport = vsInputNamePassport;
    this.vsInputNameZh = vsInputNameZh;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the view that bind received, which is the top of the inflated layout.
    return rootView;
  }

  @NonNull
  public static KycProfileInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is attached
    // nowhere, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycProfileInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted, so that the inflater returns
    // the layout's own root rather than parent. parent, when given, still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.kyc_profile_input, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required IDs, since each lookup searches below
   * rootView. Each found view must also match its declared type, because the generic lookup result
   * is cast on assignment and a mismatch throws ClassCastException.
   */
  @NonNull
  public static KycProfileInputBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be named in the exception.
    int id;
    // A labelled block lets each failed lookup jump straight to the error path with id still
    // holding the failing value. The block cannot finish normally because it ends in a return.
    missingId: {
      // The lookup order decides which ID is reported. If both btn_next and tv_gender were absent,
      // btn_next is checked first, so only it is named.
      id = R.id.birth_date_la;
      ConstraintLayout birthDateLa = ViewBindings.findChildViewById(rootView, id);
      if (birthDateLa == null) {
        break missingId;
      }

      id = R.id.birth_date_title;
      TextView birthDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (birthDateTitle == null) {
        break missingId;
      }

      id = R.id.btn_last;
      Button btnLast = ViewBindings.findChildViewById(rootView, id);
      if (btnLast == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cb_expiration_date;
      AppCompatCheckBox cbExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (cbExpirationDate == null) {
        break missingId;
      }

      id = R.id.cb_issue_date;
      AppCompatCheckBox cbIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (cbIssueDate == null) {
        break missingId;
      }

      id = R.id.document_expiration_date_la;
      ConstraintLayout documentExpirationDateLa = ViewBindings.findChildViewById(rootView, id);
      if (documentExpirationDateLa == null) {
        break missingId;
      }

      id = R.id.document_expiration_date_title;
      TextView documentExpirationDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentExpirationDateTitle == null) {
        break missingId;
      }

      id = R.id.document_issue_date_la;
      ConstraintLayout documentIssueDateLa = ViewBindings.findChildViewById(rootView, id);
      if (documentIssueDateLa == null) {
        break missingId;
      }

      id = R.id.document_issue_date_title;
      TextView documentIssueDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentIssueDateTitle == null) {
        break missingId;
      }

      id = R.id.document_number_et;
      EditText documentNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (documentNumberEt == null) {
        break missingId;
      }

      id = R.id.document_number_title;
      TextView documentNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentNumberTitle == null) {
        break missingId;
      }

      id = R.id.ff_input_name;
      FrameLayout ffInputName = ViewBindings.findChildViewById(rootView, id);
      if (ffInputName == null) {
        break missingId;
      }

      id = R.id.gender_la;
      ConstraintLayout genderLa = ViewBindings.findChildViewById(rootView, id);
      if (genderLa == null) {
        break missingId;
      }

      id = R.id.gender_title;
      TextView genderTitle = ViewBindings.findChildViewById(rootView, id);
      if (genderTitle == null) {
        break missingId;
      }

      // This ID is read from coil.gif.R rather than the app's R class. It is still an int, so the
      // lookup succeeds only if the layout's view carries that same resource ID.
      id = coil.gif.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.input_profile_title;
      TextView inputProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputProfileTitle == null) {
        break missingId;
      }

      id = R.id.step_view;
      StepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.tv_birth_date;
      TextView tvBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthDate == null) {
        break missingId;
      }

      id = R.id.tv_document_expiration_date;
      TextView tvDocumentExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentExpirationDate == null) {
        break missingId;
      }

      id = R.id.tv_document_issue_date;
      TextView tvDocumentIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentIssueDate == null) {
        break missingId;
      }

      id = R.id.tv_expiration_date;
      TextView tvExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationDate == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_issue_date;
      TextView tvIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueDate == null) {
        break missingId;
      }

      id = R.id.tv_nationality;
      TextView tvNationality = ViewBindings.findChildViewById(rootView, id);
      if (tvNationality == null) {
        break missingId;
      }

      id = R.id.tv_nationality_value;
      TextView tvNationalityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNationalityValue == null) {
        break missingId;
      }

      // The stubs are looked up as ViewStub, and an inflated ViewStub leaves the hierarchy. bind
      // must therefore run on a tree whose stubs are not yet inflated, otherwise these lookups
      // fail.
      id = R.id.vs_input_general;
      ViewStub vsInputGeneral = ViewBindings.findChildViewById(rootView, id);
      if (vsInputGeneral == null) {
        break missingId;
      }

      id = R.id.vs_input_name_passport;
      ViewStub vsInputNamePassport = ViewBindings.findChildViewById(rootView, id);
      if (vsInputNamePassport == null) {
        break missingId;
      }

      id = R.id.vs_input_name_zh;
      ViewStub vsInputNameZh = ViewBindings.findChildViewById(rootView, id);
      if (vsInputNameZh == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView. Another root type throws
      // ClassCastException here, only after all lookups have succeeded.
      return new KycProfileInputBinding((ScrollView) rootView, birthDateLa, birthDateTitle, btnLast,
          btnNext, cbExpirationDate, cbIssueDate, documentExpirationDateLa,
          documentExpirationDateTitle, documentIssueDateLa, documentIssueDateTitle, documentNumberEt,
          documentNumberTitle, ffInputName, genderLa, genderTitle, icon, icon2, icon3, icon4,
          inputProfileTitle, stepView, tvBirthDate, tvDocumentExpirationDate, tvDocumentIssueDate,
          tvExpirationDate, tvGender, tvIssueDate, tvNationality, tvNationalityValue,
          vsInputGeneral, vsInputNamePassport, vsInputNameZh);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers of bind and inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
