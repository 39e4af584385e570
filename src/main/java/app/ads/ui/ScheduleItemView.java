/*
 * Shows one schedule entry as an editable row with title and description fields, a color swatch
 * and a start-to-end time label. The constructor copies the ScheduleData's title, description,
 * color and times into the view's own fields. initView then inflates the layout and runs
 * loadColorNames, bindClickListeners and bindData in that order. bindData fills the widgets and
 * attaches text watchers that keep mTitle and mDescription in step with typing. Clicks on the
 * color icon or the time label open dialogs whose results update mColor or mStartTime and mEndTime
 * and repaint the row; only the default-color fallback in bindData writes back to mScheduleData.
 */
package app.ads.ui;

import com.afollestad.materialdialogs.MaterialDialog;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.color.DialogColorChooserExtKt;

import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import app.databinding.TextInputBindingBase;

import com.meldatro.apps.circsched.R;
import com.meldatro.apps.circsched.data.ScheduleData;

import logging.AppLog;

import common.utils.AppPrefs;

import androidx.databinding.DataBindingUtil;

import callback.DataCallback;

import adapters.BindingAdapters;
import checks.NullChecks;

import java.util.Date;
import java.util.Objects;

import kotlin.Unit;

public class ScheduleItemView extends RelativeLayout implements View.OnClickListener {
    
    /**
     * Set by initView. Most accesses check it for null, but bindData and the color callback wrap
     * it in requireNonNull, so they throw NullPointerException if it, secondIcon or titleView is
     * missing.
     */
    public TextInputBindingBase binding;
    
    // 일정 데이터
    public ScheduleData mScheduleData = new ScheduleData();
    
    /**
     * Working copies that start from mScheduleData and then change as the user types or picks,
     * while mScheduleData keeps its own values.
     */
    public String mTitle;
    public String mDescription;
    public String mColor;
    public Date mStartTime;
    public Date mEndTime;
    // 색상 배열
    public String[] colorNames = {};
    
    
    // 생성자
    public ScheduleItemView(Context context, ScheduleData scheduleData, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        
        // scheduleData must be non-null because its getters are called at once. Null text fields
        // become "" so later code never holds a null string, while null times stay null.
        mScheduleData = scheduleData;
        mTitle = mScheduleData.getTitle() != null ? mScheduleData.getTitle() : "";
        mDescription = mScheduleData.getDescription() != null ? mScheduleData.getDescription() : "";
        mColor = mScheduleData.getColor() != null ? mScheduleData.getColor() : "";
        mStartTime = mScheduleData.getStartTime();
        mEndTime = mScheduleData.getEndTime();
        
        // Runs last so that bindData reads the fields assigned just above.
        initView(context);
    }
    
    public final ScheduleData getMScheduleData() {
        return mScheduleData;
    }
    
    
    /**
     * Only replaces the reference; the working fields and the widgets keep what they showed
     * before.
     */
    public final void setMScheduleData(ScheduleData scheduleData) {
        this.mScheduleData = scheduleData;
    }
    
    public final String getMTitle() {
        return mTitle;
    }
    
    public final void setMTitle(String title) {
        this.mTitle = title;
    }
    
    /**
     * Returns the same field as getMTitle, so it reflects typed text rather than mScheduleData's
     * title.
     */
    public final String getTitle() {
        return mTitle;
    }
    
    public final String getMDescription() {
        return mDescription;
    }
    
    public final void setMDescription(String description) {
        this.mDescription = description;
    }
    
    public final String getDescription() {
        return mDescription;
    }
    
    public final String getMColor() {
        return mColor;
    }
    
    public final void setMColor(String color) {
        this.mColor = color;
    }
    
    public final String getColor() {
        return mColor;
    }
    
    /**
     * Holds the value last confirmed in the time dialog, or the constructor's value if the dialog
     * was never confirmed.
     */
    public final Date getStartTime() {
        return mStartTime;
    }
    
