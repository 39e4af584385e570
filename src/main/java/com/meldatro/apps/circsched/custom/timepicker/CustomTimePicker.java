/*
 * Time picker built from three NumberPickers: one for AM/PM, one for the hour from 1 to 12, and
 * one for a minute step index, so minutes are limited to multiples of an interval that divides 60.
 * Getters turn the picker values into a 24-hour hour and a minute, and setters turn them back,
 * rounding minutes to the nearest step. The constructor reads minuteInterval from layout
 * attributes before setupPickers sets the ranges and attaches one shared listener.
 */
package com.meldatro.apps.circsched.custom.timepicker;

import com.meldatro.apps.circsched.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CustomTimePicker extends LinearLayout {
    public final NumberPicker amPmPicker;
    public final NumberPicker hourPicker;
    public final NumberPicker minutePicker;
    public int minuteInterval = 1;
    public Function2<? super Integer, ? super Integer, Unit> onTimeChangedListener;

    public CustomTimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.view_custom_time_picker, this, true);

        this.amPmPicker = this.findViewById(R.id.am_pm_picker);
        this.hourPicker = this.findViewById(R.id.hour_picker);
        this.minutePicker = this.findViewById(R.id.minute_picker);

        TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomTimePicker, 0, 0);

        try {
            // The value goes through setMinuteInterval so it is checked against 60 and the minute
            // labels are built; the TypedArray is recycled even if that check throws.
            this.setMinuteInterval(styledAttributes.getInteger(R.styleable.CustomTimePicker_minuteInterval, 1));
        } finally {
            styledAttributes.recycle();
        }

        this.setupPickers();
    }

    public CustomTimePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The picker and its old and new values are ignored; the listener always gets the full time,
     * read again from all three pickers.
     */
    private final void onPickerValueChanged(NumberPicker numberPicker, int oldVal, int newVal) {
        Function2<? super Integer, ? super Integer, Unit> onTimeChangedListener = this.onTimeChangedListener;
        if (onTimeChangedListener != null) {
            onTimeChangedListener.invoke(this.getHour(), this.getMinute());
        }

    }

    private final int getHourOfDay() {
        int displayHour = this.hourPicker.getValue();
        int amPmValue = this.amPmPicker.getValue();
        int hourOfDay;
        // AM/PM index 1 adds 12 except to 12 itself: 12 AM gives 0, 12 PM gives 12, and 3 PM gives
        // 15.
        if (amPmValue == 1) {
            hourOfDay = displayHour != 12 ? displayHour + 12 : displayHour;
        } else {
            hourOfDay = displayHour == 12 ? 0 : displayHour;
        }

        return hourOfDay;
    }

    public final void updateMinuteValues() {
        // The minute picker holds step indices, not minutes. An interval of 15 gives 4 entries
        // labelled 00, 15, 30 and 45 over the range 0 to 3, and getMinute multiplies the index
        // back.
        int values = 60 / this.minuteInterval;
        String[] displayedValues = new String[values];

        for (int i = 0; i < values; ++i) {
			Object[] formatArgs = new Object[]{this.minuteInterval * i};
			String label = String.format("%02d", formatArgs);
            displayedValues[i] = label;
        }

        // Labels are cleared before the range changes, so the picker never pairs a new range with
        // an old labels array of another length.
        this.minutePicker.setDisplayedValues(null);
        this.minutePicker.setMinValue(0);
        this.minutePicker.setMaxValue(values - 1);
        this.minutePicker.setDisplayedValues(displayedValues);
    }

    public final void setupPickers() {
        String[] amPmStrings = DateFormatSymbols.getInstance().getAmPmStrings();
        // The AM/PM picker is set up only when the locale supplies at least two strings.
        if (amPmStrings.length > 1) {
            this.amPmPicker.setMinValue(0);
            this.amPmPicker.setMaxValue(1);
            this.amPmPicker.setDisplayedValues(amPmStrings);
        }

        this.hourPicker.setMinValue(1);
        this.hourPicker.setMaxValue(12);
        this.updateMinuteValues();
         // NumberPicker calls this only for changes made by the user, so values set through
         // setHour or setMinute never reach onTimeChangedListener.
         NumberPicker.OnValueChangeListener listener = new NumberPicker.OnValueChangeListener() {
            public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                CustomTimePicker.this.onPickerValueChanged(picker, oldVal, newVal);
            }
        };
        this.amPmPicker.setOnValueChangedListener(listener);
        this.hourPicker.setOnValueChangedListener(listener);
        this.minutePicker.setOnValueChangedListener(listener);
    }

    public final Date getDate() {
        return Date.from(this.getZonedDateTime().toInstant());
    }

    public final int getHour() {
        return this.getHourOfDay();
    }

    public final int getMinute() {
        return this.minutePicker.getValue() * this.minuteInterval;
    }

    public final int getMinuteInterval() {
        return this.minuteInterval;
    }

    public final ZonedDateTime getZonedDateTime() {
        // Uses today's date in the default zone with the picked hour and minute and with seconds
        // and nanoseconds zeroed; the picker stores no date of its own.
        ZonedDateTime withNano = ZonedDateTime.now(ZoneId.systemDefault())
                .withHour(this.getHour())
                .withMinute(this.getMinute())
                .withSecond(0)
                .withNano(0);
        return withNano;
    }

    public final void setDate(Date value) {
        this.setZonedDateTime(value.toInstant().atZone(ZoneId.systemDefault()));
    }

    public final void setHour(int hour) {
        // Hours out of range are ignored without notice. Hour 0 shows as 12 AM, 12 as 12 PM, and
        // 13 as 1 PM.
        if (hour < 0 || hour >= 24) {
            return;
        }

        int amPmValue = hour >= 12 ? 1 : 0;
        this.amPmPicker.setValue(amPmValue);

        int displayHour = amPmValue != 0 ? hour - 12 : hour;
        if (displayHour == 0) {
            displayHour = 12;
        }

        this.hourPicker.setValue(displayHour);
    }

    public final void setMinute(int minute) {
        if (minute < 0 || minute >= 60) {
            return;
        }

        // Rounds to the nearest step: 52 with an interval of 15 gives (52+7)/15 = 3, that is 45.
        // Values from 53 to 59 give 4, that is 00 of the next hour.
        int roundedMinute = (minute + this.minuteInterval / 2) / this.minuteInterval;
        if (roundedMinute == 60 / this.minuteInterval) {
            roundedMinute = 0;
            // The hour wraps with % 24, so 23:55 at a 15-minute interval becomes 00:00, and no
            // date changes since none is stored.
            this.setHour((this.getHour() + 1) % 24);
        }
        this.minutePicker.setValue(roundedMinute);
    }

    public final void setMinuteInterval(int interval) {
        // An interval of 0 fails here with an ArithmeticException from the modulo, before this
        // IllegalArgumentException can be thrown.
        if (60 % interval != 0) {
            throw new IllegalArgumentException("Minute interval must be a divisor of 60");
        }

        // The minute shown is kept, rounded to the nearest step of the new interval.
        int minute = this.getMinute();
        this.minuteInterval = interval;
        this.updateMinuteValues();
        this.setMinute(minute);
    }

    public final void setOnTimeChangedListener(Function2<? super Integer, ? super Integer, Unit> listener) {
        this.onTimeChangedListener = listener;
    }

    public final void setZonedDateTime(ZonedDateTime value) {
        // The hour is set before the minute because rounding in setMinute may move the hour
        // forward; the reverse order would overwrite that step.
        this.setHour(value.getHour());
        this.setMinute(value.getMinute());
    }

}
