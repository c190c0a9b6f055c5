/*
 * Returns the meal-plan opened flag as a Flow from updates(), which holds false until set is
 * called.
 */
package com.zenlevan.prefs.meal_plan.interactors

import com.zenlevan.prefs.meal_plan.MealPlanPrefsManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetMealPlanOpenedInteractor @Inject constructor(
    private val prefManager: MealPlanPrefsManager,
) {
    operator fun invoke(): Flow<Boolean> {
        return prefManager.mealPlanOpened.updates()
    }
}
