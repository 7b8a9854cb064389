/*
 * Draws an in-app notification banner by inflating a swipeable layout and adding it on top of the
 * activity's decor view. It slides the banner down on show and up on an animated hide. show must
 * run first: it sets the container and view that isShowing, update and hide rely on. Every way of
 * hiding ends in removeView: animated or not, via the close icon, or a content tap with no
 * listener. removeView detaches the view and drops the activity, so isShowing turns false and
 * update does nothing afterwards.
 */
package com.jalnevik.brirolio.view.notification;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.support.view.SwipeLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class NotificationPopup implements NotificationDisplay {

    private TextView contentView;
    private TextView titleView;
    private String content;
    private String title;
    private Activity activity;
    private ViewGroup container;
    private View notificationView;
    private SwipeLayout.OnFinishScrollListener finishScrollListener;
    private NotificationClickListener clickListener;

    NotificationPopup(Activity activity, String title, String content) {
        this.activity = activity;
        this.content = content;
        this.title = title;
        // A null or empty title falls back to the common_new_message string resource; content gets
        // no such fallback.
        if (TextUtils.isEmpty(title)) {
            this.title = activity.getString(R.string.common_new_message);
        }
    }

    private ViewGroup.LayoutParams createLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private View createView() {
        // Inflated against the decor view so layout params can be generated, but not attached;
        // show() adds it with params from createLayoutParams.
        SwipeLayout notification = (SwipeLayout) LayoutInflater.from(activity)
                .inflate(R.layout.otc_msg_app_notification_layout, container, false);
        contentView = notification.findViewById(R.id.tv_notification_content);
        // Content is parsed as HTML so markup in the message is rendered, while the title is set
        // as plain text.
        contentView.setText(Html.fromHtml(content));
        titleView = notification.findViewById(R.id.tv_notification_title);
        titleView.setText(title);
        ((ImageView) notification.findViewById(R.id.iv_close)).setOnClickListener(v -> onCloseClick(v));
        ((FrameLayout) notification.findViewById(R.id.layout_content)).setOnClickListener(v -> onContentClick(v));
        // A listener set before show() is applied here; setOnFinishScroll handles one set
        // afterwards.
        if (finishScrollListener != null) {
            notification.setOnFinishScroll(finishScrollListener);
        }
        return notification;
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        // The close icon always hides with animation, whether or not a click listener is set.
        hide(true);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onContentClick(View v) {
        // With a listener the tap is handed over and the banner stays up unless the listener hides
        // it; without one the banner simply slides away.
        if (clickListener != null) {
            clickListener.onClick(this);
        } else {
            hide(true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void removeView() {
        if (container != null && notificationView != null) {
            container.removeView(notificationView);
        }
        // Nulling these makes isShowing return false and drops this banner's reference to the
        // activity.
        container = null;
        notificationView = null;
        activity = null;
    }

    @Override
    public void hide(boolean withAnimation) {
        if (withAnimation) {
            AnimatorSet animatorSet = new AnimatorSet();
            // Reverse of the show animation: from the shown offset of 80 back up to -150 over 200
            // ms.
            ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(notificationView, "translationY", 80F, -150F).setDuration(200);
            animatorSet.playTogether(translationAnimator);
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Removal waits for the slide to end so the view stays visible while it moves.
                    removeView();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animatorSet.start();
        } else {
            removeView();
        }
    }

    @Override
    public void setOnClickListener(NotificationClickListener listener) {
        clickListener = listener;
    }

    @Override
    public void update(String title, String content) {
        if (isShowing()) {
            contentView.setText(Html.fromHtml(content));
            // Applies the same empty-title fallback as the constructor, using the activity that is
            // still held while the banner shows.
            titleView.setText(TextUtils.isEmpty(title) ? activity.getString(R.string.common_new_message) : title);
        }
    }

    @Override
    public void setOnFinishScroll(SwipeLayout.OnFinishScrollListener listener) {
        finishScrollListener = listener;
        if (notificationView != null) {
            ((SwipeLayout) notificationView).setOnFinishScroll(listener);
        }
    }

    @Override
    public boolean isShowing() {
        // Checks container first: removeView nulls both fields, so a null container short-circuits
        // before the view is dereferenced.
        return container != null && notificationView.getParent() != null;
    }

    @Override
    public void show() {
        // The decor view is the window's root, so the banner is drawn over the whole activity
        // content.
        container = (ViewGroup) activity.getWindow().getDecorView();
        notificationView = createView();
        ViewGroup.LayoutParams params = createLayoutParams();
        // Added at full width and at the height of its content.
        container.addView(notificationView, params);
        AnimatorSet animatorSet = new AnimatorSet();
        // Slides from -150 to 80 translationY in 200 ms and stays at 80 until hidden.
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(notificationView, "translationY", -150F, 80F).setDuration(200);
        animatorSet.playTogether(translationAnimator);
        animatorSet.start();
    }
}
