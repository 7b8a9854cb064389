package com.jalnevik.brirolio.ui.exchange.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The page indicator of the spot-trading tutorial pages (exchange_spot_tutorial_item_*).
 */
public class RoundRectIndicator extends View {

    public RoundRectIndicator(Context context) {
        this(context, null);
    }

    public RoundRectIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
