/*
 * Maps the stored meal-plan swipe date into a Flow that reports whether the saved date is today.
 */
package com.zenlevan.prefs.meal_plan.interactors

import com.zenlevan.prefs.meal_plan.MealPlanPrefsManager
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tech.torravel.fitapps_arch.interactor.flow.InteractorFlowWithoutParams

class IsMealPlanSwipedTodayFlowInteraction @Inject constructor(
    private val prefsManager: MealPlanPrefsManager
) : InteractorFlowWithoutParams<Boolean>() {

    override fun execute(): Flow<Boolean> {
        return prefsManager.mealPlanSwipeDate.updates().map { savedDate ->
            val today = LocalDate.now()
            savedDate == today
        }
    }
}
