/*
 * Describes each reminder row as a sealed subclass whose superclass constructor fixes its block
 * type and its title and description string resources. Only the enabled flag, and for ReminderTime
 * a time string, varies from one instance to another. Some subclasses share a block type:
 * SmartReminder and ReminderTime both use WORKOUT_BLOCK, and Steps and WeightIn both use
 * LIFESTYLE_BLOCK.
 */
package com.zenlevan.feature.reminder.ui.models.items

import androidx.annotation.StringRes
import common.R

sealed class NotificationReminderItem(
    val type: NotificationItemBlockType,
    @StringRes val titleIdRes: Int,
    @StringRes val descriptionIdRes: Int,
) {
    /**
     * This is abstract so each data class declares it in its own constructor, which puts it into
     * that class's equals, hashCode and copy. The type and resource ids are fixed per subclass and
     * are not part of those.
     */
    abstract val isEnabled: Boolean

    // Block - Workout
    data class Workout(
        override val isEnabled: Boolean,
    ) : NotificationReminderItem(
        type = NotificationItemBlockType.WORKOUT,
        titleIdRes = R.string.reminders_workouts,
        descriptionIdRes = R.string.reminders_workouts_description,
    )

    // Block - Workout block
    data class SmartReminder(
        override val isEnabled: Boolean,
    ) : NotificationReminderItem(
        type = NotificationItemBlockType.WORKOUT_BLOCK,
        titleIdRes = R.string.reminders_smart_reminders,
        descriptionIdRes = R.string.reminders_smart_reminders_description,
    )
    /**
     * The time is held as a String, so nothing here parses or checks it.
     */
    data class ReminderTime(
        val time: String,
        override val isEnabled: Boolean,
    ) : NotificationReminderItem(
        type = NotificationItemBlockType.WORKOUT_BLOCK,
        titleIdRes = R.string.reminders_reminder_time,
        descriptionIdRes = R.string.reminders_reminder_time_description,
    )

    // Block - Fasting
    data class Fasting(
        override val isEnabled: Boolean,
    ) : NotificationReminderItem(
        type = NotificationItemBlockType.FASTING,
        titleIdRes = R.string.reminders_fasting,
        descriptionIdRes = R.string.reminders_fasting_description,
    )

    // Block - Lifestyle
    data class Steps(
        override val isEnabled: Boolean,
    ) : NotificationReminderItem(
        type = NotificationItemBlockType.LIFESTYLE_BLOCK,
        titleIdRes = R.string.reminders_steps,
        descriptionIdRes = R.string.reminders_steps_description,
    )

    data class WeightIn(
        override val isEnabled: Boolean,
    ) : NotificationReminderItem(
        type = NotificationItemBlockType.LIFESTYLE_BLOCK,
        titleIdRes = R.string.reminders_weight_in,
        descriptionIdRes = R.string.reminders_weight_in_description,
    )
}
