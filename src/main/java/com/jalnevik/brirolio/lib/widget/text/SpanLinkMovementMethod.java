/*
 * Movement method that offers each touch to a shared SpanTouchHandler first and falls back to
 * plain Touch scrolling when no pressable span takes it.
 */
package com.jalnevik.brirolio.lib.widget.text;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.method.Touch;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 处理文本中span的点击
 */
public class SpanLinkMovementMethod extends LinkMovementMethod {
	/**
	 * Static, so every text view using this method shares one pressed-span state.
	 */
	private static SpanTouchHandler touchHandler = new SpanTouchHandler();
	private static SpanLinkMovementMethod instance;

	public static MovementMethod getInstance() {
		if (instance == null) instance = new SpanLinkMovementMethod();

		return instance;
	}

	@Override
	public boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
		if (touchHandler.onTouch(textView, spannable, motionEvent)) return true;

		// Calls Touch directly, so LinkMovementMethod's own link handling never runs.
		return Touch.onTouchEvent(textView, spannable, motionEvent);
	}
}
