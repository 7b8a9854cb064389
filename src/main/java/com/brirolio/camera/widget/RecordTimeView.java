/*
 * Shows a recording timer as a centered horizontal row of an icon and a time label, both built in
 * code from styled attributes. Through ITimeViewBase a caller drives it with show, setProgress and
 * hide, and getMaxTime reports the limit stored by setTime.
 */
package com.brirolio.camera.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.utils.SystemUtils;
import com.jalnevik.brirolio.lib.utils.TimeUtil;
import com.jalnevik.brirolio.lib.utils.timer.ITimeViewBase;

public class RecordTimeView extends LinearLayout implements ITimeViewBase {
    private TextView timeText;
    private ImageView icon;
    private int maxTime;

    public RecordTimeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordTimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(attrs);
    }

    private void initViews(AttributeSet attrs) {
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);
        // Every attribute read must stay above the recycle call at the end of this method.
        TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.RecordTimeView);
        icon = new ImageView(getContext());
        // Falls back to record_state_background when no android:src is given.
        icon.setImageResource(styledAttributes.getResourceId(R.styleable.RecordTimeView_android_src, R.drawable.record_state_background));
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        timeText = new TextView(getContext());
        timeText.setTextColor(styledAttributes.getColor(R.styleable.RecordTimeView_android_textColor, Color.WHITE));
        // The 18sp default is converted to pixels and the size is set in COMPLEX_UNIT_PX, so the
        // XML value and the default both avoid a second scaling.
        timeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, styledAttributes.getDimension(R.styleable.RecordTimeView_android_textSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18.0F, getResources().getDisplayMetrics())));
        timeText.setPadding(SystemUtils.dip2px(10.0F), 0, SystemUtils.dip2px(10.0F), 0);
        addView(timeText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        styledAttributes.recycle();
    }

    @Override
    public long getMaxTime() {
        return maxTime;
    }

    @Override
    public void hide() {
        this.setVisibility(View.GONE);
        // Resets the label to zero in mm:ss, so the next show starts cleared.
        timeText.setText(TimeUtil.format(0L, "mm:ss"));
    }

    @Override
    public void setProgress(long progress) {
        this.timeText.setText(TimeUtil.format(progress, "mm:ss"));
    }

    /**
     * Only stores the limit; neither the label nor setProgress checks against it.
     */
    public void setTime(int time) {
        maxTime = time;
    }

    @Override
    public void show() {
        this.setVisibility(View.VISIBLE);
    }

}
