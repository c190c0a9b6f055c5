/*
 * Builds an interval-scheduled strategy entirely from one NotificationType. Its id, channel,
 * analytic keys, settings entry and text resources all come from that type. The helper supplies
 * the tap intent, adds an authorization gate on showing and receives click callbacks after the
 * base class's handling.
 */
package com.zenlevan.domain.reminder.base.strategy.variants

import android.content.Context
import android.content.Intent
import com.zenlevan.domain.reminder.NotificationHelper
import com.zenlevan.domain.reminder.base.data.NotificationType
import com.zenlevan.domain.reminder.base.strategy.analytics.AnalyticNotificationStrategy
import tech.torravel.fitapps_notification.data.NotificationChannelData
import tech.torravel.fitapps_notification.data.NotificationPreferences
import tech.torravel.fitapps_notification.strategy.management_support.IntervalNotificationStrategy

abstract class BaseIntervalNotificationStrategy(
    preferences: NotificationPreferences,
    protected val helper: NotificationHelper,
    val type: NotificationType,
) : IntervalNotificationStrategy(preferences), AnalyticNotificationStrategy {

    /**
     * Final, along with the channel and analytic keys, so subclasses stay bound to the type;
     * strategyId and settings values may still be overridden.
     */
    final override val id: Int = type.id

    final override val channelData: NotificationChannelData = type.group.createChannelData()

    final override val analyticNotificationType: String = type.featureKey

    final override val analyticNotificationSubtype: String = type.functionKey

    /**
     * Computed once at construction by joining the keys with an underscore: featureKey "a" and
     * functionKey "b" give "a_b".
     */
    override val strategyId: String = "${analyticNotificationType}_$analyticNotificationSubtype"

    override val settingsPosition: Int = type.settingsPosition

    override val settingsTitleRes: Int = type.settingsTitleRes

    override val settingsDescriptionRes: Int = type.settingsDescriptionRes

    override suspend fun getTitle(context: Context): String = context.getString(type.titleRes)

    override suspend fun getMessage(context: Context): String = context.getString(type.messageRes)

    override fun createNotificationIntent(context: Context): Intent {
        return helper.createDefaultNotificationIntent(context, id)
    }

    override suspend fun canShowNotification(): Boolean {
        // Short-circuits on the base check, so helper.isAuthorized is consulted only when the base
        // rules allow showing.
        if (!super.canShowNotification()) return false
        return helper.isAuthorized()
    }

    override suspend fun onNotificationClicked(intent: Intent?) {
        // The base class handles the click first, then the helper receives this strategy.
        super.onNotificationClicked(intent)
        helper.onNotificationClicked(this)
    }
}
