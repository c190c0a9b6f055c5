/*
 * Collects the user's calorie goal, meal plan service name, today's meal keys and allergies into
 * one MealPlanAnalyticData, running the four lookups concurrently and building the result once all
 * have finished.
 */
package com.zenlevan.domain.interactors.meal_plan

import com.zenlevan.analytics.MealPlanAnalyticData
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_arch.interactor.async.InteractorWithoutParams
import tech.torravel.fitapps_meal_planner.domain.interactor.GetUserAllergiesInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.GetUserMealPlanFlowInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.calorie_goal.GetCalorieGoalInteractor

class GetMealPlanAnalyticDataInteractor @Inject constructor(
    private val getCalorieGoalInteractor: GetCalorieGoalInteractor,
    private val getUserMealPlanFlowInteractor: GetUserMealPlanFlowInteractor,
    private val getUserAllergiesInteractor: GetUserAllergiesInteractor,
    private val getUserMealSettingsInteractor: GetUserMealSettingsInteractor,
) : InteractorWithoutParams<MealPlanAnalyticData>() {

    /**
     * coroutineScope ties the four async children to this call, so if any lookup throws, the
     * others are cancelled and the exception leaves execute.
     */
    override suspend fun execute() = coroutineScope {

        val caloriesDeferred = async { getCalorieGoalInteractor() }
        // first() takes only the plan the flow emits first and then stops collecting; an empty
        // flow makes it throw.
        val planDeferred = async { getUserMealPlanFlowInteractor().first() }
        // Settings are read for today's date, and only the meal map's keys go into the analytic
        // data.
        val mealsDeferred = async { getUserMealSettingsInteractor(LocalDate.now()).meals.map { it.key } }
        val allergiesDeferred = async { getUserAllergiesInteractor() }

        MealPlanAnalyticData(
            caloriesDeferred.await(),
            planDeferred.await().serviceName,
            mealsDeferred.await(),
            allergiesDeferred.await(),
        )
    }
}
