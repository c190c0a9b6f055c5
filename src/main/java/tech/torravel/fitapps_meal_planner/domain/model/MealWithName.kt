/*
 * Pairs a meal slug with a name as two plain strings.
 */
package tech.torravel.fitapps_meal_planner.domain.model

data class MealWithName(
    val slug: String,
    val name: String
)
