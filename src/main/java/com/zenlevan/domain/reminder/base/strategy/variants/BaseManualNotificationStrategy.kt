/*
 * Builds a manual notification strategy entirely from one NotificationType value. The id, channel,
 * analytics keys, settings placement and text resources are all read from that type when the
 * object is constructed. A notification is shown only if the parent's own checks pass and the
 * helper also reports authorisation. A click is handled by the parent first and then reported to
 * the helper along with this strategy. New instances default to an enabled Basic info.
 */
package com.zenlevan.domain.reminder.base.strategy.variants

import android.content.Context
import android.content.Intent
import com.zenlevan.domain.reminder.NotificationHelper
import com.zenlevan.domain.reminder.base.data.NotificationType
import com.zenlevan.domain.reminder.base.strategy.analytics.AnalyticNotificationStrategy
import tech.torravel.fitapps_notification.data.NotificationChannelData
import tech.torravel.fitapps_notification.data.NotificationPreferences
import tech.torravel.fitapps_notification.data.NotificationStrategyInfo
import tech.torravel.fitapps_notification.strategy.management_support.ManualNotificationStrategy

/**
 * A base class for manual notification strategies whose data comes from a [NotificationType].
 *
 * @param helper to check authorisation, build the notification intent and report notification clicks.
 * @param type is a data set bound to this particular notification strategy class instance.
 */
abstract class BaseManualNotificationStrategy(
    preferences: NotificationPreferences,
    protected val helper: NotificationHelper,
    val type: NotificationType
) : ManualNotificationStrategy(preferences), AnalyticNotificationStrategy {

    /**
     * This is final so subclasses cannot drift from the type's id; the same id is passed into the
     * default notification intent.
     */
    final override val id: Int = type.id

    /**
     * The channel is created once at construction from the type's group, so every instance built
     * from one group gets its own equal channel data.
     */
    final override val channelData: NotificationChannelData = type.group.createChannelData()

    final override val analyticNotificationType: String = type.featureKey

    final override val analyticNotificationSubtype: String = type.functionKey

    /**
     * Joins the two analytics keys with an underscore, for example featureKey "a" and functionKey
     * "b" give "a_b"; unlike those keys, subclasses may override it.
     */
    override val strategyId: String = "${analyticNotificationType}_${analyticNotificationSubtype}"

    override val settingsPosition: Int = type.settingsPosition

    override val settingsTitleRes: Int = type.settingsTitleRes

    override val settingsDescriptionRes: Int = type.settingsDescriptionRes

    override fun provideDefaultInfo(): NotificationStrategyInfo.Basic = NotificationStrategyInfo.Basic(true)

    override suspend fun canShowNotification(): Boolean {
        // The parent's conditions are checked first, so helper.isAuthorized is only consulted when
        // they already pass; failing either check returns false.
        if (!super.canShowNotification()) {
            return false
        }
        return helper.isAuthorized()
    }

    override suspend fun onNotificationClicked(intent: Intent?) {
        // The parent records the click before the helper is told, so the helper sees the strategy
        // after the base handling.
        super.onNotificationClicked(intent)
        helper.onNotificationClicked(this)
    }

    override fun createNotificationIntent(context: Context): Intent =
        helper.createDefaultNotificationIntent(context, id)

    /**
     * The resource is resolved on every call with the given context, so the text follows that
     * context's current configuration.
     */
    override suspend fun getTitle(context: Context): String =
        context.getString(type.titleRes)

    override suspend fun getMessage(context: Context): String =
        context.getString(type.messageRes)
}
