/*
 * Placeholder view that shows one of five states (hidden, loading, error, empty, no network) using
 * a wave view, an icon, a message and a click text, or a view the caller registered for that
 * state. showState is the single entry point. It records the state, hides the custom view shown
 * before, then either configures the built-in widgets or shows the custom view instead. Taps
 * anywhere on the view are forwarded, with the recorded state, to the listener set through
 * setCustomOnClickListener.
 */
package com.jalnevik.brirolio.support.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jalnevik.brirolio.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Deprecated
public class LoadingStateView extends LinearLayout {

    /**
     * 0 隐藏这个View;
     * 1 显示load图;
     * 2 显示error图;
     * 3 显示empty图;
     * 4 显示no network图;
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewStateType {
        int STATE_HIDDEN = 0;
        int STATE_LOADING = 1;
        int STATE_ERROR = 2;
        int STATE_EMPTY = 3;
        int STATE_NO_NETWORK = 4;
    }

    /**
     * OnStateClickListener 空视图点击监听
     */
    public interface OnStateClickListener {
        /**
         * state is the value stored by the last showState call before the tap.
         */
        void onStateClick(View v, int state);
    }

    /**
     * Retry listener of the loading pages: a state click is reported as onPageAction, whose
     * default reports it as onStatusChanged.
     */
    public interface OnRetryListener extends OnStateClickListener {
        @Override
        default void onStateClick(View v, int state) {
            onPageAction(v, state);
        }

        default void onPageAction(View view, int action) {
            onStatusChanged(view, action);
        }

        /**
         * Empty by default, so an implementation overriding none of the three methods ignores
         * taps.
         */
        default void onStatusChanged(View view, int status) {
        }
    }

    private TextView clickTextView;
    private ImageView stateImageView;
    private TextView stateTextView;
    private WaveView waveView;

    /**
     * Custom views keyed by state. Once added as a child, a view stays in the layout and is only
     * hidden or shown again.
     */
    private SparseArray<View> customViews;
    /**
     * Custom view currently shown; it is hidden at the start of the next showState call and is not
     * cleared when a built-in state follows.
     */
    private View currentView;

    /**
     * Last state passed to showState, reported to the click listener.
     */
    private int state;

    /**
     * Created once and re-attached by every showState call.
     */
    private OnClickListener clickListener = this::onViewClick;
    private OnStateClickListener customClickListener;

    public LoadingStateView(Context context) {
        this(context, null);
    }

    public LoadingStateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public LoadingStateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void addContentView(View view) {
        // Appended after the inflated children, wrap-content both ways, so the centred vertical
        // layout places it in the middle.
        addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    private void initViews() {
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.VERTICAL);
        // Inflates the layout into this LinearLayout, so the findViewById calls below resolve
        // against its children.
        View.inflate(getContext(), R.layout.view_loading_state, this);

        waveView = findViewById(R.id.wave_view);
        stateImageView = findViewById(R.id.iv_state);
        stateTextView = findViewById(R.id.tv_state);
        clickTextView = findViewById(R.id.tv_click_text);

        customViews = new SparseArray<>();

        // Starts hidden: showState with STATE_HIDDEN sets the whole view GONE.
        state = ViewStateType.STATE_HIDDEN;
        showState(ViewStateType.STATE_HIDDEN, null);
    }

