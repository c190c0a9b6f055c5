/*
 * Builds and posts one ongoing, colorized progress notification for an active fast, with icons,
 * colors, strings, intents and the title supplied by subclasses. Construction deletes a legacy
 * channel and then creates the configured silent channel. Each updateNotification call starts a
 * fresh builder with shared defaults, applies an optional config block, stores the builder and
 * posts it under a fixed ID. buildNotification reads that stored builder, so it throws until
 * updateNotification has run at least once. updateProgressNotification fills the progress, text,
 * subtext and end-fast action from a FastingState.
 */
package tech.jalmelio.fitapps_fasting_core.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import kotlinx.coroutines.runBlocking
import java.time.Duration
import java.util.concurrent.TimeUnit
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingState
import tech.jalmelio.fitapps_fasting_core.util.DateUtils
import tech.torravel.fitapps_notification.data.NotificationChannelData
import tech.torravel.fitapps_notification.utils.NotificationChannelUtils

abstract class BaseFastingNotificationHelper(
    private val context: Context,
    public val channelData: NotificationChannelData
) {

    companion object {

        /**
         * Every post uses this ID, so each update replaces the shown notification rather than
         * adding another.
         */
        const val NOTIFICATION_ID: Int = 1

        private const val GROUP_KEY: String = "fasting"
    }

    abstract val pendingIntent: PendingIntent

    abstract val actionEndFast: Intent

    abstract val notificationColorRes: Int

    abstract val notificationIconRes: Int

    abstract val contentTitleFastingHoursStringRes: Int

    abstract val actionEndFastingStringRes: Int

    open val openInApp: Boolean = false

    /**
     * Assigned only in updateNotification and read by buildNotification.
     */
    private lateinit var notificationBuilder: NotificationCompat.Builder

    abstract fun NotificationCompat.Builder.setContentTitle(state: FastingState)

    /**
     * Shows the formatted elapsed fast duration, and leaves the subtext unset when fastDuration is
     * null.
     */
    open fun NotificationCompat.Builder.setSubText(state: FastingState) {
        state.fastDuration?.let {
            setSubText(DateUtils.formatDuration(it.toMillis()))
        }
    }

    private val notificationManager: NotificationManagerCompat by lazy {
        NotificationManagerCompat.from(context)
    }

    /**
     * The lazy manager is declared above this block, so its delegate exists when this block calls
     * removeOldNotificationChannel. The channel is configured with no sound, no vibration and no
     * badge.
     */
    init {
        removeOldNotificationChannel()
        NotificationChannelUtils.createChannel(
            context,
            channelData
        ) {
            setSound(null, null)
            enableVibration(false)
            setShowBadge(false)
        }
    }

    public fun buildNotification(): Notification {
        return notificationBuilder.build()
    }

    public suspend fun updateNotification(
        config: (suspend NotificationCompat.Builder.() -> Unit)? = null
    ) {
        val builder = NotificationCompat.Builder(context, channelData.id)
            .setSmallIcon(notificationIconRes)
            .setLocalOnly(true)
            .setColorized(true)
            .setColor(ContextCompat.getColor(context, notificationColorRes))
            .setCategory(NotificationCompat.CATEGORY_PROGRESS)
            .setOnlyAlertOnce(true)
            .setOngoing(true)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setShowWhen(false)
            .setGroup(GROUP_KEY)
            .setContentIntent(pendingIntent)

        // Runs after the defaults, so the block can override any of them before the builder is
        // stored and posted.
        config?.invoke(builder)

        notificationBuilder = builder
        notificationManager.notify(
            NOTIFICATION_ID,
            notificationBuilder.build()
        )
    }

    /**
     * runBlocking blocks the calling thread until the notification has been posted.
     */
    public fun updateProgressNotification(state: FastingState) = runBlocking {
        updateNotification {
            setColor(ContextCompat.getColor(context, notificationColorRes))
            setColorized(true)
            setProgress(state)
            setContentTitle(state)
            setContentText(state)
            setSubText(state)
            addActionButton()
        }
    }

    /**
     * The bar's maximum is the fasting window in milliseconds, and its position is the elapsed
     * time. For example, a 16-hour window gives 57,600,000, and 4.5 hours elapsed gives
     * 16,200,000, about 28% full. A null duration shows an empty bar.
     */
    private fun NotificationCompat.Builder.setProgress(state: FastingState) {
        setProgress(
            TimeUnit.HOURS.toMillis(state.plan.fastingWindow.toLong()).toInt(),
            (state.fastDuration ?: Duration.ZERO).toMillis().toInt(),
            false
        )
    }

    /**
     * Whole hours are truncated from the elapsed time and are 0 when there is none. For example,
     * 5h59m in a 16-hour plan formats the resource with 5 and 16.
     */
    private fun NotificationCompat.Builder.setContentText(state: FastingState) {
        val plan = state.plan
        val fastDuration = state.fastDuration
        val hours = fastDuration?.toHours() ?: 0
        setContentTitle(context.getString(contentTitleFastingHoursStringRes, hours, plan.fastingWindow))
    }

    private fun NotificationCompat.Builder.addActionButton() {
        // The same intent launches an activity when openInApp is true, or a service otherwise,
        // with request code 0 and an immutable PendingIntent. The action has no icon.
        val actionPendingIntent = if (openInApp) {
            PendingIntent.getActivity(
                context,
                0,
                actionEndFast,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getService(
                context,
                0,
                actionEndFast,
                PendingIntent.FLAG_IMMUTABLE
            )
        }

        addAction(
            NotificationCompat.Action(
                null,
                context.getString(actionEndFastingStringRes),
                actionPendingIntent
            )
        )
    }

    /**
     * Looks for a channel with this fixed ID and deletes it if found; nothing happens when it is
     * absent.
     */
    private fun removeOldNotificationChannel() {
        val channel: NotificationChannel? = notificationManager.notificationChannels.firstOrNull {
            it.id == "tech.jalmelio.fitapps_fasting_core.fasting"
        }
        if (channel != null) {
            notificationManager.deleteNotificationChannel(channel.id)
        }
    }
}
