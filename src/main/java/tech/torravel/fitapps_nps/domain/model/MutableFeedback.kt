/*
 * Holds the feedback a user fills in. The SerializedName keys set its field names for Gson, and
 * Serializable lets it pass through Java serialization.
 */
package tech.torravel.fitapps_nps.domain.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import tech.torravel.fitapps_nps.domain.model.enum_.FeedbackType

/**
 * The defaults describe an empty NPS feedback with no consent, an empty message, and rating and
 * period of 0.
 */
data class MutableFeedback(
    @SerializedName("consent_received")
    val consentReceived: Boolean = false,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("rating")
    val rating: Int = 0,
    @SerializedName("type")
    val type: FeedbackType = FeedbackType.NPS,
    @SerializedName("period")
    val period: Int = 0,
    @SerializedName("tags")
    val tags: List<String>? = null
) : Serializable
