/*
 * Turns a Firebase message that carries an interaction id into a notification shown on the device.
 * handlePush first builds a RetenoPushData from the message and reports delivery to the Reteno
 * client and the analytics tracker. It then builds the notification, which creates the channel and
 * wraps a splash-screen intent in an immutable pending intent. The notification is posted only
 * when permission is held, but the message counts as handled either way.
 */
package com.zenlevan.notification.push

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.zenlevan.R
import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.core.SdkVersion
import com.zenlevan.core.pending_intent.FitPendingIntentType
import com.zenlevan.core.pending_intent.PendingIntentUtils
import com.zenlevan.ui.splash.SplashActivity
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import tech.torravel.fitapps_reteno.client.RetenoClient
import tech.torravel.fitapps_reteno.client.extractRetenoCustomData
import tech.torravel.fitapps_reteno.client.handleNotificationDelivered

class RetenoPushTracking @Inject constructor(
    @ApplicationContext private val context: Context,
    private val retenoClient: RetenoClient,
    private val analyticsTracker: FCAnalytics,
) {

    companion object {
        /**
         * Data payload keys; title and content are read only when the message has no notification
         * part.
         */
        private const val ES_INTERACTION_ID = "es_interaction_id"
        private const val ES_CONTENT = "es_content"
        private const val ES_TITLE = "es_title"
        private const val CHANNEL_ID = "promotion_channel"
        private const val CHANNEL_NAME = "Promotion"
        private const val FLOW_ID = "flow_id"
    }

    /**
     * Returns false without side effects when the interaction id key is absent, so the caller can
     * route the message elsewhere; otherwise returns true even if nothing is posted.
     */
    fun handlePush(message: RemoteMessage): Boolean {
        val interactionId = message.data[ES_INTERACTION_ID] ?: return false

        val notificationData = createNotificationData(interactionId, message)

        // This object's requestCode also serves as the notification id, so if it repeats, a new
        // push replaces the one still shown.
        val pendingIntentType = FitPendingIntentType.RetenoPushTracking()

        // Delivery is reported before the permission check, so it is counted even when nothing is
        // displayed.
        retenoClient.handleNotificationDelivered(
            notificationData.interactionId,
            notificationData.pushText,
            notificationData.pushCategory,
            notificationData.analyticsData,
        )
        analyticsTracker.trackEvent("push_delivered", notificationData.analyticsData)

        val notification = createNotification(pendingIntentType, notificationData)

        val notificationManager = NotificationManagerCompat.from(context)
        // Before Android 13 posting needs no runtime permission, so the check is treated as
        // granted.
        val hasPermission = if (SdkVersion.isAtLeastAndroid13()) {
            ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            )
        } else {
            PackageManager.PERMISSION_GRANTED
        }

        if (hasPermission == PackageManager.PERMISSION_GRANTED) {
            notificationManager.notify(pendingIntentType.requestCode, notification)
        }

        return true
    }

    private fun createNotification(
        pendingIntentType: FitPendingIntentType,
        notificationData: RetenoPushData,
    ): Notification {
        // Runs for every push; re-creating an existing channel updates its name and description
        // but keeps its importance.
        createNotificationChannel()

        val builder = NotificationCompat.Builder(context, CHANNEL_ID)

        val intent = SplashActivity.createNotificationIntent(context, notificationData)
        val pendingIntent = PendingIntentUtils.getPendingIntent(
            context,
            intent,
            pendingIntentType,
            PendingIntent.FLAG_IMMUTABLE,
        )

        // High priority applies only before Android 8; from then on the channel's high importance
        // governs how the notification appears.
        builder.setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(notificationData.pushTitle)
            .setContentText(notificationData.pushText)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)

        return builder.build()
    }

    private fun createNotificationChannel() {
        val description = context.getString(R.string.app_name)
        val importance = NotificationManager.IMPORTANCE_HIGH
        val notificationChannel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance).apply {
            this.description = description
        }

        val notificationManager = NotificationManagerCompat.from(context)
        notificationManager.createNotificationChannel(notificationChannel)
    }

    private fun createNotificationData(
        interactionId: String,
        message: RemoteMessage,
    ): RetenoPushData {
        // Each text field takes the notification part first, then the data key, then an empty
        // string. For example, a push with no notification part and no es_title key gets an empty
        // title.
        return RetenoPushData(
            interactionId = interactionId,
            pushTitle = message.notification?.title ?: message.data[ES_TITLE].orEmpty(),
            pushText = message.notification?.body ?: message.data[ES_CONTENT].orEmpty(),
            pushCategory = "marketing",
            internalFlowId = message.data[FLOW_ID],
            analyticsData = message.data.extractRetenoCustomData(),
        )
    }

}
