/*
 * Starts six loading and syncing steps for workout reference data and today's completed workouts
 * at the same time, then suspends until every one of them has finished.
 */
package com.zenlevan.workout.domain.interactors.workout

import com.zenlevan.workout.domain.interactors.plan.FetchWorkoutTypesInteractor
import com.zenlevan.workout.repository.WorkoutsRepository
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class LoadWorkoutDataInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository,
    private val syncBodyPartGroupInteractor: SyncBodyPartGroupInteractor,
    private val getTodayCompletedWorkoutsFromApi: GetTodayCompletedWorkoutsFromApi,
    private val loadWorkoutTypesInteractor: FetchWorkoutTypesInteractor
) {
    /**
     * coroutineScope returns only after all children complete; if one fails, the rest are
     * cancelled and the exception reaches the caller. The gender key is used only by the body-part
     * group sync.
     */
    suspend operator fun invoke(userGenderKey: String?): Unit = coroutineScope {
        // The steps share no ordering, so they may finish in any order; awaitAll only waits, and
        // their results are discarded.
        listOf(
            async { loadWorkoutTypesInteractor() },
            async { syncBodyPartGroupInteractor(userGenderKey) },
            async {workoutsRepository.syncBodyPart()},
            async { workoutsRepository.syncEquipment() },
            async { workoutsRepository.syncEquipmentGroups() },
            async { getTodayCompletedWorkoutsFromApi() }
        ).awaitAll()
    }
}
