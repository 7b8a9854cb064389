/*
 * Wraps the item_transfer_history_foot layout. Its binding holds only the ConstraintLayout root
 * and looks up no children. Both inflate overloads end in bind, which only checks the root for
 * null and casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnevik.brirolio.R;

public final class ItemTransferHistoryFootBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ItemTransferHistoryFootBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {  return rootView;  }

    @NonNull
    public static ItemTransferHistoryFootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);    }

    @NonNull
    public static ItemTransferHistoryFootBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so bind receives the layout's root; attachToParent true needs a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.item_transfer_history_foot, parent, false);
        if (attachToParent) {       parent.addView(root);    }
        return bind(root);
    }

    @NonNull
    public static ItemTransferHistoryFootBinding bind(@NonNull View rootView) {
      // Casting null would succeed, so without this check a null root would give a binding whose
      // getRoot returns null despite its non-null contract.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ItemTransferHistoryFootBinding((ConstraintLayout) rootView);
    }

}
