/*
 * Backs an allergy settings screen. On creation it loads the user's saved allergies and the full
 * allergen list, publishes them together, and seeds the editable selection with the saved ones. A
 * collector compares each selection change with that saved baseline to set hasChanges, which
 * canCloseScreen reads. saveUserAllergies stores the current selection and then signals on action.
 */
package tech.torravel.fitapps_meal_planner.ui.allergies_settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_meal_planner.MealPlannerFactory
import tech.torravel.fitapps_meal_planner.domain.interactor.GetAllergensInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.GetUserAllergiesInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.SaveUserAllergiesInteractor
import tech.torravel.fitapps_meal_planner.domain.model.AllergyData

class AllergiesSettingsViewModel(
    private val getUserAllergiesInteractor: GetUserAllergiesInteractor,
    private val getAllergensInteractor: GetAllergensInteractor,
    private val saveUserAllergiesInteractor: SaveUserAllergiesInteractor,
) : BaseViewModel() {

    /**
     * Stays null until the init load finishes; its userAllergies is the baseline for change
     * detection.
     */
    private val _allergyData = MutableStateFlow<AllergyData?>(null)
    val allergyData = _allergyData.asStateFlow()

    private val _hasChanges = MutableStateFlow(false)
    val hasChanges = _hasChanges.asStateFlow()

    /**
     * The selection being edited, as a list of ids, replaced as a whole by selectItems.
     */
    private val _currentAllergy = MutableStateFlow<List<String>>(emptyList())
    val currentAllergy = _currentAllergy.asStateFlow()

    // Emits once the selected allergies have been saved
    private val _action = MutableSharedFlow<Unit>()
    val action = _action.asSharedFlow()

    init {
        // allergyData is emitted before currentAllergy, so the collector already sees the baseline
        // when the seeded selection arrives and reports no change.
        runCoroutine(withProgress = true) {
            val allergies = getUserAllergiesInteractor()
            val allergens = getAllergensInteractor()
            val allergyData = AllergyData(allergens, allergies)
            _allergyData.emit(allergyData)
            _currentAllergy.emit(allergyData.userAllergies)
        }

        // We should track initial list of allergies and every which was made later
        // Boolean difference between these lists is responsible for this
        scope.launch {
            currentAllergy.collect { current ->
                val saved = _allergyData.value?.userAllergies ?: listOf()
                // Uses List equality, so order counts: ["a","b"] against a saved ["b","a"] gives
                // true. While allergyData is still null the baseline is empty, so the initial
                // empty selection gives false.
                _hasChanges.value = (current != saved)
            }
        }
    }

    fun saveUserAllergies(): Job = runCoroutine(withProgress = true) {
        saveUserAllergiesInteractor(_currentAllergy.value)
        // Runs only after the save call returns, so an exception there skips it. With no replay,
        // the event is lost if nothing is collecting.
        _action.emit(Unit)
    }

    fun selectItems(ids: List<String>) {
        _currentAllergy.value = ids
    }

    fun canCloseScreen(): Boolean {
        return !hasChanges.value
    }

    class Factory(private val factory: MealPlannerFactory) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked: an AllergiesSettingsViewModel is returned whatever modelClass
            // asks for.
            return AllergiesSettingsViewModel.create(
                getUserAllergiesInteractor = factory.createInteractor(GetUserAllergiesInteractor::class.java),
                getAllergensInteractor = factory.createInteractor(GetAllergensInteractor::class.java),
                saveUserAllergiesInteractor = factory.createInteractor(SaveUserAllergiesInteractor::class.java)
            ) as T
        }
    }

    companion object {
        fun create(
            getUserAllergiesInteractor: GetUserAllergiesInteractor,
            getAllergensInteractor: GetAllergensInteractor,
            saveUserAllergiesInteractor: SaveUserAllergiesInteractor,
        ): AllergiesSettingsViewModel {
            return AllergiesSettingsViewModel(
                getUserAllergiesInteractor = getUserAllergiesInteractor,
                getAllergensInteractor = getAllergensInteractor,
                saveUserAllergiesInteractor = saveUserAllergiesInteractor,
            )
        }
    }
}
