/*
 * Groups the saved recipes logged under one meal on one date.
 */
package tech.torravel.fitapps_meal_planner.domain.model

import java.time.LocalDate

data class SavedRecipeMeal(
  val date: LocalDate,
  val meal: Meal,
  val food: List<SavedRecipe>
)
