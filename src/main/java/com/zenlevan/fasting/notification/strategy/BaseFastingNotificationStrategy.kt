/*
 * Shared base for the fasting notification strategies. It adds a user-feature check on top of the
 * manual notification strategy and fixes the idle-delivery flag and the default info. Subclasses
 * call isFastingFeatureEnabled from their own canShowNotification, after the inherited check.
 */
package com.zenlevan.fasting.notification.strategy

import com.zenlevan.domain.reminder.NotificationHelper
import com.zenlevan.domain.reminder.base.data.NotificationType
import com.zenlevan.domain.reminder.base.strategy.analytics.AnalyticNotificationStrategy
import com.zenlevan.domain.reminder.base.strategy.variants.BaseManualNotificationStrategy
import com.zenlevan.user.interactors.user_features.GetUserFeaturesInteractor
import com.zenlevan.user.model.UserFeature
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_notification.data.NotificationPreferences
import tech.torravel.fitapps_notification.data.NotificationStrategyInfo

abstract class BaseFastingNotificationStrategy(
    private val getUserFeaturesInteractor: GetUserFeaturesInteractor,
    notificationPreferences: NotificationPreferences,
    helper: NotificationHelper,
    type: NotificationType,
) : BaseManualNotificationStrategy(notificationPreferences, helper, type), AnalyticNotificationStrategy {
    /**
     * Fixed to true for every subclass shown, since neither overrides it.
     */
    override val allowWhileIdle: Boolean = true

    /**
     * Neither subclass overrides this, so both start from Basic(true).
     */
    override fun provideDefaultInfo(): NotificationStrategyInfo.Basic =
        NotificationStrategyInfo.Basic(true)
    suspend fun isFastingFeatureEnabled(): Boolean {
        // Takes only the first emission of the features flow, giving a one-time snapshot rather
        // than a subscription. It suspends until that flow emits.
        val userFeatures = getUserFeaturesInteractor().first()

        return UserFeature.FASTING in userFeatures
    }
}
