/*
 * Gives the UI the user's active meal-plan id and the dates of the plan range. On construction it
 * starts collecting the range flow into a nullable date list and runs the range sync. The nested
 * Factory builds the view model through the companion create function, taking each interactor from
 * MealPlannerFactory.
 */
package tech.torravel.fitapps_meal_planner.ui.plan.user_plan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.time.LocalDate
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_meal_planner.MealPlannerFactory
import tech.torravel.fitapps_meal_planner.domain.interactor.GetMealPlanRangeFlowInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.GetUserMealPlanIdFlowInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.SyncUserPlanRangeInteractor

class UserMealPlanViewModel(
    getUserMealPlanIdFlowInteractor: GetUserMealPlanIdFlowInteractor,
    syncUserPlanRangeInteractor: SyncUserPlanRangeInteractor,
    getMealPlanRangeFlowInteractor: GetMealPlanRangeFlowInteractor,
) : BaseViewModel() {

    /**
     * The interactor's result is exposed as returned; this class does not collect or cache it.
     */
    val activeUserPlanId = getUserMealPlanIdFlowInteractor()

    /**
     * Stays null until the first non-null range arrives, so observers can tell "not loaded" apart
     * from an empty date list.
     */
    private val _dates = MutableStateFlow<List<LocalDate>?>(value = null)
    val dates = _dates.asStateFlow()

    init {
        val rangeFlow = getMealPlanRangeFlowInteractor()
        // Every non-null plan range is expanded into its list of dates
        scope.launch(EmptyCoroutineContext) {
            rangeFlow
                .filterNotNull()
                .collect { range ->
                    ensureActive()
                    // Each range replaces the whole list. A MutableStateFlow ignores a value equal
                    // to its current one, so an unchanged range does not notify observers again.
                    _dates.emit(range.toList())
                }
        }

        // The sync result is discarded here; new dates reach _dates only through rangeFlow.
        runCoroutine { syncUserPlanRangeInteractor() }
    }

    class Factory(
        private val factory: MealPlannerFactory,
    ) : ViewModelProvider.Factory {
        /**
         * modelClass is not consulted: each call builds a UserMealPlanViewModel and casts it to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val viewModel = UserMealPlanViewModel.create(
                getUserMealPlanIdFlowInteractor = factory.createInteractor(GetUserMealPlanIdFlowInteractor::class.java),
                getUserPlanRangeInteractor = factory.createInteractor(SyncUserPlanRangeInteractor::class.java),
                getMealPlanRangeFlowInteractor = factory.createInteractor(GetMealPlanRangeFlowInteractor::class.java),
            )
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }
    }

    companion object {
        /**
         * The getUserPlanRangeInteractor argument feeds the constructor's
         * syncUserPlanRangeInteractor parameter.
         */
        fun create(
            getUserMealPlanIdFlowInteractor: GetUserMealPlanIdFlowInteractor,
            getUserPlanRangeInteractor: SyncUserPlanRangeInteractor,
            getMealPlanRangeFlowInteractor: GetMealPlanRangeFlowInteractor,
        ): UserMealPlanViewModel = UserMealPlanViewModel(
            getUserMealPlanIdFlowInteractor = getUserMealPlanIdFlowInteractor,
            syncUserPlanRangeInteractor = getUserPlanRangeInteractor,
            getMealPlanRangeFlowInteractor = getMealPlanRangeFlowInteractor,
        )
    }
}
