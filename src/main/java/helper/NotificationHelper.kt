/*
 * Builds and posts notifications on one channel, which the constructor registers on API 26 and
 * above before any post can happen. Both show methods share builder, which sets the text, the
 * priority, auto-cancel and a tap PendingIntent, and notify, which posts the built notification.
 * The image variant does this from a new thread after a blocking Glide fetch.
 */
package helper

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.bumptech.glide.Glide
import com.meldatro.apps.circsched.R
import com.meldatro.apps.circsched.data.NotificationData

/** Posts push messages on the "GENERAL_NOTIFICATION" channel; a tap opens the given intent. */
class NotificationHelper(private val context: Context) {
    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    init {
        if (Build.VERSION.SDK_INT >= 26) manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT))
    }

    fun showNotification(title: String?, message: String?, timeStamp: String?, intent: Intent, priority: Int, data: NotificationData?) {
        notify(builder(title, message, intent, priority))
    }

    /** Fetches the picture off the main thread, then posts it as a big picture (left out if it fails to load). */
    fun showImageNotification(title: String?, message: String?, timeStamp: String?, intent: Intent, priority: Int, data: NotificationData?, imageUrl: String?) {
        Thread {
            // submit().get() blocks until the bitmap loads or fails, which is why this runs on its
            // own thread; any exception yields a null bitmap.
            val bitmap = try { Glide.with(context).asBitmap().load(imageUrl).submit().get() } catch (e: Exception) { null }
            notify(builder(title, message, intent, priority).setLargeIcon(bitmap)
                .setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap)))
        }.start()
    }

    private fun builder(title: String?, message: String?, intent: Intent, priority: Int) =
        NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(title)
            .setContentText(message)
            .setPriority(priority)
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, System.currentTimeMillis().toInt(), intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))

    private fun notify(builder: NotificationCompat.Builder) =
        manager.notify(System.currentTimeMillis().toInt(), builder.build())

    companion object {
        const val CHANNEL_ID = "GENERAL_NOTIFICATION"

        /** True unless an activity of the app is started (the process lifecycle). */
        @JvmStatic
        fun isAppInBackground(context: Context) =
            !ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }
}
