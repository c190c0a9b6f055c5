/*
 * Supplies completed workouts to the Paging library one page at a time, using 1-based page numbers
 * as keys. Each load fetches a page of workouts and the full pedometer history, then lets the
 * mapper combine them into the items the history list shows.
 */
package com.zenlevan.ui.plan.history

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zenlevan.pedometer.connector.PedometerModuleConnector
import com.zenlevan.ui.mapper.CompletedWorkoutMapper
import com.zenlevan.workout.domain.CompletedWorkoutWithStepData
import com.zenlevan.workout.domain.interactors.workout.GetCompletedWorkoutInteractor

class CompletedWorkoutStepsDataSource(
    private val getCompletedWorkoutInteractor: GetCompletedWorkoutInteractor,
    private val pedometerModuleConnector: PedometerModuleConnector,
    private val completedWorkoutMapper: CompletedWorkoutMapper,
) : PagingSource<Int, CompletedWorkoutWithStepData>() {

    /**
     * Both branches give the number of the page holding the anchor: with prevKey 2 it returns 3,
     * and on page 1, where prevKey is null, nextKey 2 minus 1 also gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, CompletedWorkoutWithStepData>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CompletedWorkoutWithStepData> {
        return try {
            val pageNumber = params.key ?: 1
            val paged = getCompletedWorkoutInteractor.invoke(pageNumber, params.loadSize)
            // The whole pedometer history is read again for every page, not only the days that
            // page covers.
            val steps = pedometerModuleConnector.getAllPedometerHistory()
            val completedWorkoutWithStepDataList = completedWorkoutMapper.invoke(paged, steps)
            // Page 1 gets a null prevKey, so paging never goes below the first page.
            val prevKey = if (pageNumber - 1 < 1) null else (pageNumber - 1)
            // A short page ends paging: with loadSize 20, a page of 20 gives nextKey 2 and a page
            // of 12 gives null. An exactly full last page triggers one more load, which returns
            // fewer items and stops there.
            val nextKey = if (paged.size < params.loadSize) null else (pageNumber + 1)
            LoadResult.Page(completedWorkoutWithStepDataList, prevKey, nextKey)
        } catch (ex: Exception) {
            LoadResult.Error(ex)
        }
    }
}
