/*
 * Decodes one insight entry, whose type field maps the JSON string "workouts" to WORKOUTS and
 * keeps that string in value.
 */
package com.zenlevan.insight.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InsightApiModel(
    val type: Type
) {
    @Serializable
    enum class Type(val value: String) {
        @SerialName("workouts")
        WORKOUTS("workouts")
    }
}
