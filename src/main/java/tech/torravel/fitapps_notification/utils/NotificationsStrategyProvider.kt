package tech.torravel.fitapps_notification.utils

import tech.torravel.fitapps_notification.strategy.NotificationStrategy

/**
 * Interface for providing a list of notification strategies.
 */
public interface NotificationsStrategyProvider {
    /**
     * Invoke the provider to get a list of notification strategies.
     *
     * @return a list of notification strategies.
     */
    public suspend operator fun invoke(): List<NotificationStrategy>
}
