/*
 * Binds the kyc_select_type_foreign layout, whose root is a RadioGroup holding three RadioButtons
 * and three LinearLayouts. bind looks up the six children by id in order and reuses the root as
 * rgSelectType. If it cannot find a child, it throws a NullPointerException naming the first
 * missing id. The inflate overloads only inflate the layout and pass its root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class KycSelectTypeForeignBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final LinearLayout llDocument;

  @NonNull
  public final LinearLayout llDrivingLicense;

  @NonNull
  public final LinearLayout llPassport;

  @NonNull
  public final RadioButton rbtnDocument;

  @NonNull
  public final RadioButton rbtnDrivingLicence;

  @NonNull
  public final RadioButton rbtnPassport;

  /**
   * The rgSelectType field and the private rootView refer to the same RadioGroup object, so either
   * one reads or changes the same checked button.
   */
  @NonNull
  public final RadioGroup rgSelectType;

  private KycSelectTypeForeignBinding(@NonNull RadioGroup rootView,
      @NonNull LinearLayout llDocument, @NonNull LinearLayout llDrivingLicense,
      @NonNull LinearLayout llPassport, @NonNull RadioButton rbtnDocument,
      @NonNull RadioButton rbtnDrivingLicence, @NonNull RadioButton rbtnPassport,
      @NonNull RadioGroup rgSelectType) {
    this.rootView = rootView;
    this.llDocument = llDocument;
    this.llDrivingLicense = llDrivingLicense;
    this.llPassport = llPassport;
    this.rbtnDocument = rbtnDocument;
    this.rbtnDrivingLicence = rbtnDrivingLicence;
    this.rbtnPassport = rbtnPassport;
    this.rgSelectType = rgSelectType;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static KycSelectTypeForeignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycSelectTypeForeignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root, which bind needs because it
    // casts that root to RadioGroup.
    View root = inflater.inflate(R.layout.kyc_select_type_foreign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycSelectTypeForeignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first miss; for example, if ll_document and
    // ll_driving_license exist but ll_passport does not, id is R.id.ll_passport at the break and
    // the three RadioButtons are never searched.
    missingId: {
      id = R.id.ll_document;
      LinearLayout llDocument = ViewBindings.findChildViewById(rootView, id);
      if (llDocument == null) {
        break missingId;
      }

      id = R.id.ll_driving_license;
      LinearLayout llDrivingLicense = ViewBindings.findChildViewById(rootView, id);
      if (llDrivingLicense == null) {
        break missingId;
      }

      id = R.id.ll_passport;
      LinearLayout llPassport = ViewBindings.findChildViewById(rootView, id);
      if (llPassport == null) {
        break missingId;
      }

      id = R.id.rbtn_document;
      RadioButton rbtnDocument = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDocument == null) {
        break missingId;
      }

      id = R.id.rbtn_driving_licence;
      RadioButton rbtnDrivingLicence = ViewBindings.findChildViewById(rootView, id);
      if (rbtnDrivingLicence == null) {
        break missingId;
      }

      id = R.id.rbtn_passport;
      RadioButton rbtnPassport = ViewBindings.findChildViewById(rootView, id);
      if (rbtnPassport == null) {
        break missingId;
      }

      // The root view is itself the selection group.
      RadioGroup rgSelectType = (RadioGroup) rootView;

      // Both rootView and rgSelectType receive the same RadioGroup. It is cast rather than looked
      // up because findChildViewById searches only beneath rootView and would never return the
      // root. A root that is not a RadioGroup fails the cast with ClassCastException.
      return new KycSelectTypeForeignBinding((RadioGroup) rootView, llDocument, llDrivingLicense,
          llPassport, rbtnDocument, rbtnDrivingLicence, rbtnPassport, rgSelectType);
    }
    // This line is reached only through a break, so id holds the id that was searched last and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
