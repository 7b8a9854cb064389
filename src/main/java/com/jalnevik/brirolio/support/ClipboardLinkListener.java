/*
 * Reacts to the three kinds of link taps a LinkTextView reports, using one stored context for
 * routing, clipboard access and the confirmation message.
 */
package com.jalnevik.brirolio.support;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.widget.text.LinkTextView;
import com.jalnevik.brirolio.support.base.BaseActivity;
import com.jalnevik.brirolio.utils.UrlRouter;

/**
 * URLs open through UrlRouter. Email addresses and phone numbers are copied to the clipboard
 * and confirmed with a toast.
 */
public class ClipboardLinkListener implements LinkTextView.OnLinkClickListener {

    /**
     * Held for the listener's whole lifetime, and its type decides how the confirmation toast is
     * shown.
     */
    private Context context;

    public ClipboardLinkListener(Context context) {
        this.context = context;
    }

    @Override
    public void onUrlClick(String url) {
        UrlRouter.openUrl(context, url);
    }

    @Override
    public void onEmailClick(String emailAddress) {
        // If the clipboard service is unavailable, nothing is copied and no toast appears.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            // Replaces whatever the primary clip was, and the label is null, so only the plain
            // address is stored.
            clipboardManager.setPrimaryClip(ClipData.newPlainText(null, emailAddress));
            // The message is the address followed directly by the copied_to_clipboard string, with
            // no separator added here; activities use their own showToast and other contexts a
            // short Toast.
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).showToast(emailAddress + context.getString(R.string.copied_to_clipboard));
            } else {
                Toast.makeText(context, emailAddress + context.getString(R.string.copied_to_clipboard),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onPhoneClick(String phoneNumber) {
        // Same steps as onEmailClick, with the phone number as both the copied text and the start
        // of the message.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText(null, phoneNumber));
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).showToast(phoneNumber + context.getString(R.string.copied_to_clipboard));
            } else {
                Toast.makeText(context, phoneNumber + context.getString(R.string.copied_to_clipboard),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }
}
