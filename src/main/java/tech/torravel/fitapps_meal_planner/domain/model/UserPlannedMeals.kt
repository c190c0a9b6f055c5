/*
 * Places one recipe in a dated meal-type slot at a position index.
 */
package tech.torravel.fitapps_meal_planner.domain.model

import java.time.LocalDate

data class UserPlannedMeals(
  val date: LocalDate,
  val mealType: String,
  val position: Int,
  val recipe: Recipe
)
