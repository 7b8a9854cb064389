package com.jalnevik.brirolio.support.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's primary action button (login, register, confirm).
 */
public class ProgressButton extends AppCompatButton {
    public ProgressButton(Context context) {
        super(context);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private CharSequence idleText;

    /**
     * Shows the button as busy while its request runs ("..." in place of its text); whether it can
     * be pressed is left to the caller.
     */
    public void startLoading() {
        if (idleText == null) {
            idleText = getText();
        }
        setText("\u2026");
    }

    /** Puts back the text the button had before startLoading. */
    public void stopLoading() {
        if (idleText != null) {
            setText(idleText);
            idleText = null;
        }
    }
}
