/*
 * Builds the ongoing fasting notification on top of the shared base helper by filling in its
 * resources, tap intent and end-fast action. Channel data, icon and tap intent come from the
 * module environment, and the end-fast action is an intent addressed to FastingService. On each
 * update, the elapsed fast duration is mapped to a body-status stage, and that stage's title
 * becomes the notification's content text.
 */
package com.zenlevan.fasting.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import com.zenlevan.core.pending_intent.FitPendingIntentType
import com.zenlevan.core.pending_intent.PendingIntentUtils
import com.zenlevan.fasting.environment.FastingModuleEnvironment
import com.zenlevan.fasting.service.FastingService
import com.zenlevan.fasting.ui.body_status.BodyStatusItem
import com.zenlevan.fasting.ui.card.FastingStatus
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingState
import tech.jalmelio.fitapps_fasting_core.notification.BaseFastingNotificationHelper

internal class FastingNotificationHelper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val environment: FastingModuleEnvironment
) : BaseFastingNotificationHelper(
    context = context,
    channelData = environment.getChannelData()
) {

    /**
     * Built lazily on first access, so the environment's intent factory runs once per helper
     * instance.
     */
    override val pendingIntent: PendingIntent by lazy {
        PendingIntentUtils.getPendingIntent(
            context = context,
            intent = environment.createFastingNotificationIntent(context),
            type = FitPendingIntentType.FastingService
        )
    }
    /**
     * Intent behind the end-fast button: it targets FastingService and carries a fixed action
     * string, so renaming the string changes what that service receives.
     */
    override val actionEndFast: Intent by lazy {
        Intent(context, FastingService::class.java).apply {
            action = "action_end_fast"
        }
    }

    override val actionEndFastingStringRes: Int = common.R.string.fasting_end_fast

    override val contentTitleFastingHoursStringRes: Int = common.R.string.fasting_notification_fasting_hours

    @ColorRes
    override val notificationColorRes: Int = common.R.color.orange

    /**
     * Read from the environment once, at construction, rather than on each notification update.
     */
    @DrawableRes
    override val notificationIconRes: Int = environment.getNotificationIconRes()

    /**
     * Covers seven stages, and a stage with no entry here produces no content text.
     */
    private val contentTextStringResMap: Map<FastingStatus, Int> by lazy {
        mapOf(
            FastingStatus.BLOOD_SUGAR_INCREASE to BodyStatusItem.BLOOD_SUGAR_INCREASE.title,
            FastingStatus.GLUCOSE_DECREASE to BodyStatusItem.GLUCOSE_DECREASE.title,
            FastingStatus.INSULIN_DECREASE to BodyStatusItem.INSULIN_DECREASE.title,
            FastingStatus.ACIDS_INCREASE to BodyStatusItem.ACIDS_INCREASE.title,
            FastingStatus.ENTERING_KETOSIS to BodyStatusItem.ENTERING_KETOSIS.title,
            FastingStatus.HORMONE_INCREASE to BodyStatusItem.HORMONE_INCREASE.title,
            FastingStatus.REPAIRING_PROCESSES to BodyStatusItem.REPAIRING_PROCESSES.title
        )
    }

    /**
     * Sets the content text from the fast's stage. The duration is truncated to whole hours, so
     * 13h50m gives 13, and the last FastingStatus in declaration order whose hours value is at
     * most 13 is chosen. A null duration, no stage reached, or an unmapped stage leaves the text
     * unset.
     */
    override fun NotificationCompat.Builder.setContentTitle(state: FastingState) {
        // Picks the latest status whose hour threshold has been reached
        state.fastDuration?.toHours()?.let { inputFastingTime ->
            FastingStatus.values().lastOrNull { fastingStatus ->
                inputFastingTime >= fastingStatus.hours
            }
        }?.let { status ->
            contentTextStringResMap[status]
        }?.let { contentText ->
            setContentText(context.getString(contentText))
        }
    }

    /**
     * Left empty, so no sub text is added.
     */
    override fun NotificationCompat.Builder.setSubText(state: FastingState) {}
}
