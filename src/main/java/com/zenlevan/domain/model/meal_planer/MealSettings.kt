/*
 * Wraps a list of MealType entries as one settings value.
 */
package com.zenlevan.domain.model.meal_planer

data class MealSettings(
    val meals: List<MealType>,
)
