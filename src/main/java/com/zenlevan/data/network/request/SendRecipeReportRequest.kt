/*
 * Serializable body pairing a list of reason strings with one message string.
 */
package com.zenlevan.data.network.request

import kotlinx.serialization.Serializable

@Serializable
data class SendRecipeReportRequest(
    val reasons: List<String>,
    val message: String
)
