/*
 * Stand-in for the slidedatetimepicker library (not served; see the README), on the framework's
 * date and time dialogs: the date first, then the time when showTime is set, kept between the
 * minimum and maximum dates.
 */
package com.github.jjobes.slidedatetimepicker;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.Calendar;
import java.util.Date;

public class SlideDateTimePicker {

    public static final String TAG = "slideDateTimePicker";

    private final FragmentManager fragmentManager;
    private SlideDateTimeListener listener;
    private Date initialDate, minDate, maxDate;
    private boolean showTime, is24HourTime;

    private SlideDateTimePicker(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void show() {
        PickerFragment fragment = new PickerFragment();
        fragment.picker = this;
        fragment.show(fragmentManager, TAG);
    }

    public static class Builder {
        private final SlideDateTimePicker picker;

        public Builder(FragmentManager fragmentManager) {
            picker = new SlideDateTimePicker(fragmentManager);
        }

        public Builder setListener(SlideDateTimeListener listener) {
            picker.listener = listener;
            return this;
        }

        public Builder setInitialDate(Date date) {
            picker.initialDate = date;
            return this;
        }

        public Builder setMinDate(Date date) {
            picker.minDate = date;
            return this;
        }

        public Builder setMaxDate(Date date) {
            picker.maxDate = date;
            return this;
        }

        /** The date is always picked; there is nothing else to pick it with. */
        public Builder showDate(boolean isShow) {
            return this;
        }

        public Builder showTime(boolean isShow) {
            picker.showTime = isShow;
            return this;
        }

        public Builder setIs24HourTime(boolean is24HourTime) {
            picker.is24HourTime = is24HourTime;
            return this;
        }

        public SlideDateTimePicker build() {
            return picker;
        }
    }

    public static class PickerFragment extends DialogFragment {
        SlideDateTimePicker picker;

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final Calendar calendar = Calendar.getInstance();
            if (picker.initialDate != null)
                calendar.setTime(picker.initialDate);
            DatePickerDialog dialog = new DatePickerDialog(requireContext(), (view, year, month, day) -> {
                calendar.set(year, month, day);
                if (picker.showTime) {
                    // Backing out of this time dialog calls no listener method, since only the
                    // date dialog's fragment reports a cancel; in the library, cancelling the
                    // picker calls onDateTimeCancel.
                    new TimePickerDialog(view.getContext(), (timeView, hour, minute) -> {
                        calendar.set(Calendar.HOUR_OF_DAY, hour);
                        calendar.set(Calendar.MINUTE, minute);
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.MILLISECOND, 0);
                        picker.listener.onDateTimeSet(calendar.getTime());
                    }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), picker.is24HourTime).show();
                } else {
                    picker.listener.onDateTimeSet(calendar.getTime());
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            if (picker.minDate != null)
                dialog.getDatePicker().setMinDate(picker.minDate.getTime());
            if (picker.maxDate != null)
                dialog.getDatePicker().setMaxDate(picker.maxDate.getTime());
            return dialog;
        }

        @Override
        public void onCancel(@NonNull DialogInterface dialog) {
            super.onCancel(dialog);
            picker.listener.onDateTimeCancel();
        }
    }
}
