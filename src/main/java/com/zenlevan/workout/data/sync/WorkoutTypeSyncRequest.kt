/*
 * Syncs workout types from the API into the local database through the base sync flow, which reads
 * the cached rows, fetches fresh ones and saves them. Fetching goes through getOrFetch on an
 * in-memory provider, and the API call is keyed by the user's gender key. Saving first unpublishes
 * every stored type missing from the response. It then maps the response with each item's list
 * position, keeps each type's chosen workout and upserts all of them as published.
 */
package com.zenlevan.workout.data.sync

import com.zenlevan.workout.data.db.WorkoutsDatabase
import com.zenlevan.workout.data.db.entity.WorkoutTypeEntity
import com.zenlevan.workout.data.db.mapper.WorkoutTypeEntityMapper
import com.zenlevan.workout.data.in_memory.WorkoutTypesDataProvider
import com.zenlevan.workout.environment.WorkoutModuleEnvironment
import com.zenlevan.workout.network.WorkoutApiService
import com.zenlevan.workout.network.WorkoutTypeApiModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class WorkoutTypeSyncRequest @Inject constructor(
    private val workoutTypeEntityMapper: WorkoutTypeEntityMapper,
    private val workoutTypesDataProvider: WorkoutTypesDataProvider,
    private val environment: WorkoutModuleEnvironment,
    database: WorkoutsDatabase,
    workoutApiService: WorkoutApiService
) : BaseSyncRequest<List<WorkoutTypeEntity>, List<WorkoutTypeApiModel>, WorkoutsDatabase>(
    database, workoutApiService
) {
    /**
     * Returns true for any cache, including null or empty.
     */
    override suspend fun shouldSync(cache: List<WorkoutTypeEntity>?): Boolean = true

    override suspend fun fetchFromDb(): List<WorkoutTypeEntity> =
        database.workoutTypeDao().getWorkoutTypes()

    override suspend fun fetchFromApi(): List<WorkoutTypeApiModel> = workoutTypesDataProvider
        .getOrFetch { workoutApiService.getWorkoutTypes(environment.getUserGenderKey()) }

    override suspend fun saveToDB(
        apiResponse: List<WorkoutTypeApiModel>,
        oldCache: List<WorkoutTypeEntity>?
    ) {
        // Runs before the upsert so that types dropped from the response stay in the table but are
        // unpublished; an empty response passes an empty id list.
        database.workoutTypeDao().unpublishExcept(apiResponse.map { it.id })
        // Pairs each model with its index in the response (for example, the third type gets 2), so
        // the mapper receives the API order along with each model.
        workoutTypeEntityMapper.map(apiResponse.mapIndexed { index, workoutType -> index to workoutType })
            .map { workoutType ->
                // Keep the current workout already chosen for this type
                val oldWorkoutId = oldCache
                    ?.firstOrNull { it.id == workoutType.id }
                    ?.currentWorkoutId
                    ?: 0
                // Types new to the cache get 0, and forcing isPublished means a type unpublished
                // by an earlier sync is republished once it returns.
                workoutType.copy(
                    currentWorkoutId = oldWorkoutId,
                    isPublished = true
                )
            }
            .let { database.workoutTypeDao().insertOrUpdate(it) }
    }
}
