/*
 * Checks SplashActivity's flow: it starts IntroActivity for a result, then either closes on a
 * cancelled result or opens MainActivity, passing along any notification it was started with. One
 * test walks the real activity stack through Start.Host. The other builds the splash directly from
 * a push-like intent and feeds it the intro result by hand.
 */
package com.meldatro.apps.circsched.ui.splash

import android.app.Activity
import android.content.Intent
import com.meldatro.apps.circsched.Start
import com.meldatro.apps.circsched.data.NotificationData
import com.meldatro.apps.circsched.room.database.DatabaseManager
import com.meldatro.apps.circsched.ui.intro.IntroActivity
import com.meldatro.apps.circsched.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Before
    fun clean() = DatabaseManager.setInstance(null)

    @Test
    fun backOnIntroClosesTheApp() {
        val host = Start.Host().launch()
        // One step moves the host from the splash to the intro it started.
        host.step()
        val intro = host.top as IntroActivity
        intro.onBackPressed()
        assertTrue(intro.isFinishing)
        // Back on the intro must finish it with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(intro).resultCode)
        // The first entry of the host stack is the splash that opened the intro.
        val splash = host.stack[0].first
        // When the cancelled result is handed back by hand, the splash must finish without
        // starting anything else.
        shadowOf(splash).receiveResult(Intent(splash, IntroActivity::class.java), Activity.RESULT_CANCELED, null)
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun pushOpensSplashWhichLeadsToMainWithTheNotification() {
        val push = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
            .putExtra("notification", NotificationData().apply { title = "news" } as android.os.Parcelable)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, push).setup().get()
        val intro = shadowOf(splash).nextStartedActivityForResult.intent
        assertEquals(IntroActivity::class.java.name, intro.component!!.className)
        // After RESULT_OK the splash must start MainActivity with the same notification extra and
        // finish itself.
        shadowOf(splash).receiveResult(intro, Activity.RESULT_OK, null)
        val main = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals("news", main.getParcelableExtra<NotificationData>("notification")!!.title)
        assertTrue(splash.isFinishing)
    }
}
