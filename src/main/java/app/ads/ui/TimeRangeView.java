/*
 * A time-of-day range editor built on a RelativeLayout: it inflates the timer-setting data-binding
 * layout and uses one time picker to edit either the start or the end, chosen by a radio group.
 * The constructor stores both times and then inflates. Inflation binds the radio listener and runs
 * updateTimeDisplay, which applies stored preferences, fills a missing start from the picker,
 * installs the picker listener and writes both times into the labels. Picker edits change only the
 * hour and minute of mStartTime or mEndTime in the system default zone, keeping their date. The
 * binding and the two times are shared by every handler.
 */
package app.ads.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.meldatro.apps.circsched.R;

import androidx.databinding.DataBindingUtil;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;

import app.databinding.ViewTimerSettingBinding;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLog;

import common.utils.AppPrefs;

import callback.DataCallback;

import checks.NullChecks;

public class TimeRangeView extends RelativeLayout implements RadioGroup.OnCheckedChangeListener {
    /**
     * Start of the range; if null when updateTimeDisplay runs, it is taken from the picker's
     * current date, and edits keep its date while replacing hour and minute.
     */
    public Date mStartTime;
    /**
     * End of the range; it may stay null until the end is first edited, when it is built on the
     * start's day.
     */
    public Date mEndTime;
    public ViewTimerSettingBinding binding;

    /**
     * Starts as a NoOpCallback rather than null.
     */
    public DataCallback callback = new NoOpCallback();

    /**
     * The times are assigned before inflateLayout because updateTimeDisplay, reached during
     * inflation, reads them.
     */
    public TimeRangeView(Context context, Date mStartTime, Date mEndTime, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mStartTime = mStartTime;
        this.mEndTime = mEndTime;
        inflateLayout(context);
    }


