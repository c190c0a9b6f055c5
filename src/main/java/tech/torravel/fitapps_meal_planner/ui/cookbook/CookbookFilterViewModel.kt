/*
 * Loads the allergen list once, when the view model is constructed, and exposes it as a read-only
 * state flow. The nested Factory takes the interactor from MealPlannerFactory and passes it
 * through the companion create function, so both ways of building the view model reach the same
 * constructor.
 */
package tech.torravel.fitapps_meal_planner.ui.cookbook

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_meal_planner.MealPlannerFactory
import tech.torravel.fitapps_meal_planner.domain.interactor.GetAllergensInteractor
import tech.torravel.fitapps_meal_planner.domain.model.Allergen

class CookbookFilterViewModel(
    private val getAllergensInteractor: GetAllergensInteractor,
) : BaseViewModel() {

    /**
     * Starts as an empty list, so collectors get a value before the load started in init finishes.
     */
    private val _allergens = MutableStateFlow<List<Allergen>>(value = emptyList())
    val allergens: StateFlow<List<Allergen>> = _allergens.asStateFlow()

    init {
        runCoroutine {
            // Replaces the empty list with the interactor's result.
            _allergens.emit(getAllergensInteractor())
        }
    }

    class Factory(private val factory: MealPlannerFactory) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = create(
            getAllergensInteractor = factory.createInteractor(GetAllergensInteractor::class.java),
        ) as T
    }

    companion object {
        fun create(
            getAllergensInteractor: GetAllergensInteractor,
        ) = CookbookFilterViewModel(
            getAllergensInteractor = getAllergensInteractor,
        )
    }
}
