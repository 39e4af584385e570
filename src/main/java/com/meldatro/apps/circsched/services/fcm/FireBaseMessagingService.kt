/*
 * Receives push messages and token refreshes from Firebase Cloud Messaging and turns each data
 * message into a NotificationData object for the app. onMessageReceived serializes the data
 * payload map to JSON with Jackson, reads it back as NotificationData, stamps the sender, and
 * passes it to handleNotification. In the foreground the object goes out as a local broadcast; in
 * the background it becomes a tray notification that opens SplashActivity, unless the
 * NOTIFICATION_IS_ENABLE preference is 0. The show methods read the object back from the intent
 * extra, so that extra must be set before they run. onNewToken stores the token and subscribes to
 * two topics.
 */
package com.meldatro.apps.circsched.services.fcm

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.meldatro.apps.circsched.R
import com.meldatro.apps.circsched.data.NotificationData
import com.meldatro.apps.circsched.ui.splash.SplashActivity
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import common.utils.AppPrefs
import helper.NotificationHelper
import checks.NullChecks
import logging.AppLog

class FireBaseMessagingService : FirebaseMessagingService() {

    /**
     * A new NotificationHelper is assigned on every tray notification, and only the two show
     * methods read this field.
     */
    private var notificationHelper: NotificationHelper? = null

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // Read before parsing so it can be copied into NotificationData.from once the payload is
        // decoded.
        val from = remoteMessage.from

        AppLog.logger.info("From: $from")

        if (NullChecks.isNull(remoteMessage)) {
            AppLog.logger.info("remoteMessage == null")
            return
        }

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            var messageDataJson = ""
            var notificationData: NotificationData?

