/*
 * Binds transfer_history_empty_layout, a ConstraintLayout root with a single text view, tv_empty.
 * inflate creates the tree and passes it to bind, which returns an instance only when tv_empty is
 * found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class TransferHistoryEmptyLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvEmpty;

    private TransferHistoryEmptyLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TransferHistoryEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransferHistoryEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params but is never attached by inflate itself; the addView
        // call below requires a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.transfer_history_empty_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static TransferHistoryEmptyLayoutBinding bind(@NonNull View rootView) {
        // With only one required child there is no id tracker; the failure message below names
        // tv_empty directly, and the root is cast only after the lookup succeeds.
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_empty);
        if (textView != null) {
            return new TransferHistoryEmptyLayoutBinding((ConstraintLayout) rootView, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_empty)));
    }
}
