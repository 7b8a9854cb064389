/*
 * Builds its three child TextViews in code and fills their texts from the layout attributes, so
 * the layout gives it no children. The back view finds the activity by unwrapping the context.
 * onMeasure sizes the title's side margins from the right-hand text before the normal FrameLayout
 * pass.
 */
package com.jalnevik.brirolio.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalnevik.brirolio.R;

/**
 * Title bar: a back button at the start (finishes the activity unless another listener is set),
 * a centred title (android:text in the layout) and a text button at the end (app:title_right_text).
 */
public class TitleView extends FrameLayout {
    private final TextView backText;
    private final TextView titleText;
    private final TextView titleRightText;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMinimumHeight(dp(48));
        int pad = dp(16);

        backText = new TextView(context);
        // U+2039, the single left angle quotation mark, serves as the back arrow, so its size
        // follows the 28sp text size.
        backText.setText("\u2039");
        backText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        backText.setGravity(Gravity.CENTER_VERTICAL);
        backText.setPadding(pad, 0, pad, 0);
        addView(backText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        // A single line with an end ellipsis keeps a long title inside the side margins set in
        // onMeasure.
        titleText.setSingleLine();
        titleText.setEllipsize(TextUtils.TruncateAt.END);
        titleText.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        addView(titleText, titleParams);

        titleRightText = new TextView(context);
        titleRightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleRightText.setGravity(Gravity.CENTER_VERTICAL);
        titleRightText.setPadding(pad, 0, pad, 0);
        titleRightText.setTextColor(context.getResources().getColor(R.color.blue_primary));
        addView(titleRightText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));

        if (attrs != null) {
            // android:text is read through a one-entry array, so index 0 is that attribute. Each
            // TypedArray is recycled before the next one is obtained.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            titleText.setText(a.getText(0));
            a.recycle();
            a = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
            // A missing attribute gives null text. The right-hand view stays VISIBLE even when
            // empty, so its 32dp of padding is measured, which is below the 64dp floor.
            titleRightText.setText(a.getText(R.styleable.TitleView_title_right_text));
            a.recycle();
        }
        backText.setOnClickListener(v -> {
            Activity activity = findActivity(getContext());
            // Goes through onBackPressed rather than finish, so the activity's own back handling
            // runs.
            if (activity != null) activity.onBackPressed();
        });
    }

    /** The centred title keeps clear of the right-hand text, however wide that is (at least 64dp each side). */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(titleRightText, widthMeasureSpec, heightMeasureSpec);
        LayoutParams titleParams = (LayoutParams) titleText.getLayoutParams();
        // Equal margins keep the title centred. A right-hand text 100dp wide gives 100dp margins,
        // while a 40dp one or a GONE one gives 64dp. The margins are set before super.onMeasure so
        // this same pass uses them.
        titleParams.leftMargin = titleParams.rightMargin = Math.max(dp(64), titleRightText.getVisibility() == GONE ? 0 : titleRightText.getMeasuredWidth());
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public TextView getBackText() {
        return backText;
    }

    public TextView getTitleText() {
        return titleText;
    }

    public TextView getTitleRightText() {
        return titleRightText;
    }

    public void setTextCenter(CharSequence text) {
        titleText.setText(text);
    }

    public void setOnBackClickListener(View.OnClickListener listener) {
        // Replaces the default back handler; passing null leaves the back view with no action.
        backText.setOnClickListener(listener);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            // Walks ContextWrapper base contexts until it meets an Activity, so a themed wrapper
            // still reaches it. An application context ends the walk and gives null.
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