    public final void inflateLayout(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_timer_setting, this, true);
        if (null != binding) {
            binding.setVariable(3, this);
        }
        // bindListeners runs before updateTimeDisplay, so the radio listener is already attached
        // when updateTimeDisplay checks the start button.
        initViews();
        bindListeners();
        updateTimeDisplay();
    }
    
    public final void initViews() {

    }

    public final void bindListeners() {
        if (null != binding) {
            binding.timeGroup.setOnCheckedChangeListener(this);
        }
    }



    // 수정 모드 및 공통 업데이트 로직
    public final void updateTimeDisplay() {
        // Start is checked first so that a picker change right after this call edits the start
        // time.
        if (null != binding) {
            binding.startButton.setChecked(true);
            binding.endButton.setChecked(false);
        }

        // The stored TIME_RANGE, or 5 if unset, is passed to the picker as its minute interval.
        int timeRange = AppPrefs.helper.getInt(getContext(), "TIME_RANGE", 5);
        AppLog.logger.log("timeRange : " + timeRange);
        if (null != binding) {
            binding.timePicker.setMinuteInterval(timeRange);
        }

        //---------------------------------------------------------------------------------
        // CALLBACK INITIALIZATION
        //---------------------------------------------------------------------------------
        if (NullChecks.isNull(mStartTime)) {
            // With no start given, both times take the picker's current date, so the end begins
            // equal to the start; without a binding both stay null.
            mStartTime = null == binding ? null : binding.timePicker.getDate();
            mEndTime = mStartTime;
        }
        if (null != binding) {
            // The listener writes the picked hour and minute into whichever time the radio group
            // has selected, then refreshes that time's text and button label.
            binding.timePicker.setOnTimeChangedListener((hourOfDay, minute) -> {
                AppLog.logger.log("hourOfDay : " + hourOfDay + ", minute : " + minute);

                // TIME_NOTATION 24, the default, gives HH:mm; any other value gives a hh:mm with
                // an AM/PM marker, so 14:05 shows as 14:05 or as 02:05 with the PM marker.
                DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern(AppPrefs.helper.getInt(getContext(), "TIME_NOTATION", 24) == 24 ? "HH:mm" : "a hh:mm");

                // Any checked id other than the start button, including no selection, edits the
                // end time.
                if (binding.timeGroup.getCheckedRadioButtonId() == binding.startButton.getId()) {
                    // START_TIME 업데이트
                    mStartTime = Date.from(mStartTime.toInstant().atZone(ZoneId.systemDefault())
                            .withHour(hourOfDay)
                            .withMinute(minute)
                            .withSecond(0)
                            .withNano(0)
                            .toInstant());
                    // mStartTime keeps its date but has seconds and nanos zeroed, so 09:37:12 with
                    // 10:30 picked becomes 10:30:00 on the same day.
                    String startTimeStr = mStartTime.toInstant().atZone(ZoneId.systemDefault()).format(timeFormatter);
                    binding.startTimeText.setText(startTimeStr);

                    // The button label puts the start label and the formatted time on two lines.
                    StringBuffer strBuff = new StringBuffer();
                    strBuff.append(getContext().getString(R.string.label_start)).append("\n").append(startTimeStr);
                    binding.startButton.setText(strBuff.toString());
                } else {
                    // END_TIME 업데이트 (an end not yet set starts from the start time's day)
                    mEndTime = Date.from((null != mEndTime ? mEndTime : mStartTime).toInstant().atZone(ZoneId.systemDefault())
                            .withHour(hourOfDay)
                            .withMinute(minute)
                            .withSecond(0)
                            .withNano(0)
                            .toInstant());
                    String endTimeStr = mEndTime.toInstant().atZone(ZoneId.systemDefault()).format(timeFormatter);
                    binding.endTimeText.setText(endTimeStr);

                    StringBuffer strBuff = new StringBuffer();
                    strBuff.append(getContext().getString(R.string.label_end)).append("\n").append(endTimeStr);
                    binding.endButton.setText(strBuff.toString());


                }
                // The listener is a Kotlin function type, so it must return Unit.
                return Unit.INSTANCE;
            });
        }

        // Only a known start is pushed into the picker and labels; the picker shows the start
        // because the start button is checked.
        if (!NullChecks.isNull(mStartTime)) {
            ZonedDateTime startTime = mStartTime.toInstant().atZone(ZoneId.systemDefault());
            Integer hour = startTime.getHour();
            Integer minute = startTime.getMinute();

            if (null != binding) {
                binding.timePicker.setHour(null != hour ? hour : 0);
                binding.timePicker.setMinute(null != minute ? minute : 0);
            }
            // AM/PM 설정 가져오기
            DateTimeFormatter startTimeFormatter = DateTimeFormatter.ofPattern(AppPrefs.helper.getInt(getContext(), "TIME_NOTATION", 24) == 24 ? "HH:mm" : "a hh:mm");

            String startTimeStr = startTime.format(startTimeFormatter);
            if (null != binding) {
                binding.startTimeText.setText(startTimeStr);
            }

            StringBuffer strBuff = new StringBuffer();
            strBuff.append(getContext().getString(R.string.label_start)).append("\n").append(startTimeStr);
            if (null != binding) {
                binding.startButton.setText(strBuff.toString());
            }


            // The end may be null; then its hour, minute and formatted text all stay null.
            ZonedDateTime endTime = null == mEndTime ? null : mEndTime.toInstant().atZone(ZoneId.systemDefault());
            Integer endTimeHour = null == endTime ? null : endTime.getHour();
            Integer endTimeMinute = null == endTime ? null : endTime.getMinute();

            // AM/PM 설정 가져오기
            DateTimeFormatter endTimeFormatter = DateTimeFormatter.ofPattern(AppPrefs.helper.getInt(getContext(), "TIME_NOTATION", 24) == 24 ? "HH:mm" : "a hh:mm");

            String endTimeStr = null == endTime ? null : endTime.format(endTimeFormatter);
            if (null != binding) {
                binding.endTimeText.setText(endTimeStr);
            }

            strBuff = new StringBuffer();
            strBuff.append(getContext().getString(R.string.label_end)).append("\n").append(endTimeStr);
            if (null != binding) {
                binding.endButton.setText(strBuff.toString());
            }



        }
    }

    public final ViewTimerSettingBinding getBinding() {
        return binding;
    }

    public final Date getMEndTime() {
        return mEndTime;
    }

    public final Date getMStartTime() {
        return mStartTime;
    }

    /**
     * Moves the picker to the time the user switched to, so later picker edits start from that
     * value.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (Intrinsics.areEqual(group, null != binding ? binding.timeGroup : null)) {
            if (null != binding && checkedId == binding.startButton.getId()) {
                // Start 버튼이 체크된 경우
                updateSelectedTime(mStartTime);
            } else {
                // End 버튼이 체크된 경우
                updateSelectedTime(mEndTime);
            }
        }
    }

    /**
     * A null time puts the picker at 00:00; this happens when switching to an end that was never
     * set while a start was given.
     */
    private void updateSelectedTime(Date time) {
        ZonedDateTime selectedTime =  null == time ? null : time.toInstant().atZone(ZoneId.systemDefault());
        Integer hour =  selectedTime == null ? null : selectedTime.getHour();
        Integer minute = selectedTime == null ? null : selectedTime.getMinute();

        if (null != binding) {
            binding.timePicker.setHour(null != hour ? hour : 0);
            binding.timePicker.setMinute(null != minute ? minute : 0);
        }
    }

    /**
     * The setters only store the value; the picker and labels change only when updateTimeDisplay
     * runs again.
     */
    public final void setMEndTime(Date mEndTime) {
        this.mEndTime = mEndTime;
    }

    public final void setMStartTime(Date mStartTime) {
        this.mStartTime = mStartTime;
    }


}
