package com.meldatro.apps.circsched

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start on its host here, Robolectric: launches the manifest's launcher activity, follows the
 * activities it starts and the results they return until the main screen shows, then prints that screen's
 * visible text and saves a screenshot (target/start.png). Run by `mvn -q test-compile exec:exec@start`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class Start {
    @Test
    fun start() {
        // The main screen is matched by simple class name only.
        val main = Host().launch().runUntil { it.javaClass.simpleName == "MainActivity" }
        println(visibleText(main.window.decorView).joinToString("\n"))
        val root = main.window.decorView
        // Width and height come from the w411dp-h891dp-xxhdpi qualifiers, about 1233×2673 px at
        // 3x. NATIVE graphics mode is what makes draw() produce real pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Paths are relative to the working directory. mkdirs() covers a missing target directory.
        File("target").mkdirs()
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/start.png")
    }

    companion object {
        fun visibleText(view: View): List<String> = when {
            // isShown is false if this view or any ancestor is not visible, so a hidden subtree
            // adds nothing.
            !view.isShown -> emptyList()
            view is ViewGroup -> (0 until view.childCount).flatMap { visibleText(view.getChildAt(it)) }
            view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
            else -> emptyList()
        }
    }

    /** Starts activities as Android would: each intent an activity starts, and each result it returns to its caller. */
    class Host {
        /**
         * Each activity is paired with the intent it was started for a result with, or null for a
         * plain start.
         */
        val stack = ArrayList<Pair<Activity, Intent?>>()
        val top get() = stack.last().first

        fun launch(): Host {
            val context = RuntimeEnvironment.getApplication()
            // Fails here if the manifest has no launcher activity.
            start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!, null)
            return this
        }

        private fun start(intent: Intent, forResult: Intent?) {
            val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            stack.add(Robolectric.buildActivity(activityClass, intent).setup().get() to forResult)
        }

        /** One step: starts what the top activity asked for, or hands its result back when it has finished. */
        fun step(): Boolean {
            // Runs posted work first, including any startActivity or finish() it triggers.
            shadowOf(Looper.getMainLooper()).idle()
            val activity = top
            val shadow = shadowOf(activity)
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { next ->
                start(next, shadow.nextStartedActivityForResult?.intent?.takeIf { it.filterEquals(next) })
                return true
            }
            if (activity.isFinishing) {
                // Pops the finished activity. Its result goes to the new top only if it was
                // started for a result.
                val (_, request) = stack.removeAt(stack.size - 1)
                if (request != null && stack.isNotEmpty()) shadowOf(top).receiveResult(request, shadow.resultCode, shadow.resultIntent)
                return stack.isNotEmpty()
            }
            // Returning false means no progress; runUntil then sleeps and retries until its
            // deadline.
            return false
        }

        fun runUntil(done: (Activity) -> Boolean): Activity {
            val deadline = System.currentTimeMillis() + 10_000
            while (!done(top)) {
                if (!step()) {
                    // The 10 s deadline is checked only while stalled, not while steps keep making
                    // progress.
                    check(System.currentTimeMillis() < deadline) { "stopped at ${top.javaClass.simpleName}" }
                    Thread.sleep(20)
                }
            }
            // Settles the main screen before its text and screenshot are taken.
            shadowOf(Looper.getMainLooper()).idle()
            return top
        }
    }
}
