/*
 * Finds the PressableSpan under a touch and turns a down–up gesture on it into a click. onTouch
 * uses getPressedSpan to hit-test each event, keeps the span found on ACTION_DOWN in pressedSpan,
 * mirrors it as a text selection, and reports hits to views implementing TouchSpanHitReceiver. A
 * press can only start on ACTION_DOWN.
 */
package com.jalnevik.brirolio.lib.widget.text;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.view.MotionEvent;
import android.widget.TextView;

import com.jalnevik.brirolio.lib.utils.logger.Logger;

/**
 * 点击文本中的span
 */
public class SpanTouchHandler {

	private static final String TAG = "c";
	/**
	 * The span hit by the last ACTION_DOWN. It is null once the gesture misses, drags off or ends.
	 */
	private PressableSpan pressedSpan;

	public PressableSpan getPressedSpan(TextView textView,
	                                    Spannable spannable,
	                                    MotionEvent motionEvent) {

		int x = (int) motionEvent.getX();
		int y = (int) motionEvent.getY();

		// Converts view coordinates to layout coordinates. For example, x=50 with left padding 10
		// and scrollX 0 gives 40.
		x -= textView.getTotalPaddingLeft();
		y -= textView.getTotalPaddingTop();

		x += textView.getScrollX();
		y += textView.getScrollY();

		Layout layout = textView.getLayout();
		int line = layout.getLineForVertical(y);
		PressableSpan link = null;
		try {
			int off = layout.getOffsetForHorizontal(line, x);
			// Touches beyond the line's text extent get offset -1, so blank space beside a short
			// line does not hit its last character.
			if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) off = -1;
			PressableSpan[] spans = spannable.getSpans(off, off, PressableSpan.class);
			if (spans.length > 0) {
				// When spans overlap, the first one returned wins.
				link = spans[0];
			}
			return link;
		} catch (IndexOutOfBoundsException e) {
			// Out-of-range layout lookups are logged and count as no hit.
			Logger.printErrStackTrace(TAG, e, "getPressedSpan");
			return null;
		}
	}

	public boolean onTouch(TextView textView, Spannable spannable, MotionEvent motionEvent) {

		boolean state = false;
		if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
			pressedSpan = getPressedSpan(textView, spannable, motionEvent);
			if (pressedSpan != null) {
				pressedSpan.setPressed(true);
				Selection.setSelection(spannable,
						spannable.getSpanStart(pressedSpan),
						spannable.getSpanEnd(pressedSpan));
			}
			if (textView instanceof TouchSpanHitReceiver) {
				((TouchSpanHitReceiver) textView).setTouchSpanHit(pressedSpan != null);
			}
			state = pressedSpan != null;
		} else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
			PressableSpan touchedSpan = getPressedSpan(textView, spannable, motionEvent);
			// Moving onto other text cancels the press. A MOVE never starts a new press.
			if (pressedSpan != null && touchedSpan != pressedSpan) {
				pressedSpan.setPressed(false);
				pressedSpan = null;
				Selection.removeSelection(spannable);
			}
			if (textView instanceof TouchSpanHitReceiver) {
				((TouchSpanHitReceiver) textView).setTouchSpanHit(pressedSpan != null);
			}
			state = pressedSpan != null;
		} else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
			state = false;
			if (pressedSpan != null) {
				state = true;
				pressedSpan.setPressed(false);
				// The click fires only if the span from DOWN survived every MOVE. The return value
				// reports whether this UP was consumed.
				pressedSpan.onClick(textView);

			}
			pressedSpan = null;
			Selection.removeSelection(spannable);
			if (textView instanceof TouchSpanHitReceiver) {
				((TouchSpanHitReceiver) textView).setTouchSpanHit(state);
			}
		} else {
			// Any other action, such as a cancel, resets the press.
			if (pressedSpan != null) pressedSpan.setPressed(false);
			pressedSpan = null;
			if (textView instanceof TouchSpanHitReceiver) {
				((TouchSpanHitReceiver) textView).setTouchSpanHit(false);
			}
			Selection.removeSelection(spannable);
		}
		return state;
	}
}
