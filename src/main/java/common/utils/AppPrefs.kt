/*
 * Collects stateless helpers in one companion object: typed reads and writes against a single
 * private SharedPreferences file, share and store-page intents, dp and sp conversion,
 * view-to-bitmap capture, date formatting, and a time-of-day overlap check for ScheduleData. Every
 * preference getter and setter opens the same named file on each call, so a value written by a
 * setter is read back by the matching getter under the same key. shareImage depends on the cache
 * folder and the FileProvider authority matching the app's provider setup. Methods that take a
 * nullable Context or Activity return early, or return a fixed fallback, when it is null.
 */
package common.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.graphics.ColorUtils
import com.meldatro.apps.circsched.data.ScheduleData
import com.google.android.gms.ads.AdSize
import extensions.isNull
import logging.AppLog
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.random.Random

/**
 * Holds no instance state; all behavior lives in the companion and is called as AppPrefs.method
 * from Kotlin.
 */
abstract class AppPrefs {
    companion object AppUtilsHelper{
        /**
         * All four fields point at the same companion object, giving Java callers several static
         * names for reaching the helpers.
         */
        @JvmField val helper = this
        @JvmField val companion = this
        @JvmField val instance = this
        @JvmField val INSTANCE = this

        /**
         * Wraps an ACTION_SEND plain-text intent in a chooser titled with title, so the user picks
         * the target app each time.
         */
        fun shareText(context: Context?, title: String?, shareText: String?) {
            if (context == null) return
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_TEXT, shareText)
            intent.setType("text/plain")
            val share = Intent.createChooser(intent, title)
            context.startActivity(share)
        }

