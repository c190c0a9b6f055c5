/*
 * Wraps a list of NotificationStrategy instances in one holder object.
 */
package com.zenlevan.domain.reminder.base.strategy

import tech.torravel.fitapps_notification.strategy.NotificationStrategy

class SupportedNotificationStrategy(
    val list: List<NotificationStrategy>,
)
