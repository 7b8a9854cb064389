/*
 * Holds the two children of a bottom-sheet checkbox row, a check box and a name text, under a
 * ConstraintLayout root. The binding is built either by inflating the row layout or by binding an
 * existing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsflyer.R;

/**
 * 复选框 item
 */
public final class BottomSheetCheckboxItem implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final TextView name;

    /**
     * Reached only from bind once both children are found, so checkBox and name are never null.
     */
    private BottomSheetCheckboxItem(@NonNull ConstraintLayout rootView,
                                    @NonNull AppCompatCheckBox checkBox, @NonNull TextView name) {
        this.root = rootView;
        this.checkBox = checkBox;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static BottomSheetCheckboxItem inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetCheckboxItem inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is attached by hand only when attachToParent is true, and then parent must be
        // non-null. Otherwise the caller adds the returned root itself.
        View root = inflater.inflate(com.jalnevik.brirolio.R.layout.item_bottom_sheet_checkbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetCheckboxItem bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress. Because checkbox is looked up before name, a row
        // lacking both reports the checkbox id.
        missingId:
        {
            id = R.id.checkbox;
            AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = com.jalnevik.brirolio.R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // Throws ClassCastException if the supplied root is not a ConstraintLayout.
            return new BottomSheetCheckboxItem((ConstraintLayout) rootView, checkBox, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
