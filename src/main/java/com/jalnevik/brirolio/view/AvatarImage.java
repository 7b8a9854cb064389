package com.jalnevik.brirolio.view;

import android.content.Context;
import android.util.AttributeSet;

import com.jalnevik.brirolio.lib.widget.TextImageView;

/**
 * The name some layouts use for {@link TextImageView}: a round avatar image or the initials on a
 * colour, with an online-state badge.
 */
public class AvatarImage extends TextImageView {
    public AvatarImage(Context context) {
        super(context);
    }

    public AvatarImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
