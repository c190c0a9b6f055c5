/*
 * Pairs each channel kind with the string key sent as its type.
 */
package tech.torravel.fitapps_reteno.data.model

private const val EMAIL_API_KEY = "email"
private const val MOBILE_PUSH_API_KEY = "mobilepush"

internal enum class ChannelType(val apiKey: String) {
    PUSH_TOKEN(MOBILE_PUSH_API_KEY),
    EMAIL(EMAIL_API_KEY),
}
