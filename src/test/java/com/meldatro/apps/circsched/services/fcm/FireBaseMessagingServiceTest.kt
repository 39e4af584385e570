/*
 * Tests the messaging service by calling onMessageReceived directly with a data map and then
 * idling the main looper. With the process lifecycle RESUMED a message goes out as a local
 * broadcast and nothing is posted; with it CREATED a notification that opens SplashActivity is
 * posted, unless the notification setting is 0 or the payload is rejected. A photoUrl is fetched
 * from a local HTTP server for a big-picture notification, and a new token is saved and topics
 * subscribed.
 */
package com.meldatro.apps.circsched.services.fcm

import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.meldatro.apps.circsched.R
import com.meldatro.apps.circsched.data.NotificationData
import com.meldatro.apps.circsched.ui.splash.SplashActivity
import com.sun.net.httpserver.HttpServer
import common.utils.AppPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class FireBaseMessagingServiceTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new test instance per test, so each test gets its own created service.
     */
    private val service = Robolectric.buildService(FireBaseMessagingService::class.java).create().get()
    /**
     * Every notification posted so far, read through the NotificationManager shadow.
     */
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * The service's choice between broadcasting and posting follows this state, as the first two
     * tests show.
     */
    private fun appState(state: Lifecycle.State) {
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).currentState = state
    }

    private fun receive(vararg data: Pair<String, String>) {
        // The sender "sender" ends up as the data's from field.
        service.onMessageReceived(RemoteMessage("sender", mutableMapOf(*data)))
        // Runs the main-thread work the message queued before the test checks results.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun foregroundMessageIsBroadcastWithPriorityZero() {
        appState(Lifecycle.State.RESUMED)
        val received = ArrayList<NotificationData>()
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                received.add(intent.getParcelableExtra("notification")!!)
            }
        }, IntentFilter("com.meldatro.apps.circsched.NOTIFICATION_RECEIVER"))
        receive("title" to "Hello", "message" to "World", "priority" to "2")
        // Priority 2 in the data arrives as 0 in the broadcast.
        assertEquals(listOf("Hello" to 0), received.map { it.title to it.priority })
        assertEquals("sender", received[0].from)
        // A foreground message posts no notification.
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun backgroundMessagePostsNotificationOpeningSplash() {
        appState(Lifecycle.State.CREATED)
        receive("title" to "Hello", "message" to "World", "priority" to "1")
        val n = notifications.single()
        assertEquals("Hello", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("World", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("GENERAL_NOTIFICATION", n.channelId)
        val tap = shadowOf(n.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
        // Exactly these two flags, with nothing else set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, tap.flags)
        assertEquals("Hello", tap.getParcelableExtra<NotificationData>("notification")!!.title)
    }

    @Test
    fun settingsTitlesAndBadPayloads() {
        appState(Lifecycle.State.CREATED)
        AppPrefs.putInt(context, "NOTIFICATION_IS_ENABLE", 0)
        // With the setting at 0, nothing is posted.
        receive("title" to "Off", "message" to "x")
        assertTrue(notifications.isEmpty())
        AppPrefs.putInt(context, "NOTIFICATION_IS_ENABLE", 1)
        // A non-numeric priority and an empty payload each post nothing.
        receive("priority" to "high", "title" to "Bad")
        receive()
        assertTrue(notifications.isEmpty())
        // Without a title the notification falls back to the app's name.
        receive("message" to "No title")
        assertEquals(context.getString(R.string.app_name),
            notifications.single().extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    }

    @Test
    fun photoUrlPostsTheImageVariant() {
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        var hits = 0
        // Port 0 lets the system pick a free port, read back below from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/p.png") { ex -> hits++; ex.sendResponseHeaders(200, png.size.toLong()); ex.responseBody.use { it.write(png) } }
        server.start()
        try {
            appState(Lifecycle.State.CREATED)
            receive("title" to "Pic", "photoUrl" to "http://127.0.0.1:${server.address.port}/p.png")
            val deadline = System.currentTimeMillis() + 10_000
            // Polls for up to ten seconds, as the notification can appear after receive has
            // returned.
            while (notifications.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
            val n = notifications.single()
            // The image was requested exactly once.
            assertEquals(1, hits)
            assertEquals(Notification.BigPictureStyle::class.java.name, n.extras.getString(Notification.EXTRA_TEMPLATE))
        } finally {
            // Stops the server even when an assertion fails.
            server.stop(0)
        }
    }

    @Test
    fun newTokenIsSavedAndTopicsSubscribed() {
        service.onNewToken("token-1")
        assertEquals("token-1", AppPrefs.getString(context, "PUSH_TOKEN", null))
        assertTrue(FirebaseMessaging.getInstance().subscribedTopics.containsAll(listOf("notice", "notice_android")))
    }
}
