/*
 * Decodes one weight reading from JSON, keeping created_at as an unparsed string.
 */
package com.zenlevan.insight.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WeightStatisticApiModel(
    val weight: Double,
    @SerialName("created_at") val createdAt: String
)
