/*
 * Holds typed references to the button and text field of the chat_init_visitor_info layout, whose
 * root must be a LinearLayout. The inflate overloads build the view tree and hand it to bind. bind
 * looks up each child by id and throws if one is absent; otherwise it returns an instance that
 * exposes both children as final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnevik.brirolio.R;

public final class ChatInitVisitorInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnNext;
    @NonNull
    public final EditText etVisitorInfo;

    private ChatInitVisitorInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext, @NonNull EditText etVisitorInfo) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.etVisitorInfo = etVisitorInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ChatInitVisitorInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatInitVisitorInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when a parent is given, so inflate returns the layout's
        // own root, which is what bind expects, while the parent still supplies layout params.
        // Attaching is done by addView below, so parent must be non-null whenever attachToParent
        // is true.
        View view = inflater.inflate(R.layout.chat_init_visitor_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ChatInitVisitorInfoBinding bind(@NonNull View rootView) {
        // i records the id being looked up, so the exception names the first missing view;
        // btn_next is checked before et_visitor_info.
        int i = R.id.btn_next;
        Button btnNext = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_next);
        if (btnNext != null) {
            i = R.id.et_visitor_info;
            EditText etVisitorInfo = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_visitor_info);
            if (etVisitorInfo != null) {
                return new ChatInitVisitorInfoBinding((LinearLayout) rootView, btnNext, etVisitorInfo);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
