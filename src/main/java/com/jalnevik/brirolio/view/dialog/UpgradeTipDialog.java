/*
 * Builds its view in code: a column of title, message and confirm button inside a FrameLayout,
 * with a cross overlaid in the top-end corner. The setters only copy text, a listener or a
 * visibility onto those views, so they work before or after show. The confirm button has no
 * listener until setConfirmListener is called, so by itself it does not close the dialog; the
 * cross dismisses unless it is hidden.
 */
package com.jalnevik.brirolio.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Dialog that announces a new app version: title, release notes, a confirm button (download) and
 * a close control that a forced upgrade hides. It cannot be cancelled by back or outside touch.
 */
public class UpgradeTipDialog extends Dialog {
    private final TextView titleView;
    private final TextView messageView;
    private final Button confirmButton;
    private final TextView closeView;

    public UpgradeTipDialog(Context context) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // 20dp in pixels; half of it pads the message top and the cross. For example, 60 px at
        // density 3 gives 30 px.
        int pad = dp(20);
        FrameLayout root = new FrameLayout(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(pad, pad, pad, pad);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setGravity(Gravity.CENTER);
        content.addView(titleView);
        messageView = new TextView(context);
        messageView.setPadding(0, pad / 2, 0, pad);
        content.addView(messageView);
        confirmButton = new Button(context);
        // The platform OK label stays until setConfirmText replaces it.
        confirmButton.setText(android.R.string.ok);
        content.addView(confirmButton);
        root.addView(content);
        closeView = new TextView(context);
        closeView.setText("\u2715");
        closeView.setPadding(pad / 2, pad / 2, pad / 2, pad / 2);
        closeView.setOnClickListener(v -> dismiss());
        root.addView(closeView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        setContentView(root);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
    }

    public void setConfirmText(CharSequence text) {
        confirmButton.setText(text);
    }

    public void setConfirmListener(View.OnClickListener listener) {
        confirmButton.setOnClickListener(listener);
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE. With the cross hidden, and back and outside touch
     * already disabled, the dialog closes only through whatever the confirm listener does.
     */
    public void setCloseVisibility(int visibility) {
        closeView.setVisibility(visibility);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }
}
