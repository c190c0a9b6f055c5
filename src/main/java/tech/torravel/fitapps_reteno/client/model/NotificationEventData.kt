/*
 * Carries a push's text and category, with params that default to null.
 */
package tech.torravel.fitapps_reteno.client.model

data class NotificationEventData(
    val pushText: String,
    val pushCategory: String,
    val params: Map<String, String>? = null
)
