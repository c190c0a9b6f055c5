/*
 * Builds a day-and-time scheduled strategy entirely from one NotificationType. The id, channel,
 * analytic keys, settings entry and text resources are all read from that type. The helper gates
 * showing on authorization, builds the tap intent and is told about clicks once the base handling
 * has run.
 */
package com.zenlevan.domain.reminder.base.strategy.variants

import android.content.Context
import android.content.Intent
import com.zenlevan.domain.reminder.NotificationHelper
import com.zenlevan.domain.reminder.base.data.NotificationType
import com.zenlevan.domain.reminder.base.strategy.analytics.AnalyticNotificationStrategy
import tech.torravel.fitapps_notification.data.NotificationChannelData
import tech.torravel.fitapps_notification.data.NotificationPreferences
import tech.torravel.fitapps_notification.strategy.management_support.DayTimeNotificationStrategy

abstract class BaseDateTimeNotificationStrategy(
    preferences: NotificationPreferences,
    protected val helper: NotificationHelper,
    val type: NotificationType,
) : DayTimeNotificationStrategy(preferences), AnalyticNotificationStrategy {

    /**
     * Final, like the channel and analytic keys, so subclasses cannot let them drift from the
     * type; strategyId and settings values stay open.
     */
    final override val id: Int = type.id

    final override val channelData: NotificationChannelData = type.group.createChannelData()

    final override val analyticNotificationType: String = type.featureKey

    final override val analyticNotificationSubtype: String = type.functionKey

    /**
     * Joins the two keys with an underscore, once at construction. For featureKey "a" and
     * functionKey "b" the id is "a_b".
     */
    override val strategyId: String = "${analyticNotificationType}_$analyticNotificationSubtype"

    override val settingsPosition: Int = type.settingsPosition

    override val settingsTitleRes: Int = type.settingsTitleRes

    override val settingsDescriptionRes: Int = type.settingsDescriptionRes

    override suspend fun getTitle(context: Context): String = context.getString(type.titleRes)

    override suspend fun getMessage(context: Context): String = context.getString(type.messageRes)

    override suspend fun canShowNotification(): Boolean {
        // The base check runs first, so the helper is asked about authorization only when that
        // check passes.
        if (!super.canShowNotification()) return false
        return helper.isAuthorized()
    }

    override fun createNotificationIntent(context: Context): Intent {
        return helper.createDefaultNotificationIntent(context, id)
    }

    override suspend fun onNotificationClicked(intent: Intent?) {
        // Base click handling runs before the helper is notified with this strategy.
        super.onNotificationClicked(intent)
        helper.onNotificationClicked(this)
    }
}
