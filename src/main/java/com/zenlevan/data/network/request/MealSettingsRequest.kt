/*
 * Wraps a list of meal strings in one serializable object whose only field is named "meals".
 */
package com.zenlevan.data.network.request

import kotlinx.serialization.Serializable

@Serializable
data class MealSettingsRequest(
    val meals: List<String>
)
