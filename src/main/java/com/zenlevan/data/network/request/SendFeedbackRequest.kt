/*
 * Serializable body whose `ratingValue` is written under the JSON key "value", next to the text.
 */
package com.zenlevan.data.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendFeedbackRequest(
    @SerialName("value")
    val ratingValue: Int,
    val text: String
)
