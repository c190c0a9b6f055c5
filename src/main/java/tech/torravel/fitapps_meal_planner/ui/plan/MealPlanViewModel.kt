/*
 * Exposes the user's active meal plan as a flow of Diet for the plan screen. The flow comes from
 * an interactor that the Factory gets from MealPlannerFactory.
 */
package tech.torravel.fitapps_meal_planner.ui.plan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_meal_planner.MealPlannerFactory
import tech.torravel.fitapps_meal_planner.domain.interactor.GetUserMealPlanFlowInteractor
import tech.torravel.fitapps_meal_planner.domain.model.Diet

class MealPlanViewModel(
    getUserMealPlanFlowInteractor: GetUserMealPlanFlowInteractor,
) : BaseViewModel() {

    /**
     * The interactor is called once, when the view model is built. The flow is handed out as is,
     * so nothing here collects it or keeps its latest value.
     */
    val activeUserPlan: Flow<Diet> = getUserMealPlanFlowInteractor()

    class Factory(
        private val factory: MealPlannerFactory,
    ) : ViewModelProvider.Factory {
        // It builds this view model whatever modelClass asks for and casts the result to T without
        // checking it.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return create(
                getUserMealPlanIdFlowInteractor = factory.createInteractor(GetUserMealPlanFlowInteractor::class.java),
            ) as T
        }
    }

    companion object {
        fun create(
            getUserMealPlanIdFlowInteractor: GetUserMealPlanFlowInteractor,
        ): MealPlanViewModel {
            return MealPlanViewModel(
                getUserMealPlanFlowInteractor = getUserMealPlanIdFlowInteractor,
            )
        }
    }
}
