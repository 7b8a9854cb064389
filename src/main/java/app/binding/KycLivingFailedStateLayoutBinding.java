/*
 * Wraps the kyc_living_failed_state_layout layout. inflate builds it, and bind finds an ImageView
 * under iv_state and a TextView under tv_state beneath its LinearLayout root. An instance exists
 * only when both lookups succeed; otherwise bind throws and names the missing ID.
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

public final class KycLivingFailedStateLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only bind calls this, with both views already found and non-null.
     */
    private KycLivingFailedStateLayoutBinding(@NonNull LinearLayout rootView,
                                              @NonNull ImageView stateIcon, @NonNull TextView stateText) {
        this.rootView = rootView;
        this.stateIcon = stateIcon;
        this.stateText = stateText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {  return rootView;  }

    @NonNull
    public static KycLivingFailedStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);    }

    @NonNull
    public static KycLivingFailedStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater returns the LinearLayout root that bind casts. With
        // attachToParent true, a non-null parent is needed.
        View root = inflater.inflate(R.layout.kyc_living_failed_state_layout, parent, false);
        if (attachToParent) {       parent.addView(root);    }
        return bind(root);
    }

    @NonNull
    public static KycLivingFailedStateLayoutBinding bind(@NonNull View rootView) {
      // Set before each lookup. If both views are missing, iv_state is checked first and is the
      // one named in the exception.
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

        // Needs the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException.
        return new KycLivingFailedStateLayoutBinding((LinearLayout) rootView, stateIcon, stateText);
      }
      // Reached only by a break, with id still holding the failed lookup's ID.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Comes from iv_state.
     */
    @NonNull
    public final ImageView stateIcon;

    /**
     * Comes from tv_state.
     */
    @NonNull
    public final TextView stateText;

}
