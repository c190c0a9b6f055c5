/*
 * Builds and posts the ongoing foreground notification of the step tracker, showing today's steps
 * against the goal with a progress bar. The channel is created on construction and checked again
 * before every build or post, so it is recreated if missing. Each update makes a fresh builder,
 * applies the step content, posts it under one fixed id and keeps that builder. A later
 * buildNotification call then reuses the last posted content instead of the zero-step default.
 */
package com.zenlevan.pedometer.notification

import android.app.Notification
import android.content.Context
import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.zenlevan.core.pending_intent.FitPendingIntentType
import com.zenlevan.core.pending_intent.PendingIntentUtils
import com.zenlevan.core.utils.CrashKeys
import com.zenlevan.pedometer.environment.PedometerModuleEnvironment
import common.R
import javax.inject.Inject
import javax.inject.Named
import tech.torravel.fitapps_notification.utils.NotificationChannelUtils
import tech.torravel.fitapps_step_tracker.IPedometerNotificationHelper
import tech.torravel.fitapps_step_tracker.domain.model.DailySteps
import tech.torravel.fitapps_userfields.model.Units

const val ARG_PEDOMETER = "arg_pedometer"

class PedometerNotificationHelper @Inject constructor(
    @Named(ARG_PEDOMETER)
    pedometerIntent: Intent,
    val context: Context,
    @DrawableRes
    val iconNotificationRes: Int,
    private val pedometerModuleEnvironment: PedometerModuleEnvironment
) : IPedometerNotificationHelper {
    private companion object {
        @Deprecated("Will be deleted as dead code")
        const val NOTIFICATION_ID = 7070

        @Deprecated("Will be deleted as dead code")
        const val GROUP_KEY = "pedometer_group"
    }

    /**
     * Last builder posted by updateNotification. It is null until the first update, and
     * buildNotification then falls back to a zero-steps builder.
     */
    private var notificationBuilder: NotificationCompat.Builder? = null

    private val notificationManager by lazy { NotificationManagerCompat.from(context) }

    /**
     * Lazy, so the pending intent is made only when a builder first needs it as its content
     * intent.
     */
    private val pendingIntent by lazy {
        PendingIntentUtils.getPendingIntent(
            context,
            pedometerIntent,
            FitPendingIntentType.PedometerService
        )
    }

    init {
        createChannel()
    }

    override val notificationId: Int
        get() = NOTIFICATION_ID

    /**
     * Строит уведомление для foreground-сервиса. Если уведомление уже обновлялось,
     * используется последний сохранённый builder, иначе создаётся новый с нулевым прогрессом.
     */
    override fun buildNotification(): Notification {
        CrashKeys.markForegroundService("pedometer")

        ensureChannel()

        val builder = notificationBuilder ?: createBuilder().also {
            // Example: before any update the title reads 0 steps over 10000, with an empty
            // progress bar.
            setStepsContent(it, 0, 10_000)
        }

        return builder.build()
    }

    /**
     * Обновляет текст/прогресс основного уведомления по данным шагов.
     */
    override suspend fun updateNotification(dailySteps: DailySteps, units: Units) {
        updateNotification {
            setStepsContent(this, dailySteps.steps, dailySteps.stepGoal)
        }
    }

    private fun setStepsContent(builder: NotificationCompat.Builder, steps: Int, goal: Int) {
        builder.setContentTitle("$steps " + context.getString(R.string.unit_steps) + " / " + goal)
        // A zero goal would give a progress maximum of 0, so the bar is skipped and only the title
        // is shown. For 4200 steps of an 8000 goal, the bar shows 4200 of 8000.
        if (goal != 0) builder.setProgress(goal, steps, false)
    }

    private fun createBuilder(): NotificationCompat.Builder {
        val builder = NotificationCompat.Builder(
            context,
            pedometerModuleEnvironment.channelData.id
        ).setSmallIcon(iconNotificationRes)
            .setLocalOnly(true)
            .setColorized(true)
            .setColor(ContextCompat.getColor(context, R.color.color_primary))
            .setCategory(Notification.CATEGORY_PROGRESS)
            .setOnlyAlertOnce(true)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setShowWhen(false)
            .setGroup(GROUP_KEY)
            .setContentIntent(pendingIntent)
            .setOngoing(true)

        return builder
    }

    private fun updateNotification(config: NotificationCompat.Builder.() -> Unit) {
        ensureChannel()
        // A new builder every time, so no content from the previous update carries over.
        val builder = createBuilder()
        builder.apply(config)
        notificationBuilder = builder

        notificationManager.notify(NOTIFICATION_ID, builder.build())
    }

    private fun ensureChannel() {
        // Looks the channel up by id, and creates it again only when it is missing.
        if (notificationManager.getNotificationChannel(pedometerModuleEnvironment.channelData.id) == null) {
            createChannel()
        }
    }

    private fun createChannel() {
        NotificationChannelUtils.createChannel(
            context,
            pedometerModuleEnvironment.channelData
        ) {
            // A quiet channel, with no sound, vibration or badge for the ongoing step
            // notification.
            setSound(null, null)
            enableVibration(false)
            setShowBadge(false)
        }
    }
}
