/*
 * Type tags on reminder rows; NotificationBlock filters by FASTING, WORKOUT_BLOCK and
 * LIFESTYLE_BLOCK.
 */
package com.zenlevan.feature.reminder.ui.models.items

enum class NotificationItemBlockType {
    WORKOUT,
    FASTING,

    WORKOUT_BLOCK,
    LIFESTYLE_BLOCK,
}
