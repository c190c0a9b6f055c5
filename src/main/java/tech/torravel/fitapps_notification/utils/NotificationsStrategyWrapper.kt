/*
 * Serves a fixed list of strategies as a NotificationsStrategyProvider, returning the list given
 * at construction on every invocation.
 */
package tech.torravel.fitapps_notification.utils

import tech.torravel.fitapps_notification.strategy.NotificationStrategy

public class NotificationsStrategyWrapper(
    private val providedList: List<NotificationStrategy>,
) : NotificationsStrategyProvider {
    override suspend operator fun invoke(): List<NotificationStrategy> {
        return providedList
    }
}
