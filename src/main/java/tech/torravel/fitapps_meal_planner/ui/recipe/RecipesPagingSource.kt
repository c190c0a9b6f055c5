/*
 * Loads recipe pages for Paging 3. It passes the fixed filter, the page number and the requested
 * size to GetRecipesInteractor, then turns the returned items and total count into a Page with
 * neighbour keys. Pages are numbered from 1. When placeholders are enabled, the total count sets
 * how many unloaded items lie before and after the page. Any exception raised during the load is
 * returned as an error result.
 */
package tech.torravel.fitapps_meal_planner.ui.recipe

import androidx.paging.PagingSource
import androidx.paging.PagingState
import tech.torravel.fitapps_meal_planner.domain.interactor.GetRecipesInteractor
import tech.torravel.fitapps_meal_planner.domain.model.Recipe
import tech.torravel.fitapps_meal_planner.domain.model.filter.FilterData

class RecipesPagingSource(
    private val filterData: FilterData,
    private val getRecipesInteractor: GetRecipesInteractor
) : PagingSource<Int, Recipe>() {
    /**
     * Refresh always restarts at page 1 and ignores the scroll position held in state.
     */
    override fun getRefreshKey(state: PagingState<Int, Recipe>): Int? = 1

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Recipe> {
        return try {
            val pageNumber = params.key ?: 1
            val pageSize = params.loadSize

            val (items, maxItems) = getRecipesInteractor(
                GetRecipesInteractor.Params(
                    filterData,
                    pageNumber,
                    pageSize
                )
            )

            val itemsBeforeAndAfter = if (params.placeholdersEnabled) {
                getItemsBeforeAndAfter(
                    pageNumber = pageNumber,
                    perPage = pageSize,
                    maxItems = maxItems
                )
            } else {
                PagingSource.LoadResult.Page.COUNT_UNDEFINED to PagingSource.LoadResult.Page.COUNT_UNDEFINED
            }
            val (itemsBefore, itemsAfter) = itemsBeforeAndAfter

            // A page shorter than the requested size is taken as the last one, so nextKey becomes
            // null. Page 1 has no previous key.
            LoadResult.Page(
                data = items,
                prevKey = if (pageNumber == 1) null else pageNumber - 1,
                nextKey = if (items.size < pageSize) null else pageNumber + 1,
                itemsBefore = itemsBefore,
                itemsAfter = itemsAfter
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Example: page 3 with perPage 20 and maxItems 50 gives 40 items before and 50 - min(50, 60) =
     * 0 after, so the count after a short last page stays at zero rather than going negative.
     */
    private fun getItemsBeforeAndAfter(
        pageNumber: Int,
        perPage: Int,
        maxItems: Int
    ): Pair<Int, Int> = Pair(
        first = (pageNumber - 1) * perPage,
        second = maxItems - minOf(maxItems, ((pageNumber - 1) * perPage) + perPage)
    )
}
