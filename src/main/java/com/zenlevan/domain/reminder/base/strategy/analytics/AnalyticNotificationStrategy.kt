/*
 * Declares the type and subtype strings that a notification strategy exposes as its analytic keys.
 */
package com.zenlevan.domain.reminder.base.strategy.analytics

interface AnalyticNotificationStrategy {

    val analyticNotificationType: String

    val analyticNotificationSubtype: String
}
