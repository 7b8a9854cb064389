/*
 * Binds the views of the kyc_progress_state_layout resource to typed fields. inflate builds the
 * view tree and hands its root to bind. bind looks up an icon and two text views by id and either
 * returns a binding holding all of them or throws. Callers then read the public fields and getRoot
 * instead of calling findViewById repeatedly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

/**
 * Use the {@link KycProgressStateBinding#inflate} static method to create
 * a new instance of this class.
 */
public final class KycProgressStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView stateDesc;

  private KycProgressStateBinding(@NonNull LinearLayout rootView, @NonNull ImageView stateIcon,
      @NonNull TextView stateText, @NonNull TextView stateDesc) {
    this.rootView = rootView;
    this.stateIcon = stateIcon;
    this.stateText = stateText;
    this.stateDesc = stateDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycProgressStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycProgressStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself while parent
    // still supplies layout parameters. Attaching happens below only when asked, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.kyc_progress_state_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycProgressStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.iv_state;
      ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.tv_state_desc;
      TextView stateDesc = ViewBindings.findChildViewById(rootView, id);
      if (stateDesc == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast; any other root type fails here with
      // a ClassCastException.
      return new KycProgressStateBinding((LinearLayout) rootView, stateIcon, stateText, stateDesc);
    }
    // getResourceName turns the int id recorded at the failed lookup into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
