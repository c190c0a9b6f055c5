/*
 * Holds a report on one recipe id: a list of reasons plus an optional message.
 */
package com.zenlevan.domain.model.meal_planer

data class RecipeReport(
    val recipeId: Int,
    val reasons: List<String>,
    val message: String?,
)
