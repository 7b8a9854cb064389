/*
 * Contract for a span that shows a pressed state and handles clicks.
 */
package com.jalnevik.brirolio.lib.widget.text;

import android.view.View;

public interface PressableSpan {
	void setPressed(boolean isSelected);

	void onClick(View widget);
}
