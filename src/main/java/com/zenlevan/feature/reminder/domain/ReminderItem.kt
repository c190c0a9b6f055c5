/*
 * Models one reminder setting as a closed set of four variants, each pairing a strategy id,
 * notification channel and resource ids with its own NotificationStrategyInfo subtype. No variant
 * takes the enabled flag as an argument; each copies it from its info when built.
 */
package com.zenlevan.feature.reminder.domain

import tech.torravel.fitapps_notification.data.NotificationStrategyInfo

/**
 * isEnabled is a base-class field outside the data-class properties, so equals reflects it only
 * through info, and copy(info = ...) recomputes it.
 */
sealed class ReminderItem(
    val isEnabled: Boolean,
) {
    abstract val strategyId: String
    /**
     * Each variant narrows this to its own info subtype, so a when over ReminderItem gives typed
     * access to the strategy settings.
     */
    abstract val info: NotificationStrategyInfo
    abstract val showHeader: Boolean
    abstract val disableInSystem: Boolean
    abstract val channelId: String
    abstract val titleRes: Int
    abstract val settingsDescriptionRes: Int
    abstract val settingsTitleRes: Int

    /**
     * Holds NotificationStrategyInfo.Basic; the other variants share this shape.
     */
    data class Basic(
        override val strategyId: String,
        override val info: NotificationStrategyInfo.Basic,
        override val showHeader: Boolean,
        override val disableInSystem: Boolean,
        override val channelId: String,
        override val titleRes: Int,
        override val settingsDescriptionRes: Int,
        override val settingsTitleRes: Int,
    ) : ReminderItem(
        isEnabled = info.isEnabled,
    )

    /**
     * Holds NotificationStrategyInfo.DayTime.
     */
    data class DaysTime(
        override val strategyId: String,
        override val info: NotificationStrategyInfo.DayTime,
        override val showHeader: Boolean,
        override val disableInSystem: Boolean,
        override val channelId: String,
        override val titleRes: Int,
        override val settingsDescriptionRes: Int,
        override val settingsTitleRes: Int,
    ) : ReminderItem(
        isEnabled = info.isEnabled,
    )

    /**
     * Holds NotificationStrategyInfo.Interval.
     */
    data class Interval(
        override val strategyId: String,
        override val info: NotificationStrategyInfo.Interval,
        override val showHeader: Boolean,
        override val disableInSystem: Boolean,
        override val channelId: String,
        override val titleRes: Int,
        override val settingsDescriptionRes: Int,
        override val settingsTitleRes: Int,
    ) : ReminderItem(
        isEnabled = info.isEnabled,
    )

    /**
     * Holds NotificationStrategyInfo.Time.
     */
    data class Time(
        override val strategyId: String,
        override val info: NotificationStrategyInfo.Time,
        override val showHeader: Boolean,
        override val disableInSystem: Boolean,
        override val channelId: String,
        override val titleRes: Int,
        override val settingsDescriptionRes: Int,
        override val settingsTitleRes: Int,
    ) : ReminderItem(
        isEnabled = info.isEnabled,
    )
}
