/*
 * Gates and times the start-of-fast reminder. It computes its own fire time from the selected
 * plan's eating-window end and is flagged for automatic scheduling. It allows showing only when
 * the inherited rules pass, the fasting feature is on and the selected state is ready to fast.
 */
package com.zenlevan.fasting.notification.strategy

import com.zenlevan.domain.reminder.NotificationHelper
import com.zenlevan.domain.reminder.base.data.NotificationType
import com.zenlevan.domain.reminder.base.strategy.analytics.AnalyticNotificationStrategy
import com.zenlevan.user.interactors.user_features.GetUserFeaturesInteractor
import java.time.LocalDate
import java.time.LocalDateTime
import javax.inject.Inject
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetSelectedFastingPlanInteractor
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetSelectedFastingStateInteractor
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingState
import tech.torravel.fitapps_core.extention.DateConvertUtils
import tech.torravel.fitapps_notification.data.NotificationPreferences

class StartFastingNotificationStrategy @Inject constructor(
    notificationPreferences: NotificationPreferences,
    helper: NotificationHelper,
    getUserFeaturesInteractor: GetUserFeaturesInteractor,
    private val getSelectedFastingStateInteractor: GetSelectedFastingStateInteractor,
    private val getSelectedFastingPlanInteractor: GetSelectedFastingPlanInteractor
): BaseFastingNotificationStrategy(
    getUserFeaturesInteractor, notificationPreferences, helper,  NotificationType.START_FASTING
), AnalyticNotificationStrategy {

    /**
     * Unlike the end strategy, this one is flagged for automatic scheduling, which matches the
     * interactor that schedules it without a time.
     */
    override val isAutomaticSchedule: Boolean = true

    override suspend fun canShowNotification(): Boolean {
        if (!super.canShowNotification()) return false
        if (isFastingFeatureEnabled().not()) return false
        // Only READY_TO_FAST passes. A null state yields a null status, which never equals it.
        return getSelectedFastingStateInteractor()?.status == FastingState.FastingStatus.READY_TO_FAST
    }

    override suspend fun getTimeMillis(): Long {
        val fastingPlan = getSelectedFastingPlanInteractor()
            ?: return -1
        // Combines today's date with the plan's eating end time of day, read from the system clock
        // and default zone.
        val eatingEndTime = LocalDateTime.of(LocalDate.now(), fastingPlan.eatingEndTime)
        // A moment already past moves to the next day, so the result is never earlier than now.
        // With an eating end of 20:00, a call at 21:00 gives 20:00 tomorrow. A call at 19:00, or
        // at exactly 20:00, gives 20:00 today.
        val finalTime = if (LocalDateTime.now() > eatingEndTime) eatingEndTime.plusDays(1) else eatingEndTime
        // The chosen local date-time is turned into a timestamp by the shared conversion utility.
        return DateConvertUtils.convertToTimestamp(finalTime)
    }
}
