/*
 * Backs a diet detail screen: the diet passed in through saved state is used to load its detail
 * into a state flow, to mark that diet active on request, and to signal once that update returns.
 * The active plan id is a separate state flow fed by an interactor. The nested factory pulls the
 * three interactors from MealPlannerFactory and passes them, with the saved-state handle, to the
 * companion create.
 */
package tech.torravel.fitapps_meal_planner.ui.plan.detail

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_meal_planner.MealPlannerFactory
import tech.torravel.fitapps_meal_planner.domain.interactor.GetDietByIdInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.GetUserMealPlanIdFlowInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.UpdateActiveUserDietInteractor
import tech.torravel.fitapps_meal_planner.domain.model.Diet
import tech.torravel.fitapps_meal_planner.domain.model.DietDetail
import tech.torravel.fitapps_meal_planner.utils.unwrap

class DietDetailViewModel(
    handle: SavedStateHandle,
    getUserMealPlanIdFlowInteractor: GetUserMealPlanIdFlowInteractor,
    private val updateActiveUserDietInteractor: UpdateActiveUserDietInteractor,
    private val getDietByIdInteractor: GetDietByIdInteractor,
) : BaseViewModel() {

    /**
     * Read from the handle only on first access, which happens inside the coroutine started by the
     * init load, so the handle must hold an entry under ARG_DIET by then.
     */
    private val diet: Diet by lazy { handle.get<Diet>(ARG_DIET).unwrap() }

    /**
     * Null until the first load finishes; each call to loadDietDetail replaces it with a fresh
     * result.
     */
    private val _dietDetail: MutableStateFlow<DietDetail?> = MutableStateFlow(null)
    val dietDetail: StateFlow<DietDetail?> = _dietDetail.asStateFlow()

    /**
     * Collection of the interactor's flow starts with the first subscriber and then stays active
     * in scope; until it first emits, readers see -1.
     */
    val activeUserPlanId: StateFlow<Int?> = getUserMealPlanIdFlowInteractor()
        .stateIn(scope, SharingStarted.Lazily, -1)

    /**
     * No replay and no buffer: an emission with no current collector is dropped, so the screen
     * must already be collecting to see the event.
     */
    private val _savedUserPlan: MutableSharedFlow<Unit> = MutableSharedFlow()
    val savedUserPlan: SharedFlow<Unit> = _savedUserPlan.asSharedFlow()

    init {
        loadDietDetail()
    }

    fun loadDietDetail() = runCoroutine {
        _dietDetail.emit(getDietByIdInteractor(diet.id))
    }

    fun selectPlan() {
        runCoroutine {
            updateActiveUserDietInteractor(
                params = UpdateActiveUserDietInteractor.Params(
                    id = diet.id,
                    isActive = true,
                )
            )
            // Reached only after the update call returns normally, so observers hear of the save
            // after it took place.
            _savedUserPlan.emit(Unit)
        }
    }

    class Factory(
        owner: SavedStateRegistryOwner,
        defaultArgs: Bundle?,
        private val factory: MealPlannerFactory
    ) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
        /**
         * The handle given here is built by the base factory from the owner's saved state and
         * defaultArgs, which is where ARG_DIET is read from.
         */
        override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
            @Suppress("UNCHECKED_CAST")
            return create(
                handle = handle,
                getUserMealPlanIdFlowInteractor = factory.createInteractor(GetUserMealPlanIdFlowInteractor::class.java),
                updateActiveUserDietInteractor = factory.createInteractor(UpdateActiveUserDietInteractor::class.java),
                getDietByIdInteractor = factory.createInteractor(GetDietByIdInteractor::class.java),
            ) as T
        }
    }

    companion object {
        const val ARG_DIET = "arg_diet"

        fun create(
            handle: SavedStateHandle,
            getUserMealPlanIdFlowInteractor: GetUserMealPlanIdFlowInteractor,
            updateActiveUserDietInteractor: UpdateActiveUserDietInteractor,
            getDietByIdInteractor: GetDietByIdInteractor,
        ) = DietDetailViewModel(
            handle = handle,
            getUserMealPlanIdFlowInteractor = getUserMealPlanIdFlowInteractor,
            updateActiveUserDietInteractor = updateActiveUserDietInteractor,
            getDietByIdInteractor = getDietByIdInteractor,
        )
    }
}
