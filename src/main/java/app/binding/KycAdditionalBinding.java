/*
 * Wraps the kyc_additional_layout tree in one object with a final public field per view: a
 * ScrollView root holding a button, a checkbox, a step view and nineteen text views. inflate
 * builds the tree and passes its root to bind. bind resolves all twenty-two child IDs in a fixed
 * order and calls the private constructor only when every one was found, so a returned instance
 * never holds a null view. A missing ID ends bind with an exception that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.StepView;

public final class KycAdditionalBinding implements ViewBinding {
  /**
   * The scrolling root; bind casts the view it receives to ScrollView, so a root of any other type
   * fails with ClassCastException after all the lookups have succeeded.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Checked first in bind; if btn_next is absent, the exception names it regardless of what else
   * is missing.
   */
  @NonNull
  public final Button btnNext;

  /**
   * The lookup result is assigned to the AppCompat checkbox type, so the layout must declare that
   * class or a subclass under cb_declare, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox cbDeclare;

  /**
   * A view type from this project; bind requires step_view to exist but sets nothing on it.
   */
  @NonNull
  public final StepView stepView;

  /**
   * Each label view and its matching Value view come from separate IDs and are checked separately,
   * so a layout that has the label but not the value still fails in bind.
   */
  @NonNull
  public final TextView tvBirthCountry;

  @NonNull
  public final TextView tvBirthCountryValue;

  @NonNull
  public final TextView tvCountryResidence;

  @NonNull
  public final TextView tvCountryResidenceValue;

  @NonNull
  public final TextView tvDeclare;

  @NonNull
  public final TextView tvEmploymentStatus;

  @NonNull
  public final TextView tvEmploymentStatusValue;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvIndustryValue;

  @NonNull
  public final TextView tvOccupation;

  /**
   * tv_occupation_error and tv_pep_error are required like every other ID; a view that is hidden
   * in the layout is still found, but a removed one makes bind throw.
   */
  @NonNull
  public final TextView tvOccupationError;

  @NonNull
  public final TextView tvOccupationValue;

  @NonNull
  public final TextView tvPep;

  @NonNull
  public final TextView tvPepConfirmation;

  @NonNull
  public final TextView tvPepError;

  @NonNull
  public final TextView tvPepTitle;

  @NonNull
  public final TextView tvPepValue;

  @NonNull
  public final TextView tvSourceFunds;

  @NonNull
  public final TextView tvSourceFundsValue;

  private KycAdditionalBinding(@NonNull ScrollView rootView, @NonNull Button btnNext,
      @NonNull AppCompatCheckBox cbDeclare, @NonNull StepView stepView,
      @NonNull TextView tvBirthCountry, @NonNull TextView tvBirthCountryValue,
      @NonNull TextView tvCountryResidence, @NonNull TextView tvCountryResidenceValue,
      @NonNull TextView tvDeclare, @NonNull TextView tvEmploymentStatus,
      @NonNull TextView tvEmploymentStatusValue, @NonNull TextView tvIndustry,
      @NonNull TextView tvIndustryValue, @NonNull TextView tvOccupation,
      @NonNull TextView tvOccupationError, @NonNull TextView tvOccupationValue,
      @NonNull TextView tvPep, @NonNull TextView tvPepConfirmation, @NonNull TextView tvPepError,
      @NonNull TextView tvPepTitle, @NonNull TextView tvPepValue, @NonNull TextView tvSourceFunds,
      @NonNull TextView tvSourceFundsValue) {
    // Only stores references; nulls were already ruled out in bind, which is the only caller, and
    // every field is final, so none changes afterwards.
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cbDeclare = cbDeclare;
    this.stepView = stepView;
    this.tvBirthCountry = tvBirthCountry;
    this.tvBirthCountryValue = tvBirthCountryValue;
    this.tvCountryResidence = tvCountryResidence;
    this.tvCountryResidenceValue = tvCountryResidenceValue;
    this.tvDeclare = tvDeclare;
    this.tvEmploymentStatus = tvEmploymentStatus;
    this.tvEmploymentStatusValue = tvEmploymentStatusValue;
    this.tvIndustry = tvIndustry;
    this.tvIndustryValue = tvIndustryValue;
    this.tvOccupation = tvOccupation;
    this.tvOccupationError = tvOccupationError;
    this.tvOccupationValue = tvOccupationValue;
    this.tvPep = tvPep;
    this.tvPepConfirmation = tvPepConfirmation;
    this.tvPepError = tvPepError;
    this.tvPepTitle = tvPepTitle;
    this.tvPepValue = tvPepValue;
    this.tvSourceFunds = tvSourceFunds;
    this.tvSourceFundsValue = tvSourceFundsValue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static KycAdditionalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the root then has no layout
    // params from a container until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, not parent, which is the
    // view bind expects. Attaching, when asked for, happens below, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.kyc_additional_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycAdditionalBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so on a break id holds exactly the ID that was not
    // found. If tv_pep_error and tv_source_funds_value are both missing, the break happens at
    // tv_pep_error and the later lookups are skipped.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cb_declare;
      AppCompatCheckBox cbDeclare = ViewBindings.findChildViewById(rootView, id);
      if (cbDeclare == null) {
        break missingId;
      }

      id = R.id.step_view;
      StepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.tv_birth_country;
      TextView tvBirthCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthCountry == null) {
        break missingId;
      }

      id = R.id.tv_birth_country_value;
      TextView tvBirthCountryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthCountryValue == null) {
        break missingId;
      }

      id = R.id.tv_country_residence;
      TextView tvCountryResidence = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryResidence == null) {
        break missingId;
      }

      id = R.id.tv_country_residence_value;
      TextView tvCountryResidenceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryResidenceValue == null) {
        break missingId;
      }

      id = R.id.tv_declare;
      TextView tvDeclare = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclare == null) {
        break missingId;
      }

      id = R.id.tv_employment_status;
      TextView tvEmploymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvEmploymentStatus == null) {
        break missingId;
      }

      id = R.id.tv_employment_status_value;
      TextView tvEmploymentStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEmploymentStatusValue == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      TextView tvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tv_industry_value;
      TextView tvIndustryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryValue == null) {
        break missingId;
      }

      id = R.id.tv_occupation;
      TextView tvOccupation = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupation == null) {
        break missingId;
      }

      id = R.id.tv_occupation_error;
      TextView tvOccupationError = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupationError == null) {
        break missingId;
      }

      id = R.id.tv_occupation_value;
      TextView tvOccupationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupationValue == null) {
        break missingId;
      }

      id = R.id.tv_pep;
      TextView tvPep = ViewBindings.findChildViewById(rootView, id);
      if (tvPep == null) {
        break missingId;
      }

      id = R.id.tv_pep_confirmation;
      TextView tvPepConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tvPepConfirmation == null) {
        break missingId;
      }

      id = R.id.tv_pep_error;
      TextView tvPepError = ViewBindings.findChildViewById(rootView, id);
      if (tvPepError == null) {
        break missingId;
      }

      id = R.id.tv_pep_title;
      TextView tvPepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPepTitle == null) {
        break missingId;
      }

      id = R.id.tv_pep_value;
      TextView tvPepValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPepValue == null) {
        break missingId;
      }

      id = R.id.tv_source_funds;
      TextView tvSourceFunds = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceFunds == null) {
        break missingId;
      }

      id = R.id.tv_source_funds_value;
      TextView tvSourceFundsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceFundsValue == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; the nineteen TextView parameters
      // share one type, so two swapped names would still compile but bind the wrong views to the
      // fields.
      return new KycAdditionalBinding((ScrollView) rootView, btnNext, cbDeclare, stepView,
          tvBirthCountry, tvBirthCountryValue, tvCountryResidence, tvCountryResidenceValue,
          tvDeclare, tvEmploymentStatus, tvEmploymentStatusValue, tvIndustry, tvIndustryValue,
          tvOccupation, tvOccupationError, tvOccupationValue, tvPep, tvPepConfirmation, tvPepError,
          tvPepTitle, tvPepValue, tvSourceFunds, tvSourceFundsValue);
    }
    // Reached only through a break; getResourceName resolves the numeric id to its package:id/name
    // form, ending in id/btn_next for example, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
