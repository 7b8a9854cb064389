/*
 * Binds the rb_token_type_item layout, whose root is a single RadioButton with no children looked
 * up by id, so the binding holds only that button.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnevik.brirolio.R;

public final class RbTokenTypeItemBinding implements ViewBinding {
    @NonNull
    private final RadioButton rootView;

    private RbTokenTypeItemBinding(@NonNull RadioButton rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RadioButton getRoot() {
        return rootView;
    }

    @NonNull
    public static RbTokenTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RbTokenTypeItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false lets parent supply layout params; adding is left to attachToParent,
        // which needs a non-null parent when true.
        View root = inflater.inflate(R.layout.rb_token_type_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RbTokenTypeItemBinding bind(@NonNull View rootView) {
        // With no child lookups to fail, the only checks are this explicit null test, which throws
        // NullPointerException with message rootView, and the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a RadioButton.
        RadioButton rootView1 = (RadioButton) rootView;
        return new RbTokenTypeItemBinding(rootView1);
    }
}
