/*
 * Binds popup_bubble_text, a layout whose root is itself a BubbleTextView, so bind has no children
 * to look up. bind casts the given view and stores it twice, once as the root and once as
 * tvBubble.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.bubble.BubbleTextView;

/**
 * layout/popup_bubble_text<br/>
 */
public final class PopupBubbleTextBinding implements ViewBinding {
    @NonNull
    private final BubbleTextView rootView;
    @NonNull
    public final BubbleTextView tvBubble;

    private PopupBubbleTextBinding(@NonNull BubbleTextView rootView, @NonNull BubbleTextView tvBubble) {
        this.rootView = rootView;
        this.tvBubble = tvBubble;
    }

    @Override
    @NonNull
    public BubbleTextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopupBubbleTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupBubbleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.popup_bubble_text, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PopupBubbleTextBinding bind(@NonNull View rootView) {
        // The parameter is annotated non-null, yet bind still checks at run time and throws
        // NullPointerException with the message rootView when it is null.
        if (rootView != null) {
            BubbleTextView tvBubble = (BubbleTextView) rootView;
            // rootView and tvBubble reference the same object, so changes through either field
            // affect the one widget; a root of any other type causes ClassCastException.
            return new PopupBubbleTextBinding((BubbleTextView) rootView, tvBubble);
        }
        throw new NullPointerException("rootView");
    }
}
