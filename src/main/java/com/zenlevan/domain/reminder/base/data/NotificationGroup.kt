/*
 * Defines the notification channels the app uses, each pairing a fixed channel id with a title
 * string resource, and turns an entry into NotificationChannelData.
 */
package com.zenlevan.domain.reminder.base.data

import androidx.annotation.StringRes
import common.R
import tech.torravel.fitapps_notification.data.NotificationChannelData

enum class NotificationGroup(val id: String, @StringRes val titleRes: Int) {

    /**
     * Channel ids must stay unchanged, since Android identifies an existing notification channel
     * by its id.
     */
    WORKOUT(
        id = "net.workout.lose.weight.fitness.fit.coach.workouts_channel",
        titleRes = R.string.reminder_training_title
    ),

    FASTING(
        id = "net.workout.lose.weight.fitness.fit.coach.fasting_remainder_chanel",
        titleRes = R.string.reminder_fasting_title
    ),

    /**
     * The pedometer channel takes its title from the steps unit string.
     */
    PEDOMETER(
        id = "net.workout.lose.weight.fitness.fit.coach.pedometer_channel",
        titleRes = R.string.unit_steps
    ),

    OTHER(
        id = "net.workout.lose.weight.fitness.fit.coach.onboarding_channel",
        titleRes = R.string.reminder_other_title
    );

    fun createChannelData(): NotificationChannelData {
        return NotificationChannelData(
            id = id,
            titleRes = titleRes,
        )
    }
}
