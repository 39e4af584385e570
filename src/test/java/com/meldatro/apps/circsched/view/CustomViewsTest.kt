/*
 * Checks custom views inside a plain AppCompatActivity, using Robolectric's native graphics mode
 * so that drawing into a Bitmap yields real pixels. CircleScheduleView is measured, laid out and
 * drawn to check where its wedges fall and how its labels are rotated. CustomTimePicker and
 * CustomToolbar are built from attribute sets, and FloatingScrollBehavior is called directly with
 * scroll deltas.
 */
package com.meldatro.apps.circsched.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.meldatro.apps.circsched.R
import com.meldatro.apps.circsched.custom.behavior.FloatingScrollBehavior
import com.meldatro.apps.circsched.custom.timepicker.CustomTimePicker
import com.meldatro.apps.circsched.custom.toolbar.CustomToolbar
import com.meldatro.apps.circsched.data.ScheduleData
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CustomViewsTest {
    private val activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()

    @Test
    fun circleDrawsEachScheduleAsAWedgeFromMidnightAtTheTop() {
        val time = SimpleDateFormat("HH:mm", Locale.US)
        val circle = CircleScheduleView(activity, null)
        circle.setScheduleDataList(listOf(ScheduleData().apply {
            title = "Night"; color = "#0000FF"; startTime = time.parse("00:00"); endTime = time.parse("06:00")
        }))
        circle.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        // placed 60 px from its parent's left edge, as a centred or margined view is
        circle.layout(60, 0, 460, 400)
        val bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)
        circle.draw(Canvas(bitmap))
        // centerX is 200 even though the view sits 60 px from the parent's left edge, so the
        // centre comes from the view's own width, not its place in the parent.
        assertEquals(200f, circle.centerX)
        // With midnight at the top and time running clockwise, 00:00–06:00 fills the top-right
        // quarter. Pixel (341, 149) is 141 px right of and 51 px above the centre (200, 200), so
        // it lies inside; (100, 280) lies lower left, outside.
        assertEquals(Color.BLUE, bitmap.getPixel(341, 149))
        assertEquals(false, bitmap.getPixel(100, 280) == Color.BLUE)
    }

    @Test
    fun labelsFaceOutwardOnTheHalfOfTheirWedgesMiddle() {
        // Sleep starts on the left half with its middle (02:00) on the right; Siesta the other way (12:30)
        val time = SimpleDateFormat("HH:mm", Locale.US)
        val circle = CircleScheduleView(activity, null)
        circle.setScheduleDataList(listOf("Sleep" to ("22:00" to "06:00"), "Siesta" to ("11:00" to "14:00")).map { (name, range) ->
            ScheduleData().apply { title = name; color = "#0000FF"; startTime = time.parse(range.first); endTime = time.parse(range.second) }
        })
        circle.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        circle.layout(0, 0, 400, 400)
        // Only rotate calls are recorded, so the list is expected to hold one turn per label, in
        // list order.
        val turns = ArrayList<Float>()
        circle.draw(object : Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)) {
            override fun rotate(degrees: Float) { turns += degrees; super.rotate(degrees) }
        })
        // text stays upright when turned less than a quarter either way: 02:00 by -60, 12:30 by -82.5
        assertEquals(listOf(-60f, -82.5f), turns.map { ((it + 180f) % 360f) - 180f })
    }

    @Test
    fun timePickerStepsByItsMinuteInterval() {
        // The attribute set gives minuteInterval 15, so the minute wheel lists four values.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.minuteInterval, "15").build()
        val picker = CustomTimePicker(activity, attrs)
        assertArrayEquals(arrayOf("00", "15", "30", "45"), picker.minutePicker.displayedValues)
        // The picker value is an index, so 2 × 15 = 30 minutes.
        picker.minutePicker.value = 2
        assertEquals(30, picker.minute)
    }

    @Test
    fun floatingButtonHidesOnScrollDownAndShowsOnScrollUp() {
        val fab = FloatingActionButton(activity)
        val parent = CoordinatorLayout(activity).apply { addView(fab) }
        val behavior = FloatingScrollBehavior()
        // A positive dy (scrolling down by 10) hides the button, and a negative dy shows it again.
        behavior.onNestedScroll(parent, fab, parent, 0, 10, 0, 0, ViewCompat.TYPE_TOUCH)
        assertEquals(View.GONE, fab.visibility)
        behavior.onNestedScroll(parent, fab, parent, 0, -10, 0, 0, ViewCompat.TYPE_TOUCH)
        assertEquals(View.VISIBLE, fab.visibility)
    }

    @Test
    fun toolbarTakesItsBackIconFromTheStyleKey() {
        // The style key "white_close" selects ic_close_white; with no attributes the toolbar falls
        // back to ic_back_alpha.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.backButtonBackground, "white_close").build()
        val toolbar = CustomToolbar(activity, attrs)
        toolbar.setDisplayHomeAsUpEnabled(true)
        assertEquals(R.drawable.ic_close_white, toolbar.backKeyResId)
        // Enabling home-as-up puts that icon in place as the navigation icon.
        assertNotNull(toolbar.navigationIcon)
        assertEquals(R.drawable.ic_back_alpha, CustomToolbar(activity, null).backKeyResId)
    }
}