    @SensorsDataInstrumented
    private void onViewClick(View v) {
        if (customClickListener != null) {
            customClickListener.onStateClick(v, state);
        }
        // The tracking call runs on every tap, whether or not a listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 设置 空视图的 自定义样式
     *
     * @param state 空视图状态
     * @param view  自定义的样式
     */
    public void putCustomView(@ViewStateType int state, View view) {
        // append falls back to put behaviour, so registering a state again replaces its view in
        // the map.
        customViews.append(state, view);
    }

    /**
     * 移除已设置的空视图
     *
     * @param state 空视图状态
     */
    public void removeCustomView(@ViewStateType int state) {
        // Only drops the mapping; a view already added as a child stays in the layout.
        customViews.remove(state);
    }

    /**
     * 控制View 显示状态
     *
     * @param state 控制View 显示状态
     */
    public void showState(@ViewStateType int state, CharSequence msg) {

        this.state = state;
        // Made visible first so that STATE_HIDDEN can set it back to GONE; every other state,
        // custom ones included, leaves it visible.
        setVisibility(View.VISIBLE);
        setOnClickListener(clickListener);
        // Colour is reset on each call, so a colour set on this text view elsewhere lasts only
        // until the next state change.
        stateTextView.setTextColor(getResources().getColor(R.color.grey_5));
        // Hiding the previous custom view first keeps at most one custom view visible.
        if (currentView != null) {
            currentView.setVisibility(View.GONE);
        }
        View customView = customViews.get(state);
        if (customView == null) {
            // The built-in path always shows the text view and each case sets the other widgets.
            // The hidden case leaves the image and click text as they were, since the whole view
            // is gone.
            stateTextView.setVisibility(View.VISIBLE);
            switch (state) {
                case ViewStateType.STATE_HIDDEN:
                    waveView.setVisibility(View.GONE);
                    setVisibility(View.GONE);
                    break;

                case ViewStateType.STATE_LOADING:
                    waveView.setVisibility(View.VISIBLE);
                    stateImageView.setVisibility(View.GONE);
                    clickTextView.setVisibility(View.GONE);
                    stateTextView.setText(R.string.loading);
                    break;

                case ViewStateType.STATE_ERROR:
                    waveView.setVisibility(View.GONE);
                    stateImageView.setVisibility(View.VISIBLE);
                    clickTextView.setVisibility(View.VISIBLE);
                    stateImageView.setImageResource(R.drawable.icon_data_error);
                    stateTextView.setText(R.string.network_error);
                    break;

                case ViewStateType.STATE_EMPTY:
                    waveView.setVisibility(View.GONE);
                    stateImageView.setVisibility(View.VISIBLE);
                    clickTextView.setVisibility(View.GONE);
                    stateImageView.setImageResource(R.drawable.icon_empty_data);
                    stateTextView.setText(R.string.no_data);
                    break;

                case ViewStateType.STATE_NO_NETWORK:
                    waveView.setVisibility(View.GONE);
                    stateImageView.setVisibility(View.VISIBLE);
                    clickTextView.setVisibility(View.VISIBLE);
                    stateImageView.setImageResource(R.drawable.icon_no_network);
                    stateTextView.setText(R.string.not_connected);
                    break;

                // An unknown state keeps the widgets as the previous state left them, apart from
                // the text view and msg.
                default:
                    break;
            }

            // msg overrides the case's default string: showState(STATE_ERROR, "Timeout") shows the
            // error icon with "Timeout". For STATE_HIDDEN the text is set but not seen.
            if (msg != null) {
                stateTextView.setText(msg);
            }
        } else {
            // Custom path: every built-in widget is hidden and msg is ignored.
            waveView.setVisibility(View.GONE);
            stateImageView.setVisibility(View.GONE);
            stateTextView.setVisibility(View.GONE);
            clickTextView.setVisibility(View.GONE);
            // Added on first use and only re-shown afterwards, since an earlier call may have set
            // it GONE.
            if (indexOfChild(customView) < 0) {
                addContentView(customView);
            } else {
                customView.setVisibility(View.VISIBLE);
            }
            currentView = customView;
        }
    }

    /**
     * 设置自定义点击事件监听
     *
     * @param onClickListener 空视图点击监听接口
     */
    public void setCustomOnClickListener(@Nullable OnStateClickListener onClickListener) {
        // Passing null stops forwarding taps, but the view stays clickable because showState keeps
        // re-attaching the click listener.
        customClickListener = onClickListener;
    }

    /**
     * 控制View 显示状态
     *
     * @param state 控制View 显示状态
     */
    public void setViewState(@ViewStateType int state) {
        // Same as showState with a null message, so the state's default text is shown.
        showState(state, null);
    }
}