            try {
                // Json Parsing
                val mapper = ObjectMapper()
                // This flag only loosens reading, letting field names appear without quotes in the
                // parsed JSON.
                mapper.configure(JsonParser.Feature.ALLOW_UNQUOTED_FIELD_NAMES, true)
                // The payload is a flat String-to-String map, so the JSON is one object whose
                // values are all strings, e.g. {"title":"Hi","message":"Sale"}; NotificationData's
                // properties must accept these keys and string values or readValue throws.
                messageDataJson = mapper.writeValueAsString(remoteMessage.data)
                AppLog.logger.info("Message Data $messageDataJson")
                notificationData = mapper.readValue(messageDataJson, NotificationData::class.java)
                if (notificationData != null) {
                    notificationData.from = from
                    handleNotification(remoteMessage, notificationData)
                }
            } catch (e: Exception) {
                // Parse errors, and any exception thrown while showing or broadcasting, end here:
                // they are logged and the message is dropped.
                AppLog.logger.error(e, "notification data json parsing")
            }
        }
    }

    /**
     * Called if the FCM token is updated, including when the token is initially generated.
     */
    override fun onNewToken(token: String) {
        AppLog.logger.info("Refreshed token: $token")

        // The token is saved locally first, then sendTokenToServer only logs it.
        savePushToken(token)
        sendTokenToServer(token)

        // 토픽 구독
        FirebaseMessaging.getInstance().subscribeToTopic("notice")
        FirebaseMessaging.getInstance().subscribeToTopic("notice_android")
    }

    /**
     * 포그라운드면 브로드캐스트로 전달하고, 백그라운드면 알림 설정에 따라 알림을 표시
     */
    private fun handleNotification(remoteMessage: RemoteMessage?, notificationData: NotificationData) {
        // Uses the app name unless the payload title is non-null and non-empty.
        var title: String? = applicationContext.getString(R.string.app_name)
        if (!NullChecks.isNullOrEmpty(notificationData.title)) {
            title = notificationData.title
            AppLog.logger.info("타이틀 : $title")
        }
        // Built in both branches but only used on the background path, where the notification tap
        // opens SplashActivity.
        val intent = Intent(applicationContext, SplashActivity::class.java)

        // 백그라운드 여부 확인
        if (!NotificationHelper.isAppInBackground(applicationContext)) {
            AppLog.logger.info("app is in foreground")
            notificationData.priority = 0
            broadcastNotification(notificationData)
        } else {
            AppLog.logger.info("app is in background")
            // app is in background, show the notification in notification tray
            // PUSH 설정이 알림설정인 경우에만 백그라운드시 에 알림 표시
            if (AppPrefs.helper.getInt(
                    applicationContext,
                    "NOTIFICATION_IS_ENABLE",
                    1
                ) != 0
            ) {
                // Must come before the show calls, which read this extra back to get the priority
                // and data.
                intent.putExtra("notification", notificationData as Parcelable)
                // A null or empty photoUrl chooses the plain notification; otherwise the URL goes
                // to the image variant.
                if (TextUtils.isEmpty(notificationData.photoUrl)) {
                    showNotification(
                        applicationContext,
                        title,
                        notificationData.message,
                        notificationData.timeStamp.toString(),
                        intent
                    )
                } else {
                    showImageNotification(
                        applicationContext,
                        title,
                        notificationData.message,
                        notificationData.timeStamp.toString(),
                        intent,
                        notificationData.photoUrl
                    )
                }
                AppLog.logger.info(
                    "\n[FCM JSON DATA START]\n" + notificationData.toString() + "\n[FCM JSON DATA END]\n"
                )
            } else {
                AppLog.logger.info("설정에 알림 설정에 따라 알람 유무 : " + AppPrefs.helper.getInt(
                    applicationContext,
                    "NOTIFICATION_IS_ENABLE",
                    1
                ))
            }
        }

    }

    /**
     * Broadcast Other Activity
     *
     * @param notificationData Notification Data Object (PUSH MESSAGE)
     */
    private fun broadcastNotification(notificationData: NotificationData) {
        // Receivers must register for this action with LocalBroadcastManager, and delivery stays
        // within this app's process.
        val intent = Intent("com.meldatro.apps.circsched.NOTIFICATION_RECEIVER")
        intent.putExtra("notification", notificationData as Parcelable)
        // send local Broadcast
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * Persist token to local preferences.
     *
     * @param token The new token.
     */
    private fun savePushToken(token: String) {
        // Overwritten on each refresh, so only the latest token is kept.
        AppPrefs.helper.saveString(applicationContext, "PUSH_TOKEN", token)
    }


    private fun sendTokenToServer(token: String) {
        // 서버 전송 없이 로그만 남김
        AppLog.logger.info("sendRegistrationToServer : $token")
    }

    private fun showNotification(context: Context, title: String?, message: String?, timeStamp: String?, intent: Intent) {
        notificationHelper = NotificationHelper(context)
        // Reads the object placed by handleNotification; if it is absent, the !! below throws and
        // the catch in onMessageReceived logs it.
        val notificationData = intent.getParcelableExtra<NotificationData>("notification")
        // 이전 activity 모두 종료
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or  // To clean up all activities
                Intent.FLAG_ACTIVITY_NEW_TASK
        notificationHelper!!.showNotification(
            title,
            message,
            timeStamp,
            intent,
            notificationData!!.priority,
            notificationData
        )
    }

    private fun showImageNotification(
        context: Context,
        title: String?,
        message: String?,
        timeStamp: String?,
        intent: Intent,
        imageUrl: String?
    ) {
        notificationHelper = NotificationHelper(context)
        // Same extra lookup as showNotification, with the image URL passed on as the last
        // argument.
        val notificationData = intent.getParcelableExtra<NotificationData>("notification")
        // 이전 activity 모두 종료
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or  // To clean up all activities
                Intent.FLAG_ACTIVITY_NEW_TASK
        notificationHelper!!.showImageNotification(
            title,
            message,
            timeStamp,
            intent,
            notificationData!!.priority,
            notificationData,
            imageUrl
        )
    }
}
