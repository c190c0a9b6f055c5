/*
 * Builds a time-based notification strategy from one NotificationType, reading the id, channel,
 * analytics keys, settings fields and texts at construction. Showing needs the parent's checks and
 * the helper's authorisation. Clicks go to the parent and then to the helper. Unlike the manual
 * variant, this class supplies no default info, and it adds an overridable skip flag.
 */
package com.zenlevan.domain.reminder.base.strategy.variants

import android.content.Context
import android.content.Intent
import com.zenlevan.domain.reminder.NotificationHelper
import com.zenlevan.domain.reminder.base.data.NotificationType
import com.zenlevan.domain.reminder.base.strategy.analytics.AnalyticNotificationStrategy
import tech.torravel.fitapps_notification.data.NotificationChannelData
import tech.torravel.fitapps_notification.data.NotificationPreferences
import tech.torravel.fitapps_notification.strategy.management_support.TimeNotificationStrategy

abstract class BaseTimeNotificationStrategy(
    preferences: NotificationPreferences,
    protected val helper: NotificationHelper,
    val type: NotificationType
) : TimeNotificationStrategy(preferences), AnalyticNotificationStrategy {

    /**
     * This is final, so it stays equal to the type id that the intent builder receives.
     */
    final override val id: Int = type.id

    final override val channelData: NotificationChannelData = type.group.createChannelData()

    final override val analyticNotificationType: String = type.featureKey

    final override val analyticNotificationSubtype: String = type.functionKey

    /**
     * The two analytics keys are joined with "_"; subclasses may replace this value.
     */
    override val strategyId: String = "${analyticNotificationType}_${analyticNotificationSubtype}"

    override val settingsPosition: Int = type.settingsPosition

    override val settingsTitleRes: Int = type.settingsTitleRes

    override val settingsDescriptionRes: Int = type.settingsDescriptionRes

    override suspend fun canShowNotification(): Boolean {
        // A false result from the parent stops the check before the helper's authorisation is
        // queried.
        if (!super.canShowNotification()) {
            return false
        }
        return helper.isAuthorized()
    }

    override suspend fun onNotificationClicked(intent: Intent?) {
        // The parent handling runs before the helper reports the click for this strategy.
        super.onNotificationClicked(intent)
        helper.onNotificationClicked(this)
    }

    /**
     * Defaults to false; subclasses override it to mark themselves skippable.
     */
    open val canBeSkipped: Boolean = false

    override fun createNotificationIntent(context: Context): Intent =
        helper.createDefaultNotificationIntent(context, id)

    override suspend fun getTitle(context: Context): String =
        context.getString(type.titleRes)

    override suspend fun getMessage(context: Context): String =
        context.getString(type.messageRes)
}
