/*
 * Builds a full-width dialog on a transparent background that prompts the user to open the system
 * notification settings. The constructor inflates the layout and starts an asynchronous Coil load
 * of the illustration, shown over a solid placeholder. It also wires the confirm button to open
 * settings, dismiss and log a click, and each showing logs a screen view. The close button has no
 * handler until the caller passes one to setCloseListener. That call only works after
 * construction, because it looks up a view in the content set here.
 */
package com.jalnevik.brirolio.ui.common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import coil.Coil;
import coil.request.ImageRequest;

import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.sdk.AnalyticsTracker;
import com.jalnevik.brirolio.util.ActivityNavigator;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class NotifySettingDialog extends Dialog {

    public NotifySettingDialog(@NonNull Context context) {
        super(context, R.style.AppTheme_Dialog);
        initViews(context);
    }

    private void initViews(Context context) {
        // Tapping outside does nothing, so the user closes the dialog through its buttons or back.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_open_notify_setting);
        final ImageView ivNotify = findViewById(R.id.iv_notify_setting);
        final ImageRequest request = new ImageRequest.Builder(context)
                .placeholder(new ColorDrawable(ContextCompat.getColor(context, R.color.dark_9)))
                .data(R.drawable.notify_setting)
                .target(ivNotify)
                .build();
        // The request is enqueued rather than executed, so the dialog can appear at once with the
        // placeholder color and the image fills in when loading finishes.
        Coil.imageLoader(context).enqueue(request);

        findViewById(R.id.btn_open_setting).setOnClickListener(v -> {
            ActivityNavigator.openNotificationSettings(context);
            dismiss();
            AnalyticsTracker.trackElementClick("otc_push_setting_ok");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // trackShow ignores its dialog argument and records the same screen name on every showing,
        // including repeat showings.
        setOnShowListener((dialog) -> trackShow(dialog));
    }

    private static void trackShow(DialogInterface dialog) {
        AnalyticsTracker.trackScreenView("push_setting");
    }

    /**
     * The given listener replaces any earlier one and does not dismiss by itself; it must call
     * dismiss if closing is wanted.
     */
    public void setCloseListener(View.OnClickListener listener) {
        findViewById(R.id.btn_close).setOnClickListener(listener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        // Width is widened on each start, after the window exists. The transparent background
        // replaces the theme's window background so only the content layout is drawn.
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
