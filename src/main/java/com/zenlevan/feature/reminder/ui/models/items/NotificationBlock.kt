/*
 * Defines the two reminder sections a screen shows, each with a title string resource and its own
 * rows. Each block asks NotificationItemBuilder for the full row list from the same status,
 * fasting flag and permission. It then keeps only the rows whose type belongs to it. The filtering
 * runs once, in the constructor, so a changed status needs a new block.
 */
package com.zenlevan.feature.reminder.ui.models.items

import androidx.annotation.StringRes
import com.zenlevan.feature.reminder.ui.models.NotificationStatus

import common.R

sealed class NotificationBlock(
    @param:StringRes
    val titleIdRes: Int,
    val reminderItems: List<NotificationReminderItem>
) {

    data class LifestyleBlock(
        val notificationStatus: NotificationStatus,
        val fastingFeatureEnable: Boolean,
        val notificationPermissionProvided: Boolean,
        val showOnlyFasting: Boolean = false,
    ) : NotificationBlock(
        titleIdRes = R.string.reminders_lifestyle,
        reminderItems = NotificationItemBuilder.buildItemsList(
            notificationStatus = notificationStatus,
            isFastingFeatureEnabled = fastingFeatureEnable,
            notificationPermissionProvided = notificationPermissionProvided,
        ).filter { item ->
            showOnlyFasting.takeIf { it }?.let { //if true - return only fasting items
                // In fasting-only mode only FASTING rows survive; a false returned from this let
                // is still non-null, so the elvis branch never runs for it.
                item.type == NotificationItemBlockType.FASTING
            } ?: run {
                item.type == NotificationItemBlockType.LIFESTYLE_BLOCK ||
                        item.type == NotificationItemBlockType.FASTING
            }
        }
    )

    data class WorkoutBlock(
        val notificationStatus: NotificationStatus,
        val fastingFeatureEnable: Boolean,
        val notificationPermissionProvided: Boolean,
    ) : NotificationBlock(
        titleIdRes = R.string.reminders_workout,
        reminderItems = NotificationItemBuilder.buildItemsList(
            notificationStatus = notificationStatus,
            isFastingFeatureEnabled = fastingFeatureEnable,
            notificationPermissionProvided = notificationPermissionProvided,
        ).filter { it.type == NotificationItemBlockType.WORKOUT_BLOCK }
    ) {

        // Built apart from reminderItems, and on only when both the workout reminder and
        // notification permission are on.
        fun getWorkoutItem() = NotificationReminderItem.Workout(
            isEnabled = notificationStatus.workoutReminderIsOn && notificationPermissionProvided,
        )
    }

}
