/*
 * Exposes the list of diets as a state flow fed by an interactor, with a factory that builds the
 * model from MealPlannerFactory.
 */
package tech.torravel.fitapps_meal_planner.ui.plan.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_meal_planner.MealPlannerFactory
import tech.torravel.fitapps_meal_planner.domain.interactor.GetDietsFlowInteractor
import tech.torravel.fitapps_meal_planner.domain.model.Diet

class DietListViewModel(
    getDietsFlowInteractor: GetDietsFlowInteractor
) : BaseViewModel() {

    /**
     * Collection starts with the first subscriber and keeps running in scope afterwards; an empty
     * list is seen until the interactor first emits.
     */
    val diets: StateFlow<List<Diet>> = getDietsFlowInteractor()
        .stateIn(scope, SharingStarted.Lazily, emptyList())

    class Factory(
        private val factory: MealPlannerFactory
    ) : ViewModelProvider.Factory {
        // A DietListViewModel is built whatever modelClass is asked for, hence the unchecked cast.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return create(
                getPlansInteractor = factory.createInteractor(GetDietsFlowInteractor::class.java)
            ) as T
        }
    }

    companion object {
        fun create(getPlansInteractor: GetDietsFlowInteractor) = DietListViewModel(
            getDietsFlowInteractor = getPlansInteractor
        )
    }
}
