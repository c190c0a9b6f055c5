/*
 * Holds a list of meal strings that kotlinx.serialization reads and writes under the field name
 * "meals".
 */
package com.zenlevan.data.network.model.meal_planer

import kotlinx.serialization.Serializable

@Serializable
data class MealSettingsApiModel(
    val meals: List<String>
)
