/*
 * Writes the meal-plan opened flag with the suspend set call, so it must run in a coroutine. Flows
 * from GetMealPlanOpenedInteractor then see the new value.
 */
package com.zenlevan.prefs.meal_plan.interactors

import com.zenlevan.prefs.meal_plan.MealPlanPrefsManager
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.set

class SetMealPlanOpenedInteractor @Inject constructor(
    private val prefManager: MealPlanPrefsManager,
) {
    suspend operator fun invoke(value: Boolean) {
        prefManager.mealPlanOpened.set(value)
    }
}
