/*
 * Turns search text into recipe lists. Text from search sits in a state flow, and once it has been
 * still for 500 ms the running search is cancelled. Then either an empty list or the interactor's
 * result is emitted on searchRecipes. The Factory builds the interactor through MealPlannerFactory
 * and passes it to the companion create.
 */
package tech.torravel.fitapps_meal_planner.ui.cookbook

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_meal_planner.MealPlannerFactory
import tech.torravel.fitapps_meal_planner.domain.interactor.SearchRecipesInteractor
import tech.torravel.fitapps_meal_planner.domain.model.Recipe

class SearchRecipeViewModel(
    private val searchRecipesInteractor: SearchRecipesInteractor,
) : BaseViewModel() {

    private var searchJob: Job? = null

    /**
     * This flow has no replay or buffer, so any result emitted while nothing collects
     * searchRecipes is dropped.
     */
    private val _searchRecipes = MutableSharedFlow<List<Recipe>>()
    val searchRecipes: SharedFlow<List<Recipe>> = _searchRecipes.asSharedFlow()

    /**
     * It starts as an empty string, so after the first 500 ms the collector emits an empty list.
     * Because this is a state flow, setting the same text again starts no new search.
     */
    private val searchQuery = MutableStateFlow("")

    init {
        viewModelScope.launch {
            // A new query cancels the search still running for the previous one
            searchQuery
                .debounce(500)
                .onEach { cancelSearch() }
                .collect { query ->
                    if (query.isEmpty()) _searchRecipes.emit(emptyList())
                    else {
                        // The job is kept so that cancelSearch, run on the next query, can stop
                        // this search before its result is emitted.
                        searchJob = runCoroutine(
                            context = Dispatchers.IO,
                        ) {
                            _searchRecipes.emit(searchRecipesInteractor(query))
                        }
                    }
                }
        }
    }

    /**
     * This can also be called from outside the class. Clearing the field makes a second call do
     * nothing.
     */
    fun cancelSearch() {
        searchJob?.cancel()
        searchJob = null
    }

    fun search(query: String) {
        searchQuery.value = query
    }

    class Factory(
        private val factory: MealPlannerFactory,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return create(
                searchRecipesInteractor = factory.createInteractor(SearchRecipesInteractor::class.java),
            ) as T
        }
    }

    companion object {
        fun create(
            searchRecipesInteractor: SearchRecipesInteractor,
        ): SearchRecipeViewModel {
            return SearchRecipeViewModel(
                searchRecipesInteractor = searchRecipesInteractor,
            )
        }
    }
}
