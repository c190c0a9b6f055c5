/*
 * Decides whether the end-of-fast notification may be shown. It reuses the base strategy's
 * END_FASTING type and feature check and adds a condition on the selected fasting state. Its fire
 * time comes from the caller through scheduleOnce rather than from this class.
 */
package com.zenlevan.fasting.notification.strategy

import com.zenlevan.domain.reminder.NotificationHelper
import com.zenlevan.domain.reminder.base.data.NotificationType
import com.zenlevan.domain.reminder.base.strategy.analytics.AnalyticNotificationStrategy
import com.zenlevan.user.interactors.user_features.GetUserFeaturesInteractor
import javax.inject.Inject
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetSelectedFastingStateInteractor
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingState
import tech.torravel.fitapps_notification.data.NotificationPreferences

class EndFastingNotificationStrategy @Inject constructor(
    notificationPreferences: NotificationPreferences,
    helper: NotificationHelper,
    getUserFeaturesInteractor: GetUserFeaturesInteractor,
    private val getSelectedFastingStateInteractor: GetSelectedFastingStateInteractor
): BaseFastingNotificationStrategy(
    getUserFeaturesInteractor, notificationPreferences, helper,  NotificationType.END_FASTING
), AnalyticNotificationStrategy {

    override suspend fun canShowNotification(): Boolean {
        // The checks run in order: inherited rules, then the feature flag, then the state lookup.
        // The first failure returns false without running the later checks.
        if (!super.canShowNotification()) return false
        if (isFastingFeatureEnabled().not()) return false
        // Passes while a fast is running or already completed. A null state gives a null status,
        // which is not in the list, so the notification is not shown.
        return getSelectedFastingStateInteractor()?.status in listOf(
            FastingState.FastingStatus.FAST_STARTED,
            FastingState.FastingStatus.FAST_COMPLETED
        )
    }
}
