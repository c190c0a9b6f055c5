/*
 * Supplies the paging setup for the cookbook list. The three injected interactors pass unchanged
 * to CookbookViewModel, and the only override is pagingConfig.
 */
package com.zenlevan.ui.meal_plan.cookbook.page

import androidx.paging.PagingConfig
import javax.inject.Inject
import tech.torravel.fitapps_meal_planner.domain.interactor.CookbookFilterPropertyInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.GetRecipesInteractor
import tech.torravel.fitapps_meal_planner.domain.interactor.GetRecipesWaveFlowInteractor
import tech.torravel.fitapps_meal_planner.ui.cookbook.CookbookViewModel

class FitCookbookViewModel @Inject constructor(
    getRecipesInteractor: GetRecipesInteractor,
    cookbookFilterPropertyInteractor: CookbookFilterPropertyInteractor,
    getRecipesWaveFlowInteractor: GetRecipesWaveFlowInteractor
) : CookbookViewModel(
    getRecipesInteractor,
    cookbookFilterPropertyInteractor,
    getRecipesWaveFlowInteractor
) {

    /**
     * The positional arguments are page size 20, prefetch distance 10, placeholders enabled and
     * initial load 20. The first load therefore fetches one page instead of the library default of
     * three.
     */
    override val pagingConfig: PagingConfig = PagingConfig(PAGE_SIZE, 10, true, PAGE_SIZE)

    companion object {
        private const val PAGE_SIZE = 20
    }
}
