/*
 * Fills a TextImageView with an avatar: up to two leading characters of the nickname, uppercased,
 * over a filled colored circle, with the head image URL loaded on top through ImageLoader with
 * circle cropping. The circle serves as both placeholder and error image, so the letters stay
 * visible until a real image loads, at which point the text is cleared. The color is chosen from a
 * fixed table using the nickname, so the same name always gets the same color.
 */
package com.jalnevik.brirolio.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jalnevik.brirolio.lib.utils.DensityUtils;
import com.jalnevik.brirolio.lib.widget.TextImageView;
import com.jalnevik.brirolio.sdk.ErrorReporter;
import com.jalnevik.brirolio.sdk.ImageLoader;

public class HeadPortraitUtil {
    /**
     * Eighteen packed color ints, indexed by the value computed from the nickname's characters.
     */
    private static int[] colors = new int[]{-828090, -26838, -16723818, -8271570, -16732685, -7649549, -185716, -2013130, -15501313, -12490074, -3714363, -10857785, -11353145, -9910446, -1991105, -14447131, -15375709, -9472};

    public static void setHeadPortrait(final TextImageView view, String nickName, String headUrl) {

        // An empty nickname returns immediately and leaves the view's current content untouched.
        if (TextUtils.isEmpty(nickName)) {
            return;
        }

        try {
            String imageStr = nickName.substring(0, Math.min(2, nickName.length()));
            // Sums the codes of the first two characters, or the first one twice, and takes the
            // result modulo 18. For "Al", 65 + 108 = 173 and 173 % 18 = 11; for "A", 65 + 65 = 130
            // and 130 % 18 = 4.
            int color = (nickName.charAt(0) + nickName.charAt(Math.min(1, nickName.length() - 1))) % colors.length;

            int strokeWidth = DensityUtils.dp2px(view.getContext(), 1);
            int roundRadius = DensityUtils.dp2px(view.getContext(), 20);
            int strokeColor = colors[color];
            int fillColor = colors[color];

            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(fillColor);
            gradientDrawable.setShape(GradientDrawable.OVAL);
            gradientDrawable.setUseLevel(false);
            gradientDrawable.setCornerRadius(roundRadius);
            gradientDrawable.setStroke(strokeWidth, strokeColor);

            // An empty URL or the default person icon becomes "" so that the colored circle with
            // letters is shown instead of a generic picture.
            if (TextUtils.isEmpty(headUrl) || headUrl.contains("icon_person.png")) {
                headUrl = "";
            }

            view.setTextString(imageStr.toUpperCase());

            ImageLoader.with(view.getContext())
                    .load(headUrl)
                    .circleCrop()
                    .placeholder(gradientDrawable)
                    .error(gradientDrawable)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Clears the letters once a real image arrives; returning false still
                            // lets the loader place the image into the view.
                            view.setTextString(null);
                            return false;
                        }
                    })
                    .into(view);
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException from building or starting the request is reported
            // instead of crashing the caller.
            ErrorReporter.logException(e);
        }
    }
}
