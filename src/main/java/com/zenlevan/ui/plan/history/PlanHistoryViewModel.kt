/*
 * Exposes a paged stream of completed workouts with step data, plus a flag for whether to show the
 * history pedometer card. The flag is kept current by one coroutine that combines pedometer-usage
 * and completed-workout flows. The pager's factory records each paging source it creates, so
 * invalidateDataSource can force a reload.
 */
package com.zenlevan.ui.plan.history

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.zenlevan.pedometer.connector.PedometerModuleConnector
import com.zenlevan.plan.connector.PlanModuleConnector
import com.zenlevan.ui.mapper.CompletedWorkoutMapper
import com.zenlevan.workout.domain.CompletedWorkoutWithStepData
import com.zenlevan.workout.domain.interactors.workout.GetCompletedWorkoutInteractor
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import tech.torravel.fitapps_arch.BaseViewModel

class PlanHistoryViewModel @Inject constructor(
    getCompletedWorkoutInteractor: GetCompletedWorkoutInteractor,
    private val pedometerModuleConnector: PedometerModuleConnector,
    private val planModuleConnector: PlanModuleConnector,
    completedWorkoutMapper: CompletedWorkoutMapper,
) : BaseViewModel() {

    private val _isShouldShowHistoryPedometerCard: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isShouldShowHistoryPedometerCard: StateFlow<Boolean> = _isShouldShowHistoryPedometerCard.asStateFlow()

    /**
     * Runs before the property initializers declared below it, so this call may only touch state
     * declared above, such as the flag.
     */
    init {
        observeShouldShowPedometerCard()
    }

    // Latest paging source created by the pager, kept so it can be invalidated on demand
    private val dataSourceFlow: MutableStateFlow<CompletedWorkoutStepsDataSource?> = MutableStateFlow(null)

    /**
     * The factory runs on first collection and again after each invalidation, storing every new
     * source so invalidation always targets the current one.
     */
    val completedWorkouts: Flow<PagingData<CompletedWorkoutWithStepData>> = Pager(
        config = pagingConfig,
        pagingSourceFactory = {
            val source = CompletedWorkoutStepsDataSource(
                getCompletedWorkoutInteractor = getCompletedWorkoutInteractor,
                pedometerModuleConnector = pedometerModuleConnector,
                completedWorkoutMapper = completedWorkoutMapper,
            )

            dataSourceFlow.value = source

            source
        },
    ).flow

    private fun observeShouldShowPedometerCard() {
        // Emits nothing until both flows have given a non-null value; true only when both are
        // true, e.g. pedometer used but no completed workout gives false.
        val flow = combine(
            flow = pedometerModuleConnector.isUserUsesPedometerFlow
                .filterNotNull(),
            flow2 = planModuleConnector.hasCompletedWorkoutFlow()
                .filterNotNull(),
        ) { isUserUsesPedometer: Boolean, hasCompleteWorkout: Boolean ->
            isUserUsesPedometer && hasCompleteWorkout
        }

        scope.launch(context = EmptyCoroutineContext) {
            flow.collect { shouldShow: Boolean ->
                currentCoroutineContext().ensureActive()

                // Equal consecutive values are dropped by the StateFlow, so the card does not
                // re-render.
                _isShouldShowHistoryPedometerCard.value = shouldShow
            }
        }
    }

    fun invalidateDataSource() {
        // Does nothing before the pager has built a source.
        dataSourceFlow.value?.invalidate()
    }

    companion object {
        /**
         * Loads pages of 20, fetching the next when within 10 items of the end; the maximum size
         * means loaded pages are never dropped.
         */
        private val pagingConfig: PagingConfig = PagingConfig(
            pageSize = 20,
            prefetchDistance = 10,
            enablePlaceholders = false,
            initialLoadSize = 20,
            maxSize = Int.MAX_VALUE,
        )
    }
}
