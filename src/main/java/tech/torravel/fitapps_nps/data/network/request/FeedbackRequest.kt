/*
 * Holds one feedback entry that Gson serializes with the snake_case keys given in each annotation.
 */
package tech.torravel.fitapps_nps.data.network.request

import com.google.gson.annotations.SerializedName

/**
 * Only the first seven fields must be given; consent defaults to false, message and locale to
 * empty text, and email and tags to null.
 */
data class FeedbackRequest(
    @SerializedName("app_name") val appName: String,
    @SerializedName("app_version") val appVersion: String,
    @SerializedName("period") val period: Int,
    @SerializedName("rating") val rating: Int,
    @SerializedName("platform") val platform: String,
    @SerializedName("type") val type: String,
    @SerializedName("device_type") val deviceType: String,
    @SerializedName("consent_received") val consentReceived: Boolean = false,
    @SerializedName("message") val message: String = "",
    @SerializedName("local") val locale: String = "",
    @SerializedName("email") val email: String? = null,
    @SerializedName("tags") val tags: List<String>? = null,
)
