/*
 * Holds an event name, optional params with nullable values, optional key value and a push-token
 * flag.
 */
package tech.torravel.fitapps_reteno.client.model

data class Event(
    val eventName: String,
    val params: Map<String, String?>?,
    val keyValue: String?,
    val withPushToken: Boolean
)
