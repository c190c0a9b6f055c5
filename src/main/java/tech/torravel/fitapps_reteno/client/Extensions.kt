/*
 * Wrappers that build NotificationEventData from push text, category and params, then pass it to
 * the RetenoClient notification handlers with the default key-value type. A filter for push
 * payload maps is also included.
 */
package tech.torravel.fitapps_reteno.client

import tech.torravel.fitapps_reteno.client.model.NotificationEventData

fun RetenoClient.handleNotificationOpened(
    interactionId: String,
    pushText: String,
    pushCategory: String,
    params: Map<String,String>? = null
) {
    handleNotificationOpened(
        interactionId,
        notificationEventData = NotificationEventData(
            pushText = pushText,
            pushCategory = pushCategory,
            params = params
        )
    )
}

fun RetenoClient.handleNotificationDelivered(
    interactionId: String,
    pushText: String,
    pushCategory: String,
    params: Map<String,String>? = null
) {
    handleNotificationDelivered(
        interactionId,
        notificationEventData = NotificationEventData(
            pushText = pushText,
            pushCategory = pushCategory,
            params = params
        )
    )
}

/**
 * Drops each entry whose key starts with "es_" and keeps the rest. For example, {es_id=1, promo=x}
 * becomes {promo=x}, and an empty map stays empty.
 */
fun Map<String, String>.extractRetenoCustomData(): Map<String, String> {
    return filterNot { (key, _) -> key.startsWith("es_") }
}
