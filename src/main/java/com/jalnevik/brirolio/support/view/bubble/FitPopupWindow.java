/*
 * Shows a content view as a bubble popup next to an anchor view. attachContent measures the
 * content against the screen and decides whether the bubble goes above or below the anchor, and
 * which arrow side to use. It then wraps the content in a FitPopupWindowLayout with the arrow
 * placed under the anchor's centre. showAtAnchor shows the popup at the stored position and dims
 * the activity window to 0.7 alpha, and onDismiss sets it back to 1. attachContent must run before
 * showAtAnchor, because it sets anchorView and position.
 */
package com.jalnevik.brirolio.support.view.bubble;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.utils.SystemUtils;

/*
 * 气泡提示(UI相关)
 */
public class FitPopupWindow extends PopupWindow implements PopupWindow.OnDismissListener {

    private Activity activity;
    private View anchorView;
    /**
     * Popup x and y from calculatePosition, passed to showAtLocation as offsets.
     */
    private int[] position;
    /**
     * Starts as the constructor width. If that is 0 or less, the first calculatePosition replaces
     * it with the measured width, which later calls then keep.
     */
    private int contentWidth; // Content宽
    private int offsetY = 0;
    private int horizontalGravity; // 水平方向
    private int verticalGravity; // 竖直方向
    private int anchorX;

    private int getHorizontalGravity() {
        return horizontalGravity;
    }

    private int getVerticalGravity() {
        return verticalGravity;
    }

    /**
     * width becomes the window width and the content width; 0 or less makes calculatePosition
     * use the measured width. height becomes the window height.
     */
    public FitPopupWindow(Activity activity, int width, int height) {
        this.contentWidth = width;
        initPopup(activity, width, height);
    }

    private void initPopup(Activity activity, int width, int height) {
        this.activity = activity;
        setWidth(width);
        setHeight(height);
        // Transparent background, so only the content's own drawing shows around the bubble.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        setFocusable(true);
        setOnDismissListener(this);
        setAnimationStyle(R.style.popup_anim);
    }

    private void setHorizontalGravity(int mHorizontal) {
        this.horizontalGravity = mHorizontal;
    }

    private void setVerticalGravity(int mVertical) {
        this.verticalGravity = mVertical;
    }

    // 根据使用显示状态，判断偏移位置
    protected int[] calculatePosition(final View anchorView, final View contentView) {
        int[] localPosition = new int[2];

        // 获取第一个位置
        int[] anchorPosition = new int[2];
        anchorView.getLocationOnScreen(anchorPosition);// Location on the
        // screen
        // 控件高度
        int anchorHeight = anchorView.getHeight();
        anchorX = anchorPosition[0];
        // 获取屏幕尺寸
        int[] screenDisplay = SystemUtils.getScreenDisplay(anchorView.getContext());
        int screenWidth = screenDisplay[0];
        int screenHeight = screenDisplay[1];
        // 测量Content的属性
        contentView.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.AT_MOST));
        // Win Content的高度
        int contentViewHeight = contentView.getMeasuredHeight();
        // Win Content的宽度
        contentWidth = contentWidth > 0 ? contentWidth : contentView.getMeasuredWidth();

        boolean windowPosAbove;
        // The bubble goes above when the space under the anchor is less than half the screen; e.g.
        // screenHeight 2000, anchor y 1200, height 100 leaves 700 < 1000, so above.
        if (screenHeight - anchorPosition[1] - anchorHeight < screenHeight / 2) {
            windowPosAbove = true;
        } else {
            windowPosAbove = false;
        }
        // 根据对象位置，设置左右角找位置
        setHorizontalGravity(anchorPosition[0] < contentWidth / 2 ? 3 : 2);
        setVerticalGravity(windowPosAbove ? 1 : 4);// 设置上下两边气泡
        // The popup is centred across the screen; e.g. screen 1080, content 800 gives x 140.
        localPosition[0] = (screenWidth - contentWidth) / 2;
        // Below: anchor bottom plus offsetY. Above: anchor top minus content height, offsetY and a
        // further 50; e.g. top 1200, height 300, offsetY 0 gives 850.
        localPosition[1] = !windowPosAbove ? anchorPosition[1] + anchorHeight + offsetY : (anchorPosition[1]
                - contentViewHeight - offsetY - 50); // 留出50位置
        return localPosition;
    }

    /**
     * Call once after calculatePosition, since anchorX is replaced by the result: the anchor's
     * centre from the popup's left, where FitPopupWindowLayout draws the arrow's tip; e.g. anchorX
     * 900, popup left 140, anchor width 60 gives 900 - 140 + 30 = 790.
     */
    public int computeArrowX() {
        anchorX = anchorX - position[0] + anchorView.getWidth() / 2;
        return anchorX;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    /**
     * 外部调用
     */
    public void attachContent(View root, View anchorView) {
        // 第一步 计算位置
        this.anchorView = anchorView;
        position = calculatePosition(anchorView, root);
        // 第二注入填充节点
        FitPopupWindowLayout fit = new FitPopupWindowLayout(activity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                getHeight() - 50);
        params.bottomMargin = 50;
        // 页面设置，给出偏移位置
        root.setLayoutParams(params);
        // Must follow calculatePosition: the gravities and position it sets feed the arrow, and
        // computeArrowX rewrites anchorX.
        fit.setArrowPosition(getHorizontalGravity(), getVerticalGravity(), computeArrowX());
        fit.addView(root);
        setContentView(fit); // 注入View
    }

    /**
     * 外部调用
     */
    public void showAtAnchor() {
        // Uses the anchorView and position stored by attachContent.
        showAtLocation(anchorView, Gravity.TOP | Gravity.END, position[0], position[1]);
        update();
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Dims the activity behind the popup; onDismiss puts alpha back to 1.
        lp.alpha = 0.7f;
        window.setAttributes(lp);
    }

    @Override
    public void onDismiss() {
        // Runs because initPopup registered this object as its own dismiss listener.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().setAttributes(lp);
    }
}
