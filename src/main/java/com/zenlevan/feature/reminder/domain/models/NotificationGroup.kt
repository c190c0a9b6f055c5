/*
 * Fixed set of notification channels, each pairing a channel id string with a title string
 * resource and turning itself into NotificationChannelData for the notification library.
 */
package com.zenlevan.feature.reminder.domain.models

import androidx.annotation.StringRes

import common.R

import tech.torravel.fitapps_notification.data.NotificationChannelData

internal enum class NotificationGroup(
    val id: String,
    @StringRes val titleRes: Int
) {
    FASTING(
        id = "net.workout.lose.weight.fitness.fit.coach.fasting_remainder_chanel",
        titleRes = R.string.reminder_fasting_title
    ),
    /**
     * PEDOMETER uses the steps unit string as its channel title.
     */
    PEDOMETER(
        id = "net.workout.lose.weight.fitness.fit.coach.pedometer_channel",
        titleRes = R.string.unit_steps
    ),
    OTHER(
        id = "net.workout.lose.weight.fitness.fit.coach.onboarding_channel",
        titleRes = R.string.reminder_other_title
    )
    ;

    /**
     * Passes id and titleRes by position, so their order must match NotificationChannelData's
     * constructor.
     */
    fun createChannelData() = NotificationChannelData(
        id,
        titleRes
    )
}
