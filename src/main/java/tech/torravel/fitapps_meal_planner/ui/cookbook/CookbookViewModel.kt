/*
 * Serves paged recipes filtered by the current FilterData, and can keep that filter in a saved
 * property across instances. When rememberFilter is true, init copies the saved filter into the
 * state flow, and updateFilterData writes every new filter to both places. The Pager's source
 * factory reads the filter's value each time it builds a RecipesPagingSource, so each source uses
 * the filter current at that moment.
 */
package tech.torravel.fitapps_meal_planner.ui.cookbook

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_meal_planner.MealPlannerFactory
import tech.torravel.fitapps_meal_planner.domain.interactor.CookbookFilterPropertyInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.GetRecipesInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.GetRecipesWaveFlowInteractor
import tech.torravel.fitapps_meal_planner.domain.model.Recipe
import tech.torravel.fitapps_meal_planner.domain.model.filter.FilterData
import tech.torravel.fitapps_meal_planner.ui.recipe.RecipesPagingSource

open class CookbookViewModel(
    internal val getRecipesInteractor: GetRecipesInteractor,
    cookbookFilterPropertyInteractor: CookbookFilterPropertyInteractor,
    getRecipesWaveFlowInteractor: GetRecipesWaveFlowInteractor,
    private val rememberFilter: Boolean = true,
) : BaseViewModel() {
    /**
     * Starts as a default FilterData; init may overwrite it with the saved filter before recipes
     * is first read.
     */
    internal val _filterData: MutableStateFlow<FilterData> = MutableStateFlow(value = FilterData())
    val filterData: StateFlow<FilterData> = _filterData.asStateFlow()

    /**
     * Open so subclasses can change paging. Pages and the first load are both PAGE_SIZE (20)
     * items, loading starts 10 items before the end, and unloaded rows get no placeholders.
     */
    protected open val pagingConfig: PagingConfig = PagingConfig(
        pageSize = PAGE_SIZE,
        prefetchDistance = 10,
        enablePlaceholders = false,
        initialLoadSize = PAGE_SIZE,
    )

    /**
     * Lazy, so the Pager is built on first access rather than during base construction, when a
     * subclass override of pagingConfig would not yet be set. cachedIn keeps loaded pages for the
     * lifetime of scope.
     */
    val recipes: Flow<PagingData<Recipe>> by lazy {
        Pager(
            config = pagingConfig,
            pagingSourceFactory = { RecipesPagingSource(_filterData.value, getRecipesInteractor) }
        ).flow.cachedIn(scope)
    }

    /**
     * Reads and writes go through the delegate that the interactor returns; this class holds no
     * copy of its own.
     */
    private var savedCookbookFilter: FilterData by cookbookFilterPropertyInteractor()

    val recipesWaveFlow: Flow<Int?> = getRecipesWaveFlowInteractor()

    init {
        // With rememberFilter false, the filter starts as the default and is never saved.
        if (rememberFilter) {
            _filterData.value = savedCookbookFilter
        }
    }

    /**
     * The filter set here is used by the next paging source that the Pager builds.
     */
    fun updateFilterData(filterData: FilterData) {
        _filterData.value = filterData
        if (rememberFilter) {
            savedCookbookFilter = filterData
        }
    }

    /**
     * Goes through create, so the view model built here always keeps the default rememberFilter of
     * true.
     */
    class Factory(private val factory: MealPlannerFactory) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = create(
            getRecipesInteractor = factory.createInteractor(GetRecipesInteractor::class.java),
            cookbookFilterPropertyInteractor = factory.createInteractor(CookbookFilterPropertyInteractor::class.java),
            getRecipesWaveFlowInteractor = factory.createInteractor(GetRecipesWaveFlowInteractor::class.java),
        ) as T
    }

    companion object {
        private const val PAGE_SIZE = 20

        fun create(
            getRecipesInteractor: GetRecipesInteractor,
            cookbookFilterPropertyInteractor: CookbookFilterPropertyInteractor,
            getRecipesWaveFlowInteractor: GetRecipesWaveFlowInteractor,
        ) = CookbookViewModel(
            getRecipesInteractor = getRecipesInteractor,
            cookbookFilterPropertyInteractor = cookbookFilterPropertyInteractor,
            getRecipesWaveFlowInteractor = getRecipesWaveFlowInteractor,
        )
    }
}
