/*
 * Builds its whole layout in code in the constructor: a rounded, translucent black panel with a
 * spinner and a hidden message line. setMessage fills that line and shows it only for non-empty
 * text. onCreate makes the window background transparent, so only the rounded panel is visible.
 */
package com.jalnevik.brirolio.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.StringRes;

/**
 * Modal progress dialog: a spinner with an optional message, not cancelable by touch outside.
 */
public class LoadingDialog extends Dialog {
    private final TextView messageView;

    public LoadingDialog(Context context) {
        super(context);
        // Together these keep back presses and outside touches from closing it; only dismiss does.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        int pad = dp(20);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        // Alpha 0xCC is 204 of 255, so the panel is about 80 percent opaque black.
        bg.setColor(0xCC000000);
        bg.setCornerRadius(dp(8));
        content.setBackground(bg);
        content.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setPadding(0, dp(8), 0, 0);
        // Starts hidden so the spinner sits alone and centred until setMessage gets some text.
        messageView.setVisibility(View.GONE);
        content.addView(messageView);
        setContentView(content);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent window lets the panel's rounded corners show instead of the window's own
        // background.
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setMessage(@StringRes int message) {
        setMessage(getContext().getString(message));
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
        // Null and empty text both hide the line; for example, setMessage("") after a message
        // removes it again.
        messageView.setVisibility(message == null || message.length() == 0 ? View.GONE : View.VISIBLE);
    }

    private int dp(int value) {
        // Converts dp to pixels for this screen, and the cast drops any fraction: 20dp at density
        // 1.5 gives 30 px, and 8dp at density 1.75 gives 14 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }
}