        fun shareImage(context: Context?, bitmap: Bitmap?, title: String?, shareText: String?) {
            if (context == null) return
            try {
                // Every call writes to the same cache path, so a new share overwrites the previous
                // image file.
                val folder = File(context.cacheDir, "images")
                folder.mkdirs()
                val file = File(folder, "shared_image.png")
                AppLog.log("file path : ${file.path}")

                // Save bitmap to cache folder
                FileOutputStream(file).use {
                    // PNG is lossless, so the quality value 100 has no effect on the output.
                    bitmap?.compress(Bitmap.CompressFormat.PNG, 100, it)
                }

                // Get the image URI using FileProvider
                val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)

                // Create a share intent
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_STREAM, uri)
                    // Grants the receiving app temporary read access to the content URI; without
                    // it the target could not open the file.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    putExtra(Intent.EXTRA_TEXT, shareText)
                    type = "image/*"
                }

                context.startActivity(Intent.createChooser(shareIntent, title))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * commit writes synchronously on the calling thread, and its boolean result is discarded.
         */
        fun putBoolean(context: Context?, key: String?, `val`: Boolean) {
            if (context != null) {
                val pref = context.getSharedPreferences("com.meldatro.apps.circsched", Context.MODE_PRIVATE)
                val editor = pref.edit()
                editor.putBoolean(key, `val`)
                editor.commit()
            }
        }

        /**
         * With a null context this returns false regardless of defaultValue.
         */
        fun getBoolean(context: Context?, key: String?, defaultValue: Boolean): Boolean {
            if (context != null) {
                val pref = context.getSharedPreferences("com.meldatro.apps.circsched", Context.MODE_PRIVATE)
                return pref.getBoolean(key, defaultValue)
            }
            return false
        }

        fun saveString(context: Context?, key: String?, `val`: String?) {
            if (context != null) {
                val pref = context.getSharedPreferences("com.meldatro.apps.circsched", Context.MODE_PRIVATE)
                val editor = pref.edit()
                editor.putString(key, `val`)
                editor.commit()
            }
        }

        /**
         * Returns an empty string for a null context, but defaultValue, possibly null, when the
         * key is absent.
         */
        fun getString(context: Context?, key: String?, defaultValue: String?): String? {
            if (context != null) {
                val pref = context.getSharedPreferences("com.meldatro.apps.circsched", Context.MODE_PRIVATE)
                return pref.getString(key, defaultValue)
            }
            return ""
        }

        fun putInt(context: Context?, key: String?, `val`: Int) {
            if (context != null) {
                val pref = context.getSharedPreferences("com.meldatro.apps.circsched", Context.MODE_PRIVATE)
                val editor = pref.edit()
                editor.putInt(key, `val`)
                editor.commit()
            }
        }

        /**
         * A null context yields 0, not defaultValue; getLong below behaves the same way.
         */
        fun getInt(context: Context?, key: String?, defaultValue: Int): Int {
            if (context != null) {
                val pref = context.getSharedPreferences("com.meldatro.apps.circsched", Context.MODE_PRIVATE)
                return pref.getInt(key, defaultValue)
            }
            return 0
        }

        fun putLong(context: Context?, key: String?, `val`: Long) {
            if (context != null) {
                val pref = context.getSharedPreferences("com.meldatro.apps.circsched", Context.MODE_PRIVATE)
                val editor = pref.edit()
                editor.putLong(key, `val`)
                editor.commit()
            }
        }

        fun getLong(context: Context?, key: String?, defaultValue: Long): Long {
            if (context != null) {
                val pref = context.getSharedPreferences("com.meldatro.apps.circsched", Context.MODE_PRIVATE)
                return pref.getLong(key, defaultValue)
            }
            return 0
        }

        @JvmStatic
        fun dpToPx(context: Context?, dp: Float): Int {
            // applyDimension scales by display density and toInt truncates: at density 2.625, 10dp
            // gives 26.25 and returns 26. A null context returns 0.
            return (if (context.isNull()) 0 else TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context?.resources?.displayMetrics)).toInt()
        }

        fun spToPx(context: Context?, sp: Float): Int {
            // Same as dpToPx but with the sp scale, which also follows the user's font size
            // setting.
            return (if (context.isNull()) 0 else TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context?.resources?.displayMetrics)).toInt()
        }

        fun showToast(context: Context?, message: String?) {
            // A null context or a null or empty message shows nothing.
            if (context == null || TextUtils.isEmpty(message)) {
                return
            }
            val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
            // The background is cleared only when the toast has a view; a null view skips this
            // step.
            val toastTextView = toast.view?.findViewById<TextView>(android.R.id.message)
            toastTextView?.setBackgroundResource(android.R.color.transparent)
            toast.duration = Toast.LENGTH_SHORT
            toast.show()
        }

        fun getStringResource(context: Context?, name: String?): String {
            if (!context.isNull()) {
                if (!context?.resources.isNull()) {
                    // getIdentifier returns 0 when no string resource has that name, and that case
                    // is mapped to an empty string.
                    val id = context?.resources?.getIdentifier(name, "string", context.packageName)
                    if (id == 0) return ""
                    return context?.getString(id ?: 0).orEmpty()
                }
            }
            return ""
        }

        @JvmStatic
        fun getVersionName(context: Context?): String? {
            // Stays at this fallback when context is null or the package lookup throws; otherwise
            // it takes whatever versionName the package info holds, which may be null.
            var ver: String? = "1.0.0"
            if (context != null) {
                try {
                    val info = context.packageManager.getPackageInfo(context.packageName, 0)
                    ver = info.versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return ver
        }


        fun getAdaptiveBannerAdSize(activity: AppCompatActivity): AdSize {
            val display = activity.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val widthPixels = outMetrics.widthPixels.toFloat()
            val density = outMetrics.density
            // Converts the window width from pixels to dp, truncating: 1080 px at density 2.625
            // gives 411, the dp width the adaptive banner call expects.
            val adWidth = (widthPixels / density).toInt()

            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
        }

        fun captureViewBitmap(view: View): Bitmap? {
            // Uses the measured size, so the view must have been measured first; an unmeasured
            // view returns null rather than reaching createBitmap with a zero dimension, which it
            // rejects.
            if (view.measuredWidth <= 0 || view.measuredHeight <= 0) return null
            // Create a bitmap with the correct dimensions
            val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)

            // Clear the canvas to transparent before drawing the view
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

            // Draws only this view and its children from its own origin; the window background
            // behind it is not included.
            view.draw(canvas)

            return bitmap
        }

        fun parseDate(dateString: String?): Date? {
            // Parses with the default locale; a null input becomes an empty string, which fails to
            // parse and returns null through the catch.
            val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            return try {
                formatter.parse(dateString ?: "")
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        fun formatTime(timestamp: Long, pattern: String?): String {
            // Uses the device's default locale and time zone, so the same timestamp can format
            // differently on other devices; an invalid pattern throws IllegalArgumentException to
            // the caller.
            val sdf = SimpleDateFormat(pattern)
            return sdf.format(Date(timestamp))
        }
        // 편의: yyyy.MM.dd 로 보여주기
        fun formatDateYmd(timestamp: Long): String {
            // A zero timestamp is treated as unset and gives an empty string instead of the epoch
            // date.
            return if (timestamp != 0L)
                formatTime(timestamp, "yyyy.MM.dd")
            else ""
        }

        fun openDeveloperPage(activity: Activity?) {
            if (activity == null) return  // Check for null context

            try {

                val builder = StringBuffer()
                builder.append("https://play.google.com/store/apps/dev?id=")
                builder.append("YOUR_DEVELOPER_ID")

                // Setting the package below restricts resolution to the Play Store app; if it is
                // not installed, startActivity throws ActivityNotFoundException, which is caught
                // and logged.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(builder.toString()))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                // Set the package to Google Play to ensure the URL opens in the Play Store
                intent.setPackage("com.android.vending")
                activity.startActivity(intent)
                // Passing 0 for both animations suppresses the transition for the launched
                // activity.
                activity.overridePendingTransition(0, 0) // Remove animations if needed
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }

        fun openStorePage(activity: Activity?, isDev: Boolean = false) {
            if (activity == null) return  // Check for null context

            try {
                val builder = StringBuffer()
                // isDev opens a publisher search; otherwise the details page for this app's own
                // package is opened.
                if(isDev) {
                    builder.append("market://search?q=")
                    builder.append("pub:")
                    builder.append("examplepublisher")
                } else {
                    builder.append("market://details?id=")
                    builder.append(activity.packageName)
                }

                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(builder.toString()))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                // No package is set here, so any app handling the market scheme may open it; with
                // none installed the exception is caught.
                activity.startActivity(intent)
                activity.overridePendingTransition(0, 0) // Remove animations if needed
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }

        fun getRealDisplayMetrics(context: Context): DisplayMetrics {
            val displayMetrics = DisplayMetrics()
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

            // From API 30 the context's own display is used; if it is null, the metrics are
            // returned with their default zero fields.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val display = context.display
                display?.getRealMetrics(displayMetrics)
            } else {
                @Suppress("DEPRECATION")
                windowManager.defaultDisplay.getRealMetrics(displayMetrics)
            }
            return displayMetrics
        }

        // Converts a Date to "minutes since 00:00" in the device's time zone
        fun minutesOfDay(date: Date): Int {
            // Reads hour and minute in the default time zone and drops seconds: 13:45:59 gives
            // 13*60+45 = 825.
            val cal = Calendar.getInstance()
            cal.time = date
            return cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE)
        }

        /**
         * Compares only time of day and ignores calendar dates, so schedules on different days can
         * still count as overlapping; items missing a start or end time are skipped.
         */
        fun hasTimeOverlap(
            newStart: Date,
            newEnd: Date,
            existingList: List<ScheduleData>
        ): Boolean {
            val newStartMin = minutesOfDay(newStart)
            var newEndMin = minutesOfDay(newEnd)
            // An end at or before the start runs past midnight into the next day
            if (newEndMin <= newStartMin) {
                // Equal start and end also takes this branch, so such a range counts as a full 24
                // hours.
                newEndMin += 1440
            }

            for (item in existingList) {
                val existStart = item.startTime ?: continue
                val existEnd   = item.endTime   ?: continue

                val existStartMin = minutesOfDay(existStart)
                var existEndMin   = minutesOfDay(existEnd)
                if (existEndMin <= existStartMin) {
                    existEndMin += 1440
                }

                // Overlap exists if the two ranges intersect
                if (listOf(-1440, 0, 1440).any { newEndMin > existStartMin + it && newStartMin < existEndMin + it }) {
                    return true
                }
            }
            return false
        }

        fun isDarkColor(color: Int): Boolean {
            // calculateLuminance runs from 0 for black to 1 for white, and anything below half
            // counts as dark.
            return ColorUtils.calculateLuminance(color) < 0.5
        }

        fun defaultColor(): Int = Color.rgb(0x42, 0x85, 0xF4)

        fun randomColor(): Int {
            // nextInt(256) gives 0 to 255 inclusive per channel, and Color.rgb always sets alpha
            // to fully opaque.
            val red = Random.nextInt(256)
            val green = Random.nextInt(256)
            val blue = Random.nextInt(256)

            return Color.rgb(red, green, blue)
        }

        fun randomBool(): Boolean {
            // nextInt(3) yields 0, 1 or 2, so true comes back about one time in three.
            val random3Value = Random.nextInt(3)
            AppLog.log("random3Value : $random3Value")
            return random3Value == 2
        }



    }
}
