/*
 * Gson picks the enum constant from the type key by its SerializedName annotation, not by the
 * value field.
 */
package com.zenlevan.workout.network.insights

import com.google.gson.annotations.SerializedName

data class InsightApiModel(@SerializedName("type") val type: Type) {
    enum class Type(val value: String) {
        @SerializedName("workouts")
        WORKOUTS("workouts"),
    }
}
