/*
 * Fetches pages of completed workout history from the API service and caches each result in memory
 * by page and page size; clear empties the cache and bumps a counter so fetches already in flight
 * discard their results.
 */
package com.zenlevan.workout.data.in_memory

import com.zenlevan.workout.network.CompletedHistoryWorkout
import com.zenlevan.workout.network.WorkoutApiService
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class WorkoutCompletedDataProvider @Inject constructor(
    private val workoutApiService: WorkoutApiService
) {
    private val mutex = Mutex()

    // Completed workouts keyed by (page, perPage)
    private val cache = LinkedHashMap<Pair<Int, Int>, List<CompletedHistoryWorkout>>()

    // Bumped by clear() so a request started before the clear does not store its result
    private var generation = 0

    suspend fun fetch(
        page: Int,
        perPage: Int
    ): List<CompletedHistoryWorkout> {
        // Only one fetch runs at a time, so a second caller waiting for the same missing page
        // finds it cached.
        mutex.withLock {

            val gen = synchronized(cache) { cache[page to perPage]?.let { return it }; generation }
            return workoutApiService.getWorkoutHistory(page, perPage)
                .workoutResult.completedWorkouts.also {
                    // Stores only if no clear ran during the call: reading generation 0, then a
                    // clear making it 1, drops the result.
                    synchronized(cache) { if (generation == gen) cache[page to perPage] = it }
                }
        }
    }

    fun clear() {
        // Locks the map rather than the mutex, so a running fetch does not block clear.
        synchronized(cache) {
            generation++
            cache.clear()
        }
    }
}
