/*
 * Reads the calorie goal from the repository and returns it as an Int; it takes no parameters and
 * its execute suspends.
 */
package tech.torravel.fitapps_meal_planner.domain.interactor.calorie_goal

import tech.torravel.fitapps_arch.interactor.async.InteractorWithoutParams
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository

class GetCalorieGoalInteractor(
    private val mealRepository: MealPlannerRepository,
) : InteractorWithoutParams<Int>() {
    override suspend fun execute(): Int {
        return mealRepository.getCalorieGoal()
    }
}
