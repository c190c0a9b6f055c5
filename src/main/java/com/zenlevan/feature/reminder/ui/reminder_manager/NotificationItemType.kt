/*
 * Lists three item categories: WORKOUT, FASTING and ALL.
 */
package com.zenlevan.feature.reminder.ui.reminder_manager

enum class NotificationItemType {
    WORKOUT,
    FASTING,
    ALL
}
