/*
 * Screen for uploading the log file of one chosen day. The user picks a date, bounded by the
 * oldest log file found on disk and today, and then starts UploadLogService with that day's file
 * path. Progress comes back through a local broadcast, but the screen reads the service's static
 * uploadProgress field rather than the intent. setProgressState maps that number onto three screen
 * states, and updateStatus only redraws when the state changes. The receiver is registered in
 * onStart and removed in onStop; if the screen stops while an upload is running, an ongoing
 * notification is posted that reopens this activity.
 */
package com.jalnevik.brirolio.ui.help;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import app.binding.HelpUploadLogBinding;

import com.jalnevik.brirolio.ColaApplication;
import com.jalnevik.brirolio.R;
import com.jalnevik.brirolio.lib.utils.PathManager;
import com.jalnevik.brirolio.lib.utils.TimeUtil;
import com.jalnevik.brirolio.lib.widget.datepicker.date.DayPickerDialog;
import com.jalnevik.brirolio.service.UploadLogService;
import com.jalnevik.brirolio.support.base.BaseBindingActivity;
import com.jalnevik.brirolio.utils.BroadcastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class UploadLogActivity extends BaseBindingActivity<HelpUploadLogBinding> implements DayPickerDialog.OnDateSetListener {
    /**
     * Screen states chosen by setProgressState from the progress value; they are not progress
     * numbers themselves.
     */
    private static final int STATUS_IDLE = 0;
    private static final int STATUS_UPLOADING = 1;
    private static final int STATUS_COMPLETED = 2;

    private BroadcastReceiver broadcastReceiver;
    /**
     * Matches the date part of log file names, and formats the selected day when the upload path
     * is built.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
    /**
     * Starts at -1, which matches no state, so the first updateStatus call always redraws the
     * views.
     */
    private int currentStatus = -1;
    /**
     * Holds the chosen day; it defaults to today until the picker sets it.
     */
    private final Calendar calendar = Calendar.getInstance();
    private DayPickerDialog dayPickerDialog;
    private HelpUploadLogBinding binding;

    @Override
    public void onDateSet(DayPickerDialog dialog, int year, int month, int day, int endYear, int endMonth, int endDay) {
        // Only the start date is used; the end values from the range picker are ignored.
        calendar.set(year, month, day);
        binding.tvLogDate.setText(TimeUtil.format(calendar.getTimeInMillis(), "yyyy.MM.dd"));
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        finish();
        // Resets the shared progress so that reopening this screen starts in the idle state.
        UploadLogService.uploadProgress = -1;
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onUploadClick(View v) {
        startUpload();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSelectDateClick(View v) {
        showDatePicker();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showDatePicker() {
        // The dialog is built only once. Its min and max dates are computed when it is created and
        // are not refreshed later.
        if (dayPickerDialog == null) {
            dayPickerDialog = DayPickerDialog.newInstance(this::onDateSet,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            String[] s = new File(PathManager.getXlogDir(this)).list();
            // list() returns null when the log directory is missing or cannot be read. In that
            // case the dialog is dropped, so the next tap tries again.
            if (s == null) {
                dayPickerDialog = null;
                return;
            }
            // The earliest log file date ("cc_yyyyMMdd.xlog") becomes the minimum selectable date
            Date date = new Date();
            for (String logFileName: s) {
                // Drops the three-character "cc_" prefix and the five-character ".xlog" suffix.
                // For "cc_yyyyMMdd.xlog" this leaves the eight-character date.
                String sub = logFileName.substring(3, logFileName.length() - 5);
                try {
                    Date d = dateFormat.parse(sub);
                    if (d.compareTo(date) < 0) {
                        date = d;
                    }
                } catch (ParseException e) {
                    // File names that do not parse are skipped and do not affect the minimum date.
                    e.printStackTrace();
                }
            }
            Calendar minDate = Calendar.getInstance();
            minDate.setTime(date);
            // date starts at now and only moves earlier, so the minimum date is never after today.
            dayPickerDialog.setMinDate(minDate);
            Calendar maxDate = Calendar.getInstance();
            dayPickerDialog.setMaxDate(maxDate);
            dayPickerDialog.setDateRangeEnabled(true);
        }
        // Keeps the dialog from being added again while it is already showing.
        if (!dayPickerDialog.isAdded()) {
            dayPickerDialog.show(getFragmentManager(), "DatePickerDialog");
        }
    }

    private void startUpload() {
        // Here 0 is passed as a progress value. It is neither negative nor 100, so the bar resets
        // to 0 and the screen switches to the uploading state before the service starts.
        setProgressState(STATUS_IDLE);
        String date = dateFormat.format(calendar.getTime());
        // Builds the same "cc_<yyyyMMdd>.xlog" name that the picker parses, inside the log
        // directory.
        String filePath = PathManager.getXlogDir(this) + File.separator + "cc_" + date + ".xlog";
        Intent uploadLogIntent = new Intent(this, UploadLogService.class);
        uploadLogIntent.putExtra("log_file_path", filePath);
        uploadLogIntent.putExtra("log_file_date", date);
        startService(uploadLogIntent);
    }

    private void showUploadNotification() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "channel_foreground");
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.log_uploading))
                .setAutoCancel(false)
                .setOngoing(true);
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
        // context, not from an activity.
        Intent intent = new Intent(ColaApplication.getContext(), UploadLogActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Context context = ColaApplication.getContext();
        PushAutoTrackHelper.hookIntentGetActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // FLAG_IMMUTABLE is required for PendingIntents on newer Android versions.
        // FLAG_UPDATE_CURRENT reuses request code 0 and refreshes any existing intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent);
        NotificationManager m = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = builder.build();
        // Fixed id 9, so repeated stops replace the same notification instead of adding more.
        // setOngoing keeps the user from swiping it away.
        m.notify(9, notification);
        PushAutoTrackHelper.onNotify(m, 9, notification);
    }

    /**
     * Maps progress to a state. A negative value means idle, exactly 100 means completed, and any
     * other value, including values above 100, means uploading. For example, 45 sets the bar to 45
     * and shows the uploading state.
     */
    private void setProgressState(int progress) {
        int status;
        if (progress < 0) {
            status = STATUS_IDLE;
        } else if (progress == 100) {
            binding.progressUploading.setProgress(progress);
            status = STATUS_COMPLETED;
        } else {
            binding.progressUploading.setProgress(progress);
            status = STATUS_UPLOADING;
        }
        updateStatus(status);
    }

    private void updateStatus(int status) {
        // When the state has not changed, only the bar value set by the caller is updated and the
        // views are not rewritten.
        if (currentStatus == status)
            return;
        switch (status) {
            case STATUS_IDLE:
                binding.tvLogDate.setText(TimeUtil.format(calendar.getTimeInMillis(), "yyyy.MM.dd"));
                binding.ivIcon.setImageResource(R.drawable.ic_log_file);
                binding.tvLogTip.setText(getString(R.string.log_upload_tip));
                binding.groupSelectLog.setVisibility(View.VISIBLE);
                binding.progressUploading.setVisibility(View.INVISIBLE);
                binding.btnUploadCompleted.setVisibility(View.INVISIBLE);
                break;
            case STATUS_UPLOADING:
                binding.ivIcon.setImageResource(R.drawable.ic_log_file);
                binding.tvLogTip.setText(getString(R.string.log_uploading));
                binding.groupSelectLog.setVisibility(View.INVISIBLE);
                binding.progressUploading.setVisibility(View.VISIBLE);
                binding.btnUploadCompleted.setVisibility(View.INVISIBLE);
                break;
            case STATUS_COMPLETED:
                binding.ivIcon.setImageResource(R.drawable.ic_complete);
                binding.tvLogTip.setText(getString(R.string.log_upload_completed));
                binding.groupSelectLog.setVisibility(View.INVISIBLE);
                binding.progressUploading.setVisibility(View.INVISIBLE);
                binding.btnUploadCompleted.setVisibility(View.VISIBLE);
                break;
        }
        currentStatus = status;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getBinding();
        // Restores the screen from the service's static progress, so reopening the activity during
        // an upload shows the bar rather than the date picker.
        setProgressState(UploadLogService.uploadProgress);
        binding.btnUploadCompleted.setOnClickListener(this::onCloseClick);
        binding.btnUploadLog.setOnClickListener(this::onUploadClick);
        binding.llSelectDate.setOnClickListener(this::onSelectDateClick);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new receiver is created on each start and unregistered in onStop, keeping registration
        // paired with the visible lifetime.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                // The broadcast acts only as a signal; the progress value is read from the shared
                // static field.
                setProgressState(UploadLogService.uploadProgress);
                if (intent.hasExtra("error_message")) {
                    String error = intent.getStringExtra("error_message");
                    showToast(error);
                }
            }
        };
        BroadcastUtils.registerLocalReceiver(this, broadcastReceiver,
                "broadcast_upload_log_file");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregistering here means broadcasts sent while the screen is stopped are missed.
        // onCreate or the next broadcast catches up from the static progress.
        BroadcastUtils.unregisterLocalReceiver(this, broadcastReceiver);
        // Keep the user informed through a notification while an upload runs in the background
        if (currentStatus == STATUS_UPLOADING) {
            showUploadNotification();
        }
    }
}
