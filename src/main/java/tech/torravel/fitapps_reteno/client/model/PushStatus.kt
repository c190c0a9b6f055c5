/*
 * Each push status carries its apiKey string, taken from the private constants.
 */
package tech.torravel.fitapps_reteno.client.model

private const val DELIVERED_STATUS_API_KEY = "DELIVERED"
private const val OPENED_STATUS_API_KEY = "OPENED"

enum class PushStatus(val apiKey: String) {
    DELIVERED(DELIVERED_STATUS_API_KEY),
    OPENED(OPENED_STATUS_API_KEY)
}
