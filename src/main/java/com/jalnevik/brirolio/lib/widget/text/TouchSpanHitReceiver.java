/*
 * Lets a text view learn whether the current touch hits a pressable span.
 */
package com.jalnevik.brirolio.lib.widget.text;

/**
 * 接收文本中span是否被触摸命中
 */
public interface TouchSpanHitReceiver {
	void setTouchSpanHit(boolean hit);
}
