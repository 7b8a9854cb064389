/*
 * Turns e-mail, web and phone matches into clickable LinkSpans every time text is set, then stores
 * the result as spannable text. The movement method set in the constructor lets the spans receive
 * taps. A LinkSpan tap calls the matching OnLinkClickListener method. While setTouchSpanHit has
 * marked a touch as on a link, performClick and performLongClick return false, so the view's own
 * click handlers do not also fire.
 */
package com.jalnevik.brirolio.lib.widget.text;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A text view that finds web links, e-mail addresses and phone numbers in its text, shows them
 * as links, and hands a tap on one to its {@link OnLinkClickListener}.
 */
public class LinkTextView extends AppCompatTextView implements TouchSpanHitReceiver {

    public interface OnLinkClickListener {
        void onUrlClick(String url);

        void onEmailClick(String emailAddress);

        void onPhoneClick(String phoneNumber);
    }

    /**
     * Kind tags given to each LinkSpan; onClick picks the listener method by them.
     */
    private static final int URL = 0;
    private static final int EMAIL = 1;
    private static final int PHONE = 2;

    private OnLinkClickListener onLinkClickListener;
    /**
     * Set through setTouchSpanHit; gates the view's own click and long click.
     */
    private boolean touchSpanHit;

    public LinkTextView(Context context) {
        this(context, null);
    }

    public LinkTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public LinkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without a movement method, ClickableSpans in a TextView receive no clicks.
        setMovementMethod(SpanLinkMovementMethod.getInstance());
    }

    public void setOnLinkClickListener(OnLinkClickListener listener) {
        this.onLinkClickListener = listener;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null or empty text goes straight through with no link spans.
        if (text == null || text.length() == 0) {
            super.setText(text, type);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        // Order matters: a later pattern skips any match that overlaps an earlier span. Emails go
        // first, so the domain part is not also a URL; phones go last, so digits inside links are
        // left alone.
        addLinks(spannable, Patterns.EMAIL_ADDRESS, EMAIL);
        addLinks(spannable, Patterns.WEB_URL, URL);
        addLinks(spannable, Patterns.PHONE, PHONE);
        super.setText(spannable, BufferType.SPANNABLE);
    }

    private void addLinks(SpannableString text, Pattern pattern, int kind) {
        Matcher m = pattern.matcher(text);
        while (m.find()) {
            int start = m.start();
            int end = m.end();
            // getSpans returns spans overlapping start to end, so the first kind to claim any
            // character wins.
            if (text.getSpans(start, end, LinkSpan.class).length > 0) {
                continue;
            }
            // Example: "12-34-56" keeps 6 digits and is skipped; "555-123-4567" keeps 10 and
            // becomes a link.
            if (kind == PHONE && m.group().replaceAll("\\D", "").length() < 7) {
                continue;
            }
            // value is the matched text exactly as shown, handed unchanged to the listener.
            text.setSpan(new LinkSpan(m.group(), kind), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    @Override
    public void setTouchSpanHit(boolean hit) {
        touchSpanHit = hit;
    }

    @Override
    public boolean performClick() {
        // a tap on a link is the link's, not the view's
        return !touchSpanHit && super.performClick();
    }

    @Override
    public boolean performLongClick() {
        // Same rule as performClick, for long presses on a link.
        return !touchSpanHit && super.performLongClick();
    }

    private class LinkSpan extends ClickableSpan implements PressableSpan {
        private final String value;
        private final int kind;
        private boolean pressed;

        LinkSpan(String value, int kind) {
            this.value = value;
            this.kind = kind;
        }

        @Override
        public void setPressed(boolean isSelected) {
            pressed = isSelected;
        }

        @Override
        public void onClick(View widget) {
            // Read at tap time, so a listener set after setText still gets the tap; with none the
            // tap is ignored.
            OnLinkClickListener l = onLinkClickListener;
            if (l == null) {
                return;
            }
            if (kind == URL) {
                l.onUrlClick(value);
            } else if (kind == EMAIL) {
                l.onEmailClick(value);
            } else {
                l.onPhoneClick(value);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(true);
            // A translucent tint while pressed, and no background otherwise.
            ds.bgColor = pressed ? 0x33000000 : 0;
        }
    }
}
