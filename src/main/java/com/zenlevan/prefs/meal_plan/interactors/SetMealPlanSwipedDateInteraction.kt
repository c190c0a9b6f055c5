/*
 * Saves the meal-plan swipe date that IsMealPlanSwipedTodayFlowInteraction compares with today. It
 * accepts null and, because set suspends, must be called from a coroutine.
 */
package com.zenlevan.prefs.meal_plan.interactors

import com.zenlevan.prefs.meal_plan.MealPlanPrefsManager
import java.time.LocalDate
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.set

class SetMealPlanSwipedDateInteraction @Inject constructor(
    private val prefsManager: MealPlanPrefsManager
) {

    suspend operator fun invoke(value: LocalDate?) {
        prefsManager.mealPlanSwipeDate.set(value)
    }
}
