package com.zenlevan.water_tracker.domain.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.zenlevan.water_tracker.domain.interactors.GetConsumedWaterPagingValuesInteractor
import com.zenlevan.water_tracker.domain.model.ConsumedWater

import java.time.LocalDateTime

/*
 * Class that defines a Paging Source for the List item view resource
 */
class ConsumedWaterDataSource(
    private val getConsumedWaterPagingValuesInteractor: GetConsumedWaterPagingValuesInteractor
) : PagingSource<Int, ConsumedWater>() {

    companion object {
        private const val CONSUMED_WATER_FIRST_PAGE = 1
    }

    /*
     * Returns the key of the page closest to the anchor position, derived from its neighbouring keys
     */
    override fun getRefreshKey(state: PagingState<Int, ConsumedWater>): Int? {
        // Either neighbour key gives back the anchor page's own key. Without an anchor, null makes
        // the refresh start at page 1.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    /*
     * This method is in charge of loading the data related to the List item.
     * Each page retrieves the values of an interval ending (page - 1) * 2 weeks before the current date
     * and spanning as many days as the requested load size.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ConsumedWater> {
        val currentPage = params.key ?: CONSUMED_WATER_FIRST_PAGE
        return try {
            // Pages step back two weeks each. With loadSize 14, page 1 spans now back to 14 days
            // ago, and page 3 ends 4 weeks ago and starts 42 days ago.
            val toDate = LocalDateTime.now()
                .minusWeeks(((currentPage - 1) * 2).toLong())
            val consumedWaterList = getConsumedWaterPagingValuesInteractor.invoke(
                toDate,
                toDate.minusDays(params.loadSize.toLong())
            )

            LoadResult.Page(
                data = consumedWaterList,
                prevKey = if ((currentPage - 1) < CONSUMED_WATER_FIRST_PAGE) null else currentPage - 1,
                nextKey = if (consumedWaterList.size < params.loadSize) null else currentPage + 1,
            )
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }
}
