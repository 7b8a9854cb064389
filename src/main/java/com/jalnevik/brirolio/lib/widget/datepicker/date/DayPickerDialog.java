/*
 * Builds one DatePicker, or a start and an end picker when the range is enabled, inside an
 * AlertDialog. newInstance and the setters fill the fields before the dialog is created.
 * onSaveInstanceState and onCreate carry the fields through a Bundle when the fragment is
 * recreated. The listener is not saved; after recreation it is taken from the activity if the
 * activity implements OnDateSetListener. OK stores the start picker's day and passes it with the
 * end picker's day, or the start day twice when there is no range.
 */
package com.jalnevik.brirolio.lib.widget.datepicker.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import java.util.Calendar;

/**
 * A dialog to pick a day, or a start and an end day when the range is enabled, within optional
 * min/max dates. Months are zero-based, as in {@link Calendar}.
 */
public class DayPickerDialog extends DialogFragment {

    public interface OnDateSetListener {
        void onDateSet(DayPickerDialog dialog, int year, int monthOfYear, int dayOfMonth,
                       int yearEnd, int monthOfYearEnd, int dayOfMonthEnd);
    }

    /**
     * Held only in memory; it is lost when the fragment is recreated unless the activity fallback
     * in onCreate applies.
     */
    private OnDateSetListener listener;
    private int year;
    private int month;
    private int day;
    private Calendar minDate;
    private Calendar maxDate;
    private boolean dateRangeEnabled;

    /**
     * monthOfYear is zero-based, so 0 is January. The fields are read when the dialog is built, so
     * the setters have effect only if called before then.
     */
    public static DayPickerDialog newInstance(OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        DayPickerDialog dialog = new DayPickerDialog();
        dialog.listener = listener;
        dialog.year = year;
        dialog.month = monthOfYear;
        dialog.day = dayOfMonth;
        return dialog;
    }

    public void setMinDate(Calendar minDate) {
        this.minDate = minDate;
    }

    public void setMaxDate(Calendar maxDate) {
        this.maxDate = maxDate;
    }

    public void setDateRangeEnabled(boolean enabled) {
        this.dateRangeEnabled = enabled;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only on recreation; the keys match those written in onSaveInstanceState.
        if (savedInstanceState != null) {
            year = savedInstanceState.getInt("year");
            month = savedInstanceState.getInt("month");
            day = savedInstanceState.getInt("day");
            minDate = (Calendar) savedInstanceState.getSerializable("minDate");
            maxDate = (Calendar) savedInstanceState.getSerializable("maxDate");
            dateRangeEnabled = savedInstanceState.getBoolean("dateRangeEnabled");
        }
        // A listener passed to newInstance wins; the activity is only a fallback.
        if (listener == null && getActivity() instanceof OnDateSetListener) {
            listener = (OnDateSetListener) getActivity();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("year", year);
        outState.putInt("month", month);
        outState.putInt("day", day);
        // Calendar is Serializable; a null bound is stored as null and comes back as no bound.
        outState.putSerializable("minDate", minDate);
        outState.putSerializable("maxDate", maxDate);
        outState.putBoolean("dateRangeEnabled", dateRangeEnabled);
    }

    /**
     * Each call makes a fresh picker with the same bounds and start day, so in range mode both
     * pickers open on the same day.
     */
    private DatePicker newPicker() {
        DatePicker picker = new DatePicker(getActivity());
        if (minDate != null) {
            picker.setMinDate(minDate.getTimeInMillis());
        }
        if (maxDate != null) {
            picker.setMaxDate(maxDate.getTimeInMillis());
        }
        picker.updateDate(year, month, day);
        return picker;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        final DatePicker start = newPicker();
        layout.addView(start);
        // The end picker exists only in range mode; its absence decides below which picker gives
        // the end date.
        final DatePicker end = dateRangeEnabled ? newPicker() : null;
        if (end != null) {
            layout.addView(end);
        }
        return new AlertDialog.Builder(getActivity())
                .setView(layout)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    // Storing the picked day back into the fields means a later save and
                    // recreation reopens on it.
                    year = start.getYear();
                    month = start.getMonth();
                    day = start.getDayOfMonth();
                    // Without a range the end values are read from the start picker, so the
                    // listener gets the same year, month and day twice.
                    DatePicker last = end != null ? end : start;
                    // Cancel has no handler and just closes, so the listener is told only on OK.
                    if (listener != null) {
                        listener.onDateSet(this, year, month, day, last.getYear(), last.getMonth(), last.getDayOfMonth());
                    }
                })
                .create();
    }
}