    public final void setStartTime(Date startTime) {
        this.mStartTime = startTime;
    }
    
    public final Date getEndTime() {
        return mEndTime;
    }
    
    public final void setEndTime(Date endTime) {
        this.mEndTime = endTime;
    }
    
    public final void initView(Context context) {
        // 커스텀 레이아웃을 원하는 UI 요소로 채우기
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated layout becomes a child of this RelativeLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.text_input_layout, this, true);
        if (binding != null) {
            binding.setVariable(3, this);
        }
        
        // 색상 배열 초기화
        loadColorNames();
        
        // 클릭 리스너
        bindClickListeners();
        
        // 데이터 적용
        bindData();
    }
    
    /**
     * 클릭 리스너 설정
     */
    public final void bindClickListeners() {
        // Both widgets share this view as their listener; onClick tells them apart.
        if (binding != null) {
            if (binding.firstIcon != null) {
                binding.firstIcon.setOnClickListener(this);
            }
            
            if (binding.actionText != null) {
                binding.actionText.setOnClickListener(this);
            }
        }
    }
    
    @Override
    public void onClick(View view) {
        // Matches the clicked view against the two widgets wired in bindClickListeners; a click
        // from any other view falls through both branches and does nothing.
        if (Objects.equals(view, binding != null ? binding.firstIcon : null)) {
            onColorClick(view);
        } else if (Objects.equals(view, binding != null ? binding.actionText : null)) {
            onTimeClick(view);
        }
    }
    
    public final void loadColorNames() {
        Resources resources = getResources();
        colorNames = resources.getStringArray(R.array.data_colorList);
    }
    
    public final void bindData() {
        // 제목 설정
        if (!NullChecks.isEmpty(mTitle)) {
            // With no title, the row counts as new and takes the preference default color,
            // replacing any color already held in mColor and mScheduleData. A titled row with no
            // color takes it too, as parseColor throws on "".
            if (binding != null && binding.secondInputEdit != null)
                binding.secondInputEdit.setText(mTitle);
        }
        // Example: a default color of 0xFF2196F3 gives Integer.toHexString "ff2196f3", so mColor
        // and mScheduleData both receive "#ff2196f3", which parseColor below accepts.
        if (NullChecks.isEmpty(mTitle) || NullChecks.isEmpty(mColor)) {
            // 기본 색상 설정
            String colorHexString = String.format("#%s",
                    Integer.toHexString(AppPrefs.INSTANCE.defaultColor()));
            AppLog.INSTANCE.log("colorHexString: " + colorHexString);
            mColor = colorHexString;
            mScheduleData.setColor(colorHexString);
        }
        
        // 설명 설정
        if (!NullChecks.isEmpty(mDescription)) {
            if (binding != null && binding.firstInputEdit != null)
                binding.firstInputEdit.setText(mDescription);
        }
        
        // parseColor throws IllegalArgumentException on malformed text.
        int color = android.graphics.Color.parseColor(mColor);
        
        // Tints secondIcon with the parsed color; the same value fills firstIcon's background
        // next.
        BindingAdapters.setImageTint(Objects.requireNonNull(binding != null ? binding.secondIcon : null), color);
        
        if (binding != null && binding.firstIcon != null) {
            binding.firstIcon.setBackgroundColor(color);
        }
        
        int textColor;
        int iconColor;
        // For a color that isDarkColor reports as light, iconColor is white and textColor black;
        // for a dark color the two swap.
        if (!AppPrefs.INSTANCE.isDarkColor(color)) {
            iconColor = android.R.color.white;
            textColor = android.R.color.black;
        } else {
            iconColor = android.R.color.black;
            textColor = android.R.color.white;
            
        }
        
        // titleView first receives the iconColor value here, then textColor through
        // setTextColorCompat on the following call.
        if (binding != null && binding.titleView != null) {
            binding.titleView.setTextColor(ContextCompat.getColor(getContext(), iconColor));
        }
        
        BindingAdapters.setTextColorCompat(Objects.requireNonNull(binding != null ? binding.titleView : null), ContextCompat.getColor(getContext(), textColor));
        
        // 시작 시간이 있다면 시작~종료 시간을 표시
        if (!NullChecks.isEmpty(mStartTime)) {
            
            String timeFormat = "HH:mm";
            // TIME_NOTATION defaults to 24, and any other stored value switches to the 12-hour
            // pattern with an AM/PM marker.
            if (AppPrefs.INSTANCE.getInt(getContext(), "TIME_NOTATION", 24) != 24) {
                timeFormat = "a hh:mm";
            }
            
            // The check above reads mStartTime, but the values formatted here come from
            // mScheduleData. A null end time is passed to formatTime as 0L.
            String formatStart = Objects.requireNonNull(AppPrefs.INSTANCE.formatTime(mScheduleData.getStartTime() != null ? mScheduleData.getStartTime().getTime() : 0L, timeFormat));
            AppLog.INSTANCE.log("startTimeText : " + formatStart);
            
            String formatEnd = Objects.requireNonNull(AppPrefs.INSTANCE.formatTime(mScheduleData.getEndTime() != null ? mScheduleData.getEndTime().getTime() : 0L, timeFormat));
            AppLog.INSTANCE.log("endTimeText : " + formatEnd);
            
            // Joins the two formatted times with " ~ ", for example "09:00 ~ 10:30".
            StringBuffer result = new StringBuffer();
            result.append(formatStart).append(" ~ ").append(formatEnd);
            
            if (binding != null && binding.actionText != null) {
                binding.actionText.setText(result.toString());
            }
        } else {
            // With no start time the label shows "-", even if an end time is set.
            if (binding != null && binding.actionText != null) {
                binding.actionText.setText("-");
            }
        }
        // Attached after the setText calls above, so the initial fill does not reach the watchers.
        // Each further call to bindData adds another watcher to each field, while the focus
        // listeners are replaced.
        bindTextWatchers();
    }
    
    /**
     * EditText 변경 이벤트 처리
     */
    public final void bindTextWatchers() {
        // 일정 이름
        if (binding != null && binding.secondInputEdit != null) {
            // onTextChanged copies the whole current text into mTitle on every edit, so clearing
            // the field leaves mTitle as "".
            binding.secondInputEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mTitle = s.toString();
                }
                
                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
        
        if (binding != null && binding.secondInputEdit != null) {
            // Gaining focus requests a new layout pass; losing it calls clearFocus on the same
            // field.
            binding.secondInputEdit.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    binding.secondInputEdit.requestLayout();
                } else {
                    binding.secondInputEdit.clearFocus();
                }
            });
        }
        
        // 일정 상세
        if (binding != null && binding.firstInputEdit != null) {
            // Same pattern as the title field, feeding mDescription.
            binding.firstInputEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mDescription = s.toString();
                }
                
                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
        
        if (binding != null && binding.firstInputEdit != null) {
            binding.firstInputEdit.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    binding.firstInputEdit.requestLayout();
                } else {
                    binding.firstInputEdit.clearFocus();
                }
            });
        }
    }
    
    /**
     * 클릭 리스너
     */
    public final void onColorClick(View view) {
        
        // The dialog needs a context, so without one the click does nothing.
        Context context = getContext();
        if (context != null) {
            
            // 기본 색상 설정
            int currentColor = AppPrefs.INSTANCE.defaultColor();
            
            // Any IllegalArgumentException from parseColor is caught and logged, and the
            // preference default set above stays as the picker's initial selection.
            try {
                // mColor가 비어 있으면 mScheduleData의 색상 사용
                AppLog.INSTANCE.log("mScheduleData?.color : " + (mScheduleData != null ? mScheduleData.getColor() : null));
                // mColor, which holds the color last picked, takes priority over the stored color.
                // If either fails to parse, the preference default kept above is used.
                if (!NullChecks.isEmpty(mColor)) {
                    currentColor = android.graphics.Color.parseColor(mColor);
                } else {
                    currentColor = android.graphics.Color.parseColor(mScheduleData != null ? mScheduleData.getColor() : null);
                }
            } catch (IllegalArgumentException e) {
                // 잘못된 색상 데이터 처리
                AppLog.INSTANCE.logError("onClickScheduleColor: 잘못된 색상 코드 - " + (mScheduleData != null ? mScheduleData.getColor() : null));
            }
            
            // Palette of 26 swatches: 11 platform color constants and 15 color resources, shown in
            // this order.
            int[] colors = {
                    android.graphics.Color.BLACK,            // 검정
                    android.graphics.Color.WHITE,            // 흰색
                    android.graphics.Color.DKGRAY,           // 어두운 회색
                    android.graphics.Color.GRAY,             // 회색
                    ContextCompat.getColor(context, R.color.colorLightBlue),
                    ContextCompat.getColor(context, R.color.colorDeepSkyBlue),
                    ContextCompat.getColor(context, R.color.colorSkyBlue),
                    android.graphics.Color.BLUE,             // 파란색
                    android.graphics.Color.CYAN,             // 청록색
                    android.graphics.Color.GREEN,            // 녹색
                    android.graphics.Color.LTGRAY,           // 연한 회색
                    android.graphics.Color.MAGENTA,          // 자홍색 (분홍색과 비슷)
                    android.graphics.Color.RED,              // 빨간색
                    android.graphics.Color.YELLOW,           // 노란색
                    ContextCompat.getColor(context, R.color.palette_01),
                    ContextCompat.getColor(context, R.color.palette_02),
                    ContextCompat.getColor(context, R.color.palette_03),
                    ContextCompat.getColor(context, R.color.palette_04),
                    ContextCompat.getColor(context, R.color.palette_05),
                    ContextCompat.getColor(context, R.color.palette_06),
                    ContextCompat.getColor(context, R.color.palette_07),
                    ContextCompat.getColor(context, R.color.palette_08),
                    ContextCompat.getColor(context, R.color.palette_09),
                    ContextCompat.getColor(context, R.color.palette_10),
                    ContextCompat.getColor(context, R.color.palette_11),
                    ContextCompat.getColor(context, R.color.palette_12)};
            
            // Built with the library's default behavior, with a fixed title resource.
            MaterialDialog colorDialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
            // Dialog Title
            colorDialog.title(R.string.color_picker_default_title, null);
            
            // Passes no sub-color shades and currentColor as the initial selection. The three true
            // flags and the final false follow the library's order of waiting for the positive
            // button, allowing custom ARGB input, showing the alpha selector and tinting the
            // action buttons.
            DialogColorChooserExtKt.colorChooser(
                    colorDialog,
                    // Color
                    colors,
                    null,
                    // Current Color
                    currentColor,
                    true,
                    true,
                    true,
                    false,
                    // Color Picked?
                    (MaterialDialog dialog, Integer selected) -> {
                        // Unboxes the Integer the library hands over.
                        int selectedColor = selected;  // 응답값을 통해 선택된 색상 확인
                        
                        // The picker result updates only mColor and the visuals; the next open
                        // starts from mColor.
                        BindingAdapters.setImageTint(Objects.requireNonNull(binding != null ? binding.secondIcon : null), selectedColor);
                        
                        // 선택된 색상이 유지되도록 업데이트
                        AppLog.INSTANCE.log("===> " + String.format("#%X", selectedColor));
                        // Formats as "#AARRGGBB" uppercase, zero-padded to eight digits, for
                        // example 0x0800FF00 becomes "#0800FF00".
                        String colorHexString = String.format("#%08X", selectedColor);
                        // Only mColor changes; mScheduleData keeps its earlier color, and bindData
                        // is not re-run.
                        mColor = colorHexString;
                        if (binding != null && binding.firstIcon != null) {
                            binding.firstIcon.setBackgroundColor(selectedColor);
                        }
                        int textColor;
                        int iconColor;
                        // Same light and dark rule as in bindData, applied to the picked color.
                        if (!AppPrefs.INSTANCE.isDarkColor(selectedColor)) {
                            iconColor = android.R.color.white;
                            textColor = android.R.color.black;
                        } else {
                            iconColor = android.R.color.black;
                            textColor = android.R.color.white;
                        }
                        
                        if (binding != null && binding.titleView != null) {
                            // Resolves the color resources through the dialog's context rather
                            // than the view's.
                            binding.titleView.setTextColor(ContextCompat.getColor(colorDialog.getContext(), iconColor));
                        }
                        
                        BindingAdapters.setTextColorCompat(Objects.requireNonNull(binding != null ? binding.titleView : null), ContextCompat.getColor(colorDialog.getContext(), textColor));
                        
                        return Unit.INSTANCE;
                    });
            
            // 버튼 추가
            colorDialog.positiveButton(android.R.string.ok, null, null);
            // Neither button is given its own callback here; the picked color arrives through the
            // colorChooser callback above.
            colorDialog.negativeButton(android.R.string.cancel, null, null);
            colorDialog.show();
        }
        
    }
    
    /**
     * 클릭 리스너
     */
    public final void onTimeClick(View view) {
        // 시간 선택 뷰 생성
        TimeRangeView timeRangeView = new TimeRangeView(getContext(), mStartTime, mEndTime, null, 0);
        
        // TimeRangeView starts from the current working times, which may be null.
        MaterialDialog dialog = new MaterialDialog(getContext(), MaterialDialog.getDEFAULT_BEHAVIOR());
        
        // Embeds timeRangeView as the dialog body. The flags follow the library's order of
        // scrollable, no vertical padding, horizontal padding and wrap content.
        DialogCustomViewExtKt.customView(dialog, null, timeRangeView, true,
                false, true, false);
        
        // On OK, copies both times back from timeRangeView and rebuilds the label with the same
        // format rule as bindData. mScheduleData is not updated.
        dialog.positiveButton(android.R.string.ok, null, (MaterialDialog d) -> {
            mStartTime = timeRangeView.getMStartTime();
            mEndTime = timeRangeView.getMEndTime();
            
            String timeFormat = "HH:mm";
            // Same TIME_NOTATION rule as in bindData: any value other than 24 selects the 12-hour
            // pattern.
            if (AppPrefs.INSTANCE.getInt(dialog.getContext(), "TIME_NOTATION", 24) != 24) {
                timeFormat = "a hh:mm";
            }
            // A null start or end time is formatted from 0L, as in bindData.
            String formatStart = Objects.requireNonNull(AppPrefs.INSTANCE.formatTime((mStartTime != null ? mStartTime.getTime() : 0L), timeFormat));
            
            String formatEnd = Objects.requireNonNull(AppPrefs.INSTANCE.formatTime((mEndTime != null ? mEndTime.getTime() : 0L), timeFormat));
            
            StringBuffer result = new StringBuffer();
            result.append(formatStart).append(" ~ ").append(formatEnd);
            
            if (binding != null && binding.actionText != null) {
                binding.actionText.setText(result.toString());
            }
            return Unit.INSTANCE;
        });
        // Cancel returns without touching the working times or the label.
        dialog.negativeButton(android.R.string.cancel, null, d -> Unit.INSTANCE);
        
        dialog.show();
        
    }
    
    /**
     * Starts as a NoOpListener, whose onDataReceived ignores the map it receives, until a caller
     * assigns another DataCallback.
     */
    public DataCallback listener = new NoOpListener();
    
    /**
     * Returns the same binding used throughout, or null if inflation produced none.
     */
    public final TextInputBindingBase getBinding() {
        return binding;
    }
}
