/*
 * Sends a recipe report. The chosen reasons are mapped to their API keys and passed, with the
 * recipe id and the optional feedback, to ReportRecipeInteractor inside runCoroutine from
 * BaseViewModel. A nested factory builds the view model with an interactor created by
 * MealPlannerFactory.
 */
package tech.torravel.fitapps_meal_planner.ui.recipe

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_meal_planner.MealPlannerFactory
import tech.torravel.fitapps_meal_planner.domain.enums.ReportRecipeReason
import tech.torravel.fitapps_meal_planner.domain.interactor.ReportRecipeInteractor

class ReportRecipeViewModel(
    private val reportRecipeInteractor: ReportRecipeInteractor,
) : BaseViewModel() {

    fun reportRecipe(
        recipeId: Int,
        feedback: String?,
        reportReasons: List<ReportRecipeReason>
    ) {
        val reasons = reportReasons.map { it.apiKey }
        runCoroutine {
            reportRecipeInteractor.invoke(recipeId, feedback, reasons)
        }
    }

    /**
     * The factory ignores modelClass and always returns a ReportRecipeViewModel, so the unchecked
     * cast holds only when that class is requested.
     */
    class Factory(private val factory: MealPlannerFactory) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ReportRecipeViewModel.create(factory.createInteractor(ReportRecipeInteractor::class.java)) as T
    }

    companion object {
        fun create(reportRecipeInteractor: ReportRecipeInteractor) = ReportRecipeViewModel(
            reportRecipeInteractor = reportRecipeInteractor
        )
    }
}
