/*
 * Reports a recipe by wrapping the optional message and the reasons into a ReportRecipeRequest for
 * the repository.
 */
package tech.torravel.fitapps_meal_planner.domain.interactor

import tech.torravel.fitapps_meal_planner.data.network.request.ReportRecipeRequest
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository

class ReportRecipeInteractor(
    private val repository: MealPlannerRepository,
) {
    /**
     * The return type is inferred from repository.reportRecipe, so callers receive whatever it
     * returns.
     */
    suspend operator fun invoke(
        recipeId: Int,
        reportMessage: String?,
        reportReasons: List<String>,
    ) = repository.reportRecipe(recipeId, reportRecipeRequest = ReportRecipeRequest(reportMessage, reportReasons))
}
