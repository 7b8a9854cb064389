/*
 * Maps touch coordinates in a TextView to character offsets for text selection, using the view's
 * Layout, and converts display metrics. Both offset lookups return -1 while the TextView has no
 * Layout yet. getOffsetForTouch adds two adjustments on top of a plain hit test. It keeps the
 * touch on the handle's line within half a line of drift, and it snaps across soft-wrap boundaries
 * through isAtLineBoundary.
 */
package com.jalnevik.brirolio.support.selectable;

import android.content.Context;
import android.text.Layout;
import android.widget.TextView;

public class TextLayoutUtils {

    /**
     * 屏幕宽度（横屏时宽度为长边）
     */
    public static int getScreenWidth(Context ctx) {
        return ctx.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * dp 转 px
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest for positive values: 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28 px, where plain truncation would give 27.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Resolves a drag point to an offset, given the handle's current offset currentStart, and
     * returns -1 when the TextView has no Layout yet.
     */
    public static int getOffsetForTouch(TextView tv, int touchX, int touchY, int currentStart) {
        Layout layout = tv.getLayout();
        if (layout == null) {
            return -1;
        }
        int line = layout.getLineForVertical(touchY);

        // If currentStart begins a wrapped line, the threshold is half the span from the glyph
        // before it to the right edge of the touched line. A touch right of that midpoint steps
        // currentStart back onto the previous line.
        if (isAtLineBoundary(layout, currentStart)) {
            int startLeft = (int) layout.getPrimaryHorizontal(currentStart - 1);
            int startRight = (int) layout.getLineRight(line);
            int startThreshold = (startRight - startLeft) / 2;

            if (touchX > startRight - startThreshold) {
                currentStart -= 1;
            }
        }

        // The line of the possibly adjusted start is the anchor for the stickiness check below.
        int startLine = layout.getLineForOffset(currentStart);

        int top = layout.getLineTop(startLine);
        int bottom = layout.getLineBottom(startLine);
        int halfHeight = (bottom - top) / 2;

        // 触点只偏离到相邻行不足半行高时，仍按当前行计算
        if (line == startLine + 1 && touchY - bottom < halfHeight
                || line == startLine - 1 && top - touchY < halfHeight) {
            line = startLine;
        }

        int offset = layout.getOffsetForHorizontal(line, touchX);

        // Only offsets before the last character are checked, so offset + 1 stays within the text.
        if (offset < tv.getText().length() - 1) {
            // If the next character starts a new wrapped line, a touch in the right half between
            // this glyph and the line's right edge moves the offset one past it, to the end of the
            // line.
            if (isAtLineBoundary(layout, offset + 1)) {
                int endLeft = (int) layout.getPrimaryHorizontal(offset);
                int endRight = (int) layout.getLineRight(line);
                int endThreshold = (endRight - endLeft) / 2;
                if (touchX > endRight - endThreshold) {
                    offset += 1;
                }
            }
        }
        return offset;
    }

    /**
     * True when offset is the first character after a wrap, meaning its line is exactly one past
     * the line of the preceding character. Offset 0 has no predecessor and gives false.
     */
    private static boolean isAtLineBoundary(Layout layout, int offset) {
        if (offset <= 0) {
            return false;
        }
        int currentLine = layout.getLineForOffset(offset);
        int previousLine = layout.getLineForOffset(offset - 1);
        return currentLine == previousLine + 1;
    }

    /**
     * Plain hit test that finds the line from y, then the nearest offset on it, biased to the
     * left. It returns -1 while no Layout exists.
     */
    public static int getOffsetAtPoint(TextView tv, int x, int y) {
        Layout layout = tv.getLayout();
        if (layout == null) {
            return -1;
        }
        final int line = layout.getLineForVertical(y);
        final int offset = layout.getOffsetForHorizontal(line, x);
        // 获取最接近X点的文本偏移位置后，还应该与该位置按横坐标位置减1，以确保最接近该X坐标的文本位置，如果得到文本位置按
        // 横坐标位置对应的x值大于手指按下时的横坐标x，则减去1后，结果会更与手指按下时的横坐标x的文本位置更接近
        final float xPriItem = layout.getPrimaryHorizontal(offset);
        if ((int) xPriItem > x) {
            return layout.getOffsetToLeftOf(offset);
        }
        return offset;
    }
}
