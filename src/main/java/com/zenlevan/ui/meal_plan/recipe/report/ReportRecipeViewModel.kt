/*
 * Holds the state of the recipe report screen and submits it. The recipe is read from saved state
 * under ARG_RECIPE. The chosen reasons and the optional message live in state flows that the UI
 * sets through updateSelectedItems and setMessage. sendReport reads their current values, builds a
 * RecipeReport and signals reportSent once the interactor call returns.
 */
package com.zenlevan.ui.meal_plan.recipe.report

import androidx.lifecycle.SavedStateHandle
import com.zenlevan.domain.interactors.meal_plan.SendRecipeReportInteractor
import com.zenlevan.domain.model.meal_planer.RecipeReport
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_meal_planner.domain.model.Recipe

class ReportRecipeViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val sendRecipeReportInteractor: SendRecipeReportInteractor,
) : BaseViewModel() {

    /**
     * This is read lazily on first access and is null when no recipe was passed under ARG_RECIPE.
     */
    val recipe by lazy { handle.get<Recipe?>(ARG_RECIPE) }

    private val _selectedItems = MutableStateFlow<List<ReportOptions>>(emptyList())
    val selectedItems: StateFlow<List<ReportOptions>> = _selectedItems.asStateFlow()

    private val _message = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = _message.asStateFlow()

    /**
     * There is no replay, so only collectors active at the moment of sending receive the event.
     */
    private val _reportSent = MutableSharedFlow<Unit>()
    val reportSent: SharedFlow<Unit> = _reportSent.asSharedFlow()

    fun sendReport() {
        runCoroutine(withProgress = true) {
            sendRecipeReportInteractor.invoke(
                RecipeReport(
                    (recipe ?: return@runCoroutine).id,
                    _selectedItems.value.map { it.key },
                    _message.value
                )
            )

            // This is reached only if invoke returns normally; an exception from the interactor
            // skips the emission.
            _reportSent.emit(Unit)
        }
    }

    fun setMessage(message: String?) {
        _message.value = message
    }

    /**
     * The whole list is replaced, so callers must pass the complete current selection rather than
     * a single toggled option.
     */
    fun updateSelectedItems(items: List<ReportOptions>) {
        _selectedItems.value = items
    }

    companion object {
        const val ARG_RECIPE = "arg_recipe"
    }
}
