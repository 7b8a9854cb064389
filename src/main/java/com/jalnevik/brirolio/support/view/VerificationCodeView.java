package com.jalnevik.brirolio.support.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row holding a verification-code input and its send button, as laid out in the layout.
 */
public class VerificationCodeView extends LinearLayout {
    private final EditText codeInput;
    private final TextView sendButton;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        codeInput = new EditText(context);
        codeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        addView(codeInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        sendButton = new TextView(context);
        sendButton.setText("Send");
        addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** The code typed so far. */
    public String getCode() {
        return codeInput.getText().toString();
    }

    /** Called when the send button is pressed, to request a code. */
    public void setOnSendClickListener(OnClickListener listener) {
        sendButton.setOnClickListener(listener);
    }
}
