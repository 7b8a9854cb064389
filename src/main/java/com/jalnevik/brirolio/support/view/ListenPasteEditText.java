/*
 * Lets its owner react to pastes. After the platform handles a context-menu action, paste and
 * paste-as-plain-text also pass the field's whole text to the listener, which may be null.
 */
package com.jalnevik.brirolio.support.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText that tells a listener when text is pasted into it (the withdraw address field).
 */
public class ListenPasteEditText extends AppCompatEditText {

    public interface OnPasteListener {
        void onPaste(CharSequence text);
    }

    @Nullable
    private OnPasteListener onPasteListener;

    public ListenPasteEditText(Context context) {
        super(context);
    }

    public ListenPasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListenPasteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnPasteListener(@Nullable OnPasteListener listener) {
        this.onPasteListener = listener;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // super runs first, so the listener sees the text after the paste; the handled result is
        // returned unchanged.
        boolean handled = super.onTextContextMenuItem(id);
        if ((id == android.R.id.paste || id == android.R.id.pasteAsPlainText) && onPasteListener != null) {
            onPasteListener.onPaste(getText());
        }
        return handled;
    }
}
