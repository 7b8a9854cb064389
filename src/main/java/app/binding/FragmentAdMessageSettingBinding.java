/*
 * Wraps the fragment_ad_message_setting layout: a ScrollView root and nine required children. The
 * children are two Buttons, an AppCompatEditText, a StepView, a SwitchCompat and four TextViews.
 * inflate creates the hierarchy and passes its root to bind. bind finds every child by id in a
 * fixed order and builds the binding only when all are present; otherwise it throws, naming the
 * first id not found. Since the fields are final, a binding stays tied to the one view tree it was
 * made from.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.view.StepView;

public final class FragmentAdMessageSettingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final AppCompatEditText etAdMessage;

  /**
   * Declared as StepView, so the view under step_view must be that class or a subclass. The
   * generic lookup returns whatever type is expected here, so a mismatch shows up as a
   * ClassCastException at assignment.
   */
  @NonNull
  public final StepView stepView;

  @NonNull
  public final SwitchCompat swVerified;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvVerifiedDesc;

  @NonNull
  public final TextView tvVerifiedTitle;

  @NonNull
  public final TextView tvWarning;

  private FragmentAdMessageSettingBinding(@NonNull ScrollView rootView, @NonNull Button btnNext,
      @NonNull Button btnPrevious, @NonNull AppCompatEditText etAdMessage,
      @NonNull StepView stepView, @NonNull SwitchCompat swVerified,
      @NonNull TextView tvMessageTitle, @NonNull TextView tvVerifiedDesc,
      @NonNull TextView tvVerifiedTitle, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.etAdMessage = etAdMessage;
    this.stepView = stepView;
    this.swVerified = swVerified;
    this.tvMessageTitle = tvMessageTitle;
    this.tvVerifiedDesc = tvVerifiedDesc;
    this.tvVerifiedTitle = tvVerifiedTitle;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from the XML are not applied, and the view
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the lines below, so the inflater returns the ScrollView root rather
    // than the parent, and bind can cast it.
    View root = inflater.inflate(R.layout.fragment_ad_message_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdMessageSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Lookups run in the order listed, and id changes only as each one is reached. So if both
    // step_view and tv_warning are absent, the error names step_view and tv_warning is never
    // searched.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      Button btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.et_ad_message;
      AppCompatEditText etAdMessage = ViewBindings.findChildViewById(rootView, id);
      if (etAdMessage == null) {
        break missingId;
      }

      id = R.id.step_view;
      StepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.sw_verified;
      SwitchCompat swVerified = ViewBindings.findChildViewById(rootView, id);
      if (swVerified == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.tv_verified_desc;
      TextView tvVerifiedDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedDesc == null) {
        break missingId;
      }

      id = R.id.tv_verified_title;
      TextView tvVerifiedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedTitle == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Only reachable after all nine lookups return non-null. The cast holds only when the
      // layout's root element is a ScrollView.
      return new FragmentAdMessageSettingBinding((ScrollView) rootView, btnNext, btnPrevious,
          etAdMessage, stepView, swVerified, tvMessageTitle, tvVerifiedDesc, tvVerifiedTitle,
          tvWarning);
    }
    // Reached only through a break, so id is the lookup that failed; getResourceName turns it into
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
