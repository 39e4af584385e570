/*
 * Draws a 24-hour clock face as a circle, where each schedule is a pie wedge spanning its start to
 * end minute of the day, with midnight at the top. onDraw builds a square bounds rectangle from
 * the padded width, centred vertically, and stores the centre. It then calls drawSchedules,
 * drawScale and drawCurrentTime in that order, so later layers paint over earlier ones, and
 * finishes with the centre dot. Appearance comes from XML attributes that the constructor reads
 * once into fields and Paint objects; setters change the fields and invalidate. AppPrefs
 * preferences also gate the tick marks, the all-hours numbers, the time notation and the
 * current-time hand, which a main-looper Handler redraws each minute while the view is attached.
 */
package com.meldatro.apps.circsched.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.meldatro.apps.circsched.R;
import com.meldatro.apps.circsched.data.ScheduleData;

import common.utils.AppPrefs;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class CircleScheduleView extends View {
    public static final Companion Companion = new Companion();

    /**
     * Bound to the main looper, so the ticker runs on the UI thread, where invalidate may be
     * called.
     */
    public final Handler handler;
    /**
     * Posted in onAttachedToWindow and removed in onDetachedFromWindow; each run reposts itself,
     * so it keeps going until removed.
     */
    public final Runnable timeTicker;

    public CircleScheduleView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * The schedules drawn as wedges. setScheduleDataList replaces it and sets scheduleSize to its
     * size at the same time.
     */
    public List<ScheduleData> rouletteDataList = CollectionsKt.emptyList();
    /**
     * drawSchedules checks this count, not the list, to decide whether to draw an empty circle. It
     * also picks the label offset: 10dp for 30 or fewer schedules, 8dp above that.
     */
    public int scheduleSize;
    public int scaleColor = Color.BLACK;
    public int timeNumberColor = Color.BLACK;
    public boolean isCurrentTimeDisplay;
    public boolean isTimeNumberDisplay = true;
    public int scheduleBorderLineColor = Color.BLACK;
    public float scheduleBorderLineWidth;
    public int scheduleTextColor = Color.BLACK;
    public float scheduleTextSize;
    public String emptyMessage = "";
    /**
     * The visibility ints here are compared only against View.VISIBLE, so INVISIBLE and GONE both
     * hide the element.
     */
    public int scheduleTextVisibility;
    public int centerPointColor = Color.BLACK;
    public float centerPointRadius;
    public int centerPointVisibility;
    public int topMarkerColor = Color.BLACK;
    public int topMarkerVisibility = View.INVISIBLE;
    /**
     * Recomputed at the start of every onDraw. drawSchedules places labels from these, so it must
     * run after they are set.
     */
    public float centerX;
    public float centerY;
    /**
     * Set in onDraw to the padded width and used to cap label width.
     */
    public int viewWidth;
    public int viewHeight;
    /**
     * The attribute default is 0, a fully transparent colour, so without the attribute the
     * background disc is not visible.
     */
    public int circleColor;
    public final Paint circlePaint = new Paint();
    public final Paint borderPaint = new Paint();
    public final Paint schedulePaint = new Paint();
    public final Paint centerPointPaint = new Paint();
    public final Paint scheduleTextPaint = new Paint();
    public final Paint topMarkerPaint = new Paint();
    /**
     * Renders schedule titles through StaticLayout. Its text size is reset for every wedge, so the
     * value set in the constructor is only a starting point.
     */
    public final TextPaint titlePaint = new TextPaint(65);

    public CircleScheduleView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.handler = new Handler(Looper.getMainLooper());
        // Redraws the view once a minute so the current time hand moves
        this.timeTicker = new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                CircleScheduleView.this.invalidate();
                CircleScheduleView.this.handler.postDelayed(this, 60000L);
            }
        };
        // Values missing from the XML fall back to the defaults passed to each getter. Dimension
        // defaults such as 16.0f are raw pixels, not dp.
        TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.circleScheduleView, defStyleAttr, 0);
        this.circleColor = styledAttributes.getColor(R.styleable.circleScheduleView_csv_circleColor, 0);
        this.scaleColor = styledAttributes.getColor(R.styleable.circleScheduleView_csv_scaleColor, ContextCompat.getColor(context, R.color.default_schedule_number_color));
        this.timeNumberColor = styledAttributes.getColor(R.styleable.circleScheduleView_csv_numberColor, ContextCompat.getColor(context, R.color.default_icon_color));
        this.isCurrentTimeDisplay = styledAttributes.getBoolean(R.styleable.circleScheduleView_csv_showCurrentTime, false);
        this.isTimeNumberDisplay = styledAttributes.getBoolean(R.styleable.circleScheduleView_csv_showTimeNumber, true);
        this.scheduleBorderLineColor = styledAttributes.getColor(R.styleable.circleScheduleView_csv_circleLineColor, Color.BLACK);
        this.scheduleBorderLineWidth = styledAttributes.getDimension(R.styleable.circleScheduleView_csv_circleLineWidth, 16.0f);
        this.scheduleTextColor = styledAttributes.getColor(R.styleable.circleScheduleView_csv_labelColor, Color.BLACK);
        this.scheduleTextSize = styledAttributes.getDimension(R.styleable.circleScheduleView_csv_labelSize, 16.0f);
        String message = styledAttributes.getString(R.styleable.circleScheduleView_csv_message);
        this.emptyMessage = message == null ? "" : message;
        this.scheduleTextVisibility = styledAttributes.getInt(R.styleable.circleScheduleView_csv_labelVisibility, View.VISIBLE);
        this.centerPointRadius = styledAttributes.getDimension(R.styleable.circleScheduleView_csv_dotRadius, 15.0f);
        this.centerPointColor = styledAttributes.getColor(R.styleable.circleScheduleView_csv_dotColor, Color.BLACK);
        this.centerPointVisibility = styledAttributes.getInt(R.styleable.circleScheduleView_csv_dotVisibility, View.VISIBLE);
        this.topMarkerColor = styledAttributes.getColor(R.styleable.circleScheduleView_csv_topMarkerColor, Color.BLACK);
        this.topMarkerVisibility = styledAttributes.getInt(R.styleable.circleScheduleView_csv_topMarkerVisibility, View.INVISIBLE);
        // Every value has already been copied into a field, so the array can be recycled before
        // the paints are set up.
        styledAttributes.recycle();
        // The paints take the attribute values once here. Later, only the centre-point and border
        // setters also update their paint.
        this.circlePaint.setColor(this.circleColor);
        this.circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.circlePaint.setAntiAlias(true);
        this.borderPaint.setColor(this.scheduleBorderLineColor);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(this.scheduleBorderLineWidth);
        this.borderPaint.setAntiAlias(true);
        this.schedulePaint.setStyle(Paint.Style.FILL);
        this.schedulePaint.setAntiAlias(true);
        this.centerPointPaint.setColor(this.centerPointColor);
        this.centerPointPaint.setAntiAlias(true);
        this.scheduleTextPaint.setColor(this.scheduleTextColor);
        this.scheduleTextPaint.setTextSize(this.scheduleTextSize);
        this.scheduleTextPaint.setTextAlign(Paint.Align.CENTER);
        this.topMarkerPaint.setColor(this.topMarkerColor);
        this.topMarkerPaint.setStrokeWidth(10.0f);
        this.topMarkerPaint.setAntiAlias(true);
        this.titlePaint.setTextSize(this.scheduleTextSize);
        // Titles are drawn in white with a drop shadow so they stay readable on any wedge colour.
        this.titlePaint.setColor(ContextCompat.getColor(context, android.R.color.white));
        this.titlePaint.setShadowLayer(1.5f, 2.0f, 2.0f, ContextCompat.getColor(context, R.color.black));
    }

    /**
     * Places text at a polar point around (cx, cy). Because screen y grows downward, angle 0 is
     * the right side and 90 is the bottom. The extra 4dp on y lowers the baseline so the text sits
     * roughly centred on the point. The method is static, so it takes the view only to get a
     * Context for the dp conversion.
     */
    public static final void drawLabel(float cx, float radius, float cy, CircleScheduleView circleScheduleView, Canvas canvas, Paint paint, String text, float angle) {
        double radians = Math.toRadians(angle);
        float x = (float) (cx + (radius * Math.cos(radians)));
        float y = (float) (cy + (radius * Math.sin(radians)));
        AppPrefs.AppUtilsHelper helper = AppPrefs.helper;
        Context context = circleScheduleView.getContext();
        canvas.drawText(text, x, helper.dpToPx(context, 4.0f) + y, paint);
    }

    /**
     * Paints the background disc, then one wedge and an optional title per schedule, and finally
     * the border ring on top. With a count of zero it draws the scale and border and returns
     * without wedges.
     */
    public final void drawSchedules(Canvas canvas, RectF rectF) {
        canvas.drawArc(rectF, 0.0f, 360.0f, false, this.circlePaint);
        if (this.scheduleSize == 0) {
            drawScale(canvas, rectF);
            canvas.drawArc(rectF, 0.0f, 360.0f, false, this.borderPaint);
            return;
        }
        // Half the circle's radius, so titles sit midway between the centre and the rim. For
        // example, a rectangle 800 wide gives a radius of 400 and a textRadius of 200.
        double textRadius = ((rectF.right - rectF.left) / 2) * 0.5d;
        for (ScheduleData scheduleData : this.rouletteDataList) {
            Date startTime = scheduleData.getStartTime();
            Date endTime = scheduleData.getEndTime();
            // Schedules missing a start or an end are skipped and draw nothing.
            if (startTime != null && endTime != null) {
                AppPrefs.AppUtilsHelper helper = AppPrefs.helper;
                int startMinute = helper.minutesOfDay(startTime);
                int endMinute = helper.minutesOfDay(endTime);
                // A schedule that ends at or before its start runs past midnight
                if (endMinute <= startMinute) {
                    // For example, 22:00 (1320) to 06:00 (360) becomes 1320 to 1800, a sweep of
                    // 480 minutes. Equal start and end times give a full 1440 minutes, a whole
                    // circle.
                    endMinute += 1440;
                }
                // Adding 270 degrees puts midnight at the top of the circle
                float startAngle = ((startMinute / 1440.0f) * 360.0f) + 270.0f;
                // Worked through: 480 minutes gives 480/1440 × 360 = 120 degrees. A 06:00 start
                // gives 90 + 270 = 360 degrees, the right side of the circle.
                float sweepAngle = ((endMinute - startMinute) / 1440.0f) * 360.0f;
                Paint paint = this.schedulePaint;
                // Black is kept when the colour string fails to parse. A null colour is parsed as
                // "#000000".
                int parsedColor = Color.BLACK;
                try {
                    String color = scheduleData.getColor();
                    if (color == null) {
                        color = "#000000";
                    }
                    parsedColor = Color.parseColor(color);
                } catch (Exception unused) {
                }
                paint.setColor(parsedColor);
                // useCenter is true, so the arc is closed through the centre as a pie slice.
                canvas.drawArc(rectF, startAngle, sweepAngle, true, this.schedulePaint);
                if (this.scheduleTextVisibility == View.VISIBLE) {
                    float textSize = this.scheduleTextSize;
                    // Wedges of one hour or less (15 degrees) scale the text down with their
                    // sweep, to a floor of 6. For example, a base size of 16 on a 7.5-degree wedge
                    // gives 8, while a 3-degree wedge gives 3.2, which is raised to 6. The result
                    // is then treated as sp by spToPx.
                    if (sweepAngle <= 15.0f) {
                        textSize = RangesKt.coerceAtLeast(textSize * (sweepAngle / 15.0f), 6.0f);
                    }
                    TextPaint textPaint = this.titlePaint;
                    textPaint.setTextSize(helper.spToPx(getContext(), textSize));
                    // The wedge's middle angle. The canvas is rotated by it so the title runs
                    // along the radius.
                    float rotation = startAngle + (sweepAngle / 2.0f);
                    double radians = Math.toRadians(rotation);
                    float textX = (float) (this.centerX + (Math.cos(radians) * textRadius));
                    float textY = (float) (this.centerY + (Math.sin(radians) * textRadius));
                    // The label sits at the wedge's middle, so its own angle modulo 360 tells the
                    // half: 270 to 360 and 0 to 89 are midnight through about 11:56, the right
                    // side of the circle.
                    float labelAngle = rotation % 360.0f;
                    boolean onRightHalf = 270.0f <= labelAngle || labelAngle <= 89.0f;
                    // Labels on the left half are turned around to stay readable
                    if (!onRightHalf) {
                        rotation += 180.0f;
                    }
                    // save and restore bracket the rotate and translate, so each wedge starts from
                    // an untransformed canvas.
                    canvas.save();
                    canvas.rotate(rotation, textX, textY);
                    float textTop = textY - helper.dpToPx(getContext(), this.scheduleSize <= 30 ? 10.0f : 8.0f);
                    // Half the padded width minus 40dp, kept at least 1 so a narrow view still
                    // gives a positive layout width.
                    int maxWidth = Math.max((this.viewWidth / 2) - helper.dpToPx(getContext(), 40.0f), 1);
                    String title = scheduleData.getTitle();
                    if (title == null) {
                        title = "";
                    }
                    // The end index uses the original title's length, 0 when it is null, which
                    // matches the empty string substituted above.
                    String originalTitle = scheduleData.getTitle();
                    // Limited to one centred line; a longer title is cut with an ellipsis at
                    // maxWidth.
                    StaticLayout layout = StaticLayout.Builder.obtain(title, 0, originalTitle != null ? originalTitle.length() : 0, this.titlePaint, maxWidth).setAlignment(Layout.Alignment.ALIGN_CENTER).setLineSpacing(0.0f, 1.2f).setIncludePad(true).setMaxLines(1).setEllipsize(TextUtils.TruncateAt.END).build();
                    // In the rotated frame, the layout is shifted 40dp back on the right half and
                    // 70dp on the flipped left half, which moves the text toward the label point.
                    canvas.translate(textX - (onRightHalf ? helper.dpToPx(getContext(), 40.0f) : helper.dpToPx(getContext(), 70.0f)), textTop);
                    layout.draw(canvas);
                    canvas.restore();
                }
            }
        }
        // The border is drawn last so its ring covers the wedge edges.
        canvas.drawArc(rectF, 0.0f, 360.0f, false, this.borderPaint);
    }

    /**
     * Draws a hand from the centre to 90% of the radius at the current minute. It uses two
     * strokes: a wide themed one, then a 2dp red line on top along the same path.
     */
    public final void drawCurrentTime(Canvas canvas, RectF rectF) {
        float left = rectF.left;
        float right = rectF.right;
        float midX = (left + right) / 2.0f;
        float midY = (rectF.top + rectF.bottom) / 2.0f;
        Calendar calendar = Calendar.getInstance();
        // The hour of day and minute give minutes since midnight; the angle uses the same
        // minute-to-degree mapping as the schedule wedges, so the hand lines up with them.
        double radians = Math.toRadians(((((calendar.get(Calendar.HOUR_OF_DAY) * 60) + calendar.get(Calendar.MINUTE)) / 1440.0f) * 360.0f) + 270.0f);
        // For example, 18:00 is 1080 minutes, which gives 270 + 270 = 540 degrees, equivalent to
        // 180: the hand points left.
        float handLength = ((right - left) / 2.0f) * 0.9f;
        float endX = (float) (midX + (Math.cos(radians) * handLength));
        float endY = (float) (midY + (handLength * Math.sin(radians)));
        Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(getContext(), R.color.schedule_current_time_hand_color));
        AppPrefs.AppUtilsHelper helper = AppPrefs.helper;
        paint.setStrokeWidth(helper.dpToPx(getContext(), 4.0f));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
        Paint innerPaint = new Paint();
        innerPaint.setColor(Color.RED);
        innerPaint.setStrokeWidth(helper.dpToPx(getContext(), 2.0f));
        innerPaint.setStyle(Paint.Style.STROKE);
        innerPaint.setStrokeCap(Paint.Cap.ROUND);
        innerPaint.setAntiAlias(true);
        canvas.drawLine(midX, midY, endX, endY, paint);
        canvas.drawLine(midX, midY, endX, endY, innerPaint);
    }

    /**
     * Draws hour ticks 8dp long just inside the rim, then hour numbers 24dp outside it. It uses
     * either all 24 numbers or only the four quarter hours, depending on a preference and
     * isTimeNumberDisplay.
     */
    public final void drawScale(Canvas canvas, RectF rectF) {
        float left = rectF.left;
        float right = rectF.right;
        float midX = (left + right) / 2.0f;
        float midY = (rectF.top + rectF.bottom) / 2.0f;
        float radius = (right - left) / 2.0f;
        AppPrefs.AppUtilsHelper helper = AppPrefs.helper;
        float innerRadius = radius - helper.dpToPx(getContext(), 8.0f);
        Paint paint = new Paint();
        paint.setColor(this.scaleColor);
        paint.setStrokeWidth(helper.dpToPx(getContext(), 4.0f));
        paint.setAntiAlias(true);
        // Ticks appear unless the IS_NUMBER_SCALE_DISPLAY preference is false; it defaults to
        // true.
        if (helper.getBoolean(getContext(), "IS_NUMBER_SCALE_DISPLAY", true)) {
            for (int hour = 0; hour < 24; hour++) {
                // Each hour is 15 degrees. Hour 0 maps to 270 (top) and hour 6 to 360 (right),
                // matching the wedge mapping.
                double radians = Math.toRadians((hour * 15.0f) + 270.0f);
                float startX = (float) (midX + (Math.cos(radians) * innerRadius));
                float startY = (float) ((innerRadius * Math.sin(radians)) + midY);
                float endX = (float) (midX + (Math.cos(radians) * radius));
                float endY = (float) (midY + (radius * Math.sin(radians)));
                canvas.drawLine(startX, startY, endX, endY, paint);
            }
        }
        Paint textPaint = new Paint();
        textPaint.setColor(this.timeNumberColor);
        textPaint.setTextSize(helper.spToPx(getContext(), 20.0f));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);
        float labelRadius = radius + helper.dpToPx(getContext(), 24.0f);
        boolean showAllNumbers = helper.getBoolean(getContext(), "IS_TIME_NUMBER_DISPLAY", false);
        // Defaults to 24. In the all-hours branch, any value other than 24 gives 12-hour labels.
        // In the quarter branch, only exactly 12 picks the 12-hour list.
        int timeNotation = helper.getInt(getContext(), "TIME_NOTATION", 24);
        if (showAllNumbers && this.isTimeNumberDisplay) {
            for (int hour = 0; hour < 24; hour++) {
                float angle = (hour * 15.0f) + 270.0f;
                String label;
                if (timeNotation == 24) {
                    // Hour 0 is labelled "24" in 24-hour mode. In 12-hour mode, 0 and 12 read "12"
                    // and 13 reads "1".
                    label = hour == 0 ? "24" : String.valueOf(hour);
                } else {
                    label = hour % 12 == 0 ? "12" : String.valueOf(hour % 12);
                }
                drawLabel(midX, labelRadius, midY, this, canvas, textPaint, label, angle);
            }
            // Returning here stops the four quarter labels from being drawn over the full set.
            return;
        }
        // Only the four quarter hours are labelled
        List<String> labels = timeNotation == 12 ? CollectionsKt.listOf(new String[]{"12", "6", "12", "6"}) : CollectionsKt.listOf(new String[]{"24", "6", "12", "18"});
        // Angles 270, 0, 90 and 180 are the top, right, bottom and left, which are 00:00, 06:00,
        // 12:00 and 18:00.
        drawLabel(midX, labelRadius, midY, this, canvas, textPaint, labels.get(0), 270.0f);
        drawLabel(midX, labelRadius, midY, this, canvas, textPaint, labels.get(1), 0.0f);
        drawLabel(midX, labelRadius, midY, this, canvas, textPaint, labels.get(2), 90.0f);
        drawLabel(midX, labelRadius, midY, this, canvas, textPaint, labels.get(3), 180.0f);
    }

    public final int getCenterPointColor() {
        return this.centerPointColor;
    }

    public final int getCenterPointVisibility() {
        return this.centerPointVisibility;
    }

    public final String getEmptyMessage() {
        return this.emptyMessage;
    }

    public final List<ScheduleData> getRouletteDataList() {
        return this.rouletteDataList;
    }

    public final int getScheduleBorderLineColor() {
        return this.scheduleBorderLineColor;
    }

    public final float getScheduleBorderLineWidth() {
        return this.scheduleBorderLineWidth;
    }

    public final int getScheduleSize() {
        return this.scheduleSize;
    }

    public final int getScheduleTextColor() {
        return this.scheduleTextColor;
    }

    public final float getScheduleTextSize() {
        return this.scheduleTextSize;
    }

    public final int getTopMarkerColor() {
        return this.topMarkerColor;
    }

    public final int getTopMarkerVisibility() {
        return this.topMarkerVisibility;
    }

    public final int getViewHeight() {
        return this.viewHeight;
    }

    public final int getViewWidth() {
        return this.viewWidth;
    }

    @Override // android.view.View
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The ticker starts only when both the preference and the attribute allow the hand. post
        // runs it at once, then every 60 seconds.
        if (AppPrefs.helper.getBoolean(getContext(), "IS_CURRENT_TIME_DISPLAY", true) && this.isCurrentTimeDisplay) {
            this.handler.post(this.timeTicker);
        }
    }

    @Override // android.view.View
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.isCurrentTimeDisplay) {
            this.handler.removeCallbacks(this.timeTicker);
        }
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The canvas uses the view's own coordinates, so the circle spans the padded width from 0.
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        this.viewWidth = right - left;
        // The circle's side equals the padded width and is centred on the full height, so vertical
        // padding plays no part. For example, a width of 1000 with 20 of padding each side and a
        // height of 1200 gives viewWidth 960, top = 600 − 480 = 120, and a rectangle of (20, 120,
        // 980, 1080).
        float halfHeight = getHeight() / 2.0f;
        float width = this.viewWidth;
        float top = halfHeight - (width / 2.0f);
        RectF rectF = new RectF(left, top, right, width + top);
        this.centerX = (rectF.left + rectF.right) / 2.0f;
        this.centerY = (rectF.top + rectF.bottom) / 2.0f;
        drawSchedules(canvas, rectF);
        drawScale(canvas, rectF);
        AppPrefs.AppUtilsHelper helper = AppPrefs.helper;
        // The hand is drawn after the scale so it lies on top, and the centre dot follows so it
        // covers the hand's base.
        if (helper.getBoolean(getContext(), "IS_CURRENT_TIME_DISPLAY", true) && this.isCurrentTimeDisplay) {
            drawCurrentTime(canvas, rectF);
        }
        if (this.centerPointVisibility == View.VISIBLE) {
            canvas.drawCircle(this.centerX, this.centerY, this.centerPointRadius, this.centerPointPaint);
        }
    }

    @Override // android.view.View
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses both spec sizes as given, whatever the measure mode.
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec));
    }

    public final void setCenterPointColor(int centerPointColor) {
        // The paint set up in the constructor takes the new value too, so the drawing shows it.
        this.centerPointColor = centerPointColor;
        this.centerPointPaint.setColor(centerPointColor);
        invalidate();
    }

    public final void setCenterPointVisibility(int centerPointVisibility) {
        this.centerPointVisibility = centerPointVisibility;
        invalidate();
    }

    public final void setEmptyMessage(String emptyMessage) {
        this.emptyMessage = emptyMessage;
        invalidate();
    }

    public final void setScheduleBorderLineColor(int scheduleBorderLineColor) {
        this.scheduleBorderLineColor = scheduleBorderLineColor;
        this.borderPaint.setColor(scheduleBorderLineColor);
        invalidate();
    }

    public final void setScheduleBorderLineWidth(float scheduleBorderLineWidth) {
        this.scheduleBorderLineWidth = scheduleBorderLineWidth;
        this.borderPaint.setStrokeWidth(scheduleBorderLineWidth);
        invalidate();
    }

    /**
     * Keeps the given list itself and sets scheduleSize to its size, so the wedges and the empty
     * check stay in step.
     */
    public final void setScheduleDataList(List<ScheduleData> list) {
        this.rouletteDataList = list;
        this.scheduleSize = list.size();
        invalidate();
    }

    /**
     * Changes only the count that drawSchedules checks; setting 0 hides every wedge while the list
     * is unchanged.
     */
    public final void setScheduleSize(int scheduleSize) {
        this.scheduleSize = scheduleSize;
        invalidate();
    }

    public final void setScheduleTextColor(int scheduleTextColor) {
        this.scheduleTextColor = scheduleTextColor;
        invalidate();
    }

    public final void setScheduleTextSize(float scheduleTextSize) {
        this.scheduleTextSize = scheduleTextSize;
        invalidate();
    }

    public final void setTopMarkerColor(int topMarkerColor) {
        this.topMarkerColor = topMarkerColor;
        invalidate();
    }

    public final void setTopMarkerVisibility(int topMarkerVisibility) {
        this.topMarkerVisibility = topMarkerVisibility;
        invalidate();
    }

    /**
     * Has no members; its only use is the static Companion field.
     */
    public static final class Companion {
        public Companion() {
        }
    }
}
