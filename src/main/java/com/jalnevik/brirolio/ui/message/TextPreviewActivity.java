/*
 * Shows the string passed through newIntent in a scrollable text view and closes on a tap on
 * either the text or the space around it.
 */
package com.jalnevik.brirolio.ui.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;

import app.binding.TextPreviewBinding;

import com.jalnevik.brirolio.support.base.BaseBindingActivity;

/**
 * A chat text message shown full screen (double tap on the message); a tap closes it with a fade.
 */
public class TextPreviewActivity extends BaseBindingActivity<TextPreviewBinding> {

    private static final String EXTRA_CONTENT = "content";

    public static Intent newIntent(Context context, String content) {
        return new Intent(context, TextPreviewActivity.class).putExtra(EXTRA_CONTENT, content);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextPreviewBinding binding = getBinding();
        binding.tvText.setText(getIntent().getStringExtra(EXTRA_CONTENT));
        // ScrollingMovementMethod lets text longer than the view scroll inside it.
        binding.tvText.setMovementMethod(new ScrollingMovementMethod());
        binding.tvText.setOnClickListener(v -> finish());
        // Both the text and the root close the screen, so a tap anywhere ends the preview.
        binding.getRoot().setOnClickListener(v -> finish());
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the fade replaces the default exit animation whenever the
        // screen closes through finish.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
