/*
 * Watches the latest saved recipes for one meal type and date. Each non-empty batch becomes a
 * SavedRecipeMeal, and each empty batch becomes null.
 */
package tech.torravel.fitapps_meal_planner.domain.interactor

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository
import tech.torravel.fitapps_meal_planner.domain.mapper.SavedRecipeMapper
import tech.torravel.fitapps_meal_planner.domain.model.Meal
import tech.torravel.fitapps_meal_planner.domain.model.SavedRecipeMeal

class GetLastSavedRecipeByMealTypeInteractor(
    private val repository: MealPlannerRepository,
) {
    private val mapper = SavedRecipeMapper()

    operator fun invoke(meal: Meal, date: LocalDate): Flow<SavedRecipeMeal?> =
        repository.getLatestSavedRecipesByMealTypeFlow(meal.key, date).map {
            // An empty list emits null rather than a meal with no food, which also keeps first()
            // below from throwing NoSuchElementException.
            if (it.isEmpty()) {
                null
            } else {
                val mappedList = mapper.map(it)
                // The date comes from the first mapped entry's createdAt, not from the date
                // argument.
                SavedRecipeMeal(
                    date = mappedList.first().createdAt,
                    meal = meal,
                    food = mappedList,
                )
            }
        }
}
