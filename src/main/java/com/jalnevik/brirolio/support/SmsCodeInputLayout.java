/*
 * Builds a horizontal row in code: a numeric field that fills the width the button leaves, then a
 * text send button. A tap on the button goes through onSendClick, which either hands it to the
 * send click listener or picks a trigger and, for trigger 0, starts the countdown through
 * setSendState. The timer field is the only state shared by these paths: it is non-null exactly
 * while a countdown runs. resetSendState clears it and restores the label, and is reached when the
 * countdown finishes, on reset, when setSendState runs and when the view is detached.
 */
package com.jalnevik.brirolio.support;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Verification-code input with its send button. Tapping send reports 0 (send now; the 60 s
 * countdown starts), 1 (a code is still counting down) or 2 (the phone number or address from the
 * input provider is empty) to the code click listener; a send click listener replaces that logic.
 */
public class SmsCodeInputLayout extends LinearLayout {
    public interface CodeClickListener {
        void onCodeClick(int trigger);
    }

    public interface InputProvider {
        String getInput();
    }

    /**
     * One send countdown lasts 60 000 ms and ticks every 1000 ms; while it runs the button shows
     * the whole seconds left instead of this label.
     */
    private static final long COUNTDOWN_MS = 60_000L;
    private static final String SEND_TEXT = "Send";

    private final EditText codeEdit;
    private final TextView sendButton;
    /**
     * With neither this nor sendClickListener set, tapping send does nothing.
     */
    private CodeClickListener codeClickListener;
    private View.OnClickListener sendClickListener;
    private InputProvider inputProvider;
    /**
     * Non-null only while a countdown runs; onSendClick reads it to report trigger 1.
     */
    private CountDownTimer timer;

    public SmsCodeInputLayout(Context context) {
        this(context, null);
    }

    public SmsCodeInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        codeEdit = new EditText(context);
        codeEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The field accepts at most 6 characters.
        codeEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        codeEdit.setSingleLine();
        // Width 0 with weight 1 gives the field all the width the send button does not take.
        addView(codeEdit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        sendButton = new TextView(context);
        sendButton.setText(SEND_TEXT);
        sendButton.setPadding(24, 12, 24, 12);
        sendButton.setOnClickListener(this::onSendClick);
        addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private void onSendClick(View v) {
        // A send click listener takes precedence: no trigger is reported and no countdown is
        // started.
        if (sendClickListener != null) {
            sendClickListener.onClick(v);
            return;
        }
        if (codeClickListener == null) return;
        // The countdown is checked first, so during a countdown the tap reports 1 even if the
        // input is empty.
        if (timer != null) {
            codeClickListener.onCodeClick(1);
        } else if (inputProvider != null && TextUtils.isEmpty(inputProvider.getInput())) {
            codeClickListener.onCodeClick(2);
        } else {
            // The countdown starts before the listener runs, so a listener that calls
            // resetSendState (for example when sending fails) stops it again.
            setSendState(1);
            codeClickListener.onCodeClick(0);
        }
    }

    public String getValidateCodeText() {
        return codeEdit.getText().toString();
    }

    public void setValidateCodeHint(CharSequence hint) {
        codeEdit.setHint(hint);
    }

    public void setCodeClickListener(CodeClickListener listener) {
        codeClickListener = listener;
    }

    public void setSendClickListener(View.OnClickListener listener) {
        sendClickListener = listener;
    }

    /**
     * Shares the provider field with setPhoneNumberProvider; whichever is called last wins.
     */
    public void setInputProvider(InputProvider provider) {
        inputProvider = provider;
    }

    public void setPhoneNumberProvider(InputProvider provider) {
        inputProvider = provider;
    }

    /**
     * This and the next two methods add to the same code field; watchers accumulate, and none are
     * removed here.
     */
    public void addCodeTextWatcher(TextWatcher watcher) {
        codeEdit.addTextChangedListener(watcher);
    }

    public void addCodeTextChangedListener(TextWatcher watcher) {
        codeEdit.addTextChangedListener(watcher);
    }

    public void addTextChangedListener(TextWatcher watcher) {
        codeEdit.addTextChangedListener(watcher);
    }

    public void requestCodeFocus() {
        codeEdit.requestFocus();
    }

    /** 1 starts the send countdown; any other state stops it. */
    public void setSendState(int state) {
        // Cancelling first means at most one timer ever runs, and any state other than 1 leaves
        // the button at its send label.
        resetSendState();
        if (state != 1) return;
        timer = new CountDownTimer(COUNTDOWN_MS, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors, so 59 400 ms left shows "59 s".
                sendButton.setText((millisUntilFinished / 1000L) + " s");
            }

            @Override
            public void onFinish() {
                // Clearing the timer here lets the next tap report 0 again.
                resetSendState();
            }
        }.start();
    }

    public void resetSendState() {
        // A cancelled timer delivers no further ticks, so the label set below is not overwritten.
        if (timer != null) timer.cancel();
        timer = null;
        sendButton.setText(SEND_TEXT);
    }

    /** Clears the code and stops the countdown. */
    public void reset() {
        codeEdit.setText("");
        resetSendState();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the countdown when the view leaves the window, so no further ticks update the
        // detached button.
        resetSendState();
        super.onDetachedFromWindow();
    }
}
