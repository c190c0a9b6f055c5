/*
 * Stores a new calorie goal by passing the Int parameter straight to the repository; execute
 * suspends and returns Unit.
 */
package tech.torravel.fitapps_meal_planner.domain.interactor.calorie_goal

import tech.torravel.fitapps_arch.interactor.async.Interactor
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository

class SetCalorieGoalInteractor(
    private val mealRepository: MealPlannerRepository,
) : Interactor<Int, Unit>() {
    override suspend fun execute(params: Int) {
        return mealRepository.setCalorieGoal(params)
    }
}
