/*
 * Binds the item_important_note layout, whose whole content is a single TextView root, so there
 * are no child lookups and no missing-id path.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnevik.brirolio.R;

/**
 * ViewBinding for {@code R.layout.item_important_note}
 * <p>
 */
public final class ImportantNoteBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ImportantNoteBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ImportantNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImportantNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout parameters only; addView attaches, and needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_important_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImportantNoteBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast without error and be stored, leaving
        // getRoot to return null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here.
        return new ImportantNoteBinding((TextView) rootView);
    }
}
