/*
 * RecyclerView decoration that reserves dividerHeight pixels below every item and paints a bar of
 * one colour in that gap. The bar is inset by the parent's padding plus optional extra horizontal
 * padding. Height and colour come either straight from the caller or from a 0.8 dp default with a
 * grey colour resource.
 */
package com.jalnevik.brirolio.support.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.utils.SystemUtils;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int dividerHeight;
    private int paddingLeft, paddingRight;

    public DividerDecoration(int dividerHeight, int color) {
        this.dividerHeight = dividerHeight;
        paint.setColor(color);
    }

    public DividerDecoration(Context context) {
        dividerHeight = SystemUtils.dip2px(0.8f);
        paint.setColor(context.getResources().getColor(R.color.grey_secondary));
    }

    /**
     * Extra insets added on top of the parent's own padding; they only affect where the bar is
     * drawn, not the space reserved.
     */
    public void setHorizontalPadding(int left, int right) {
        this.paddingLeft = left;
        this.paddingRight = right;
    }

    @Override
    public void getItemOffsets(Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Space is reserved below every child, the last one included.
        outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(@NonNull Canvas c, RecyclerView parent, @NonNull RecyclerView.State state) {
        final int childCount = parent.getChildCount();
        final int left = parent.getPaddingLeft() + paddingLeft;
        final int right = parent.getWidth() - parent.getPaddingRight() - paddingRight;
        for (int i = 0; i < childCount; i++) {
            // Only children before the last one attached get a bar, so the bottom-most laid-out
            // child has none.
            if (i < childCount - 1) {
                View child = parent.getChildAt(i);
                float bottom = child.getBottom();
                // Despite its name, top lies below bottom: the rect runs from the child's bottom
                // edge down by dividerHeight.
                float top = bottom + dividerHeight;
                c.drawRect(left, bottom, right, top, paint);
            }
        }
    }
}
