/*
 * Records one saved food entry for a meal type and date, with per-serving nutrients.
 */
package tech.torravel.fitapps_meal_planner.domain.model

import java.time.LocalDate

data class SavedRecipe(
  val id: String,
  val foodId: Int,
  val type: String,
  val name: String,
  val mealType: String,
  val protein: Double,
  val calories: Double,
  val carbs: Double,
  val fat: Double,
  val servings: Double,
  val createdAt: LocalDate
) {
  /**
   * For example, 250.0 calories with 1.5 servings gives 375.0.
   */
  val totalCalories: Double
    get() = calories * servings
}
