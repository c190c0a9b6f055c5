package tech.torravel.fitapps_notification.data

/**
 * How a tap on a strategy's notification is delivered.
 */
enum class PendingIntentType {
    /**
     * The intent of [tech.torravel.fitapps_notification.strategy.NotificationStrategy.createNotificationIntent]
     * starts its activity directly.
     */
    Activity,

    /**
     * The tap goes to the scheduler's receiver, which passes it to
     * [tech.torravel.fitapps_notification.strategy.NotificationStrategy.onNotificationClicked].
     */
    Broadcast,
}
