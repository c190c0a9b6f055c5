/*
 * Syncs one exercise's details, chosen by exerciseId, through the base execute flow. It reads the
 * details from the exercise details DAO and fetches them from the API when forced, missing or
 * flagged. It then writes the mapped result back with insertOrUpdate.
 */
package com.zenlevan.workout.data.sync

import com.zenlevan.workout.data.db.WorkoutsDatabase
import com.zenlevan.workout.data.db.entity.exercise.ExerciseDetailsEntity
import com.zenlevan.workout.data.db.mapper.ExerciseDetailsEntityMapper
import com.zenlevan.workout.network.WorkoutApiService
import com.zenlevan.workout.network.exercise.ExerciseApiModel

class ExerciseDetailSyncRequest(
    private val exerciseId: Int,
    private val forceUpdate: Boolean,
    database: WorkoutsDatabase,
    workoutApiService: WorkoutApiService,
) : BaseSyncRequest<ExerciseDetailsEntity, ExerciseApiModel, WorkoutsDatabase>(database, workoutApiService) {

    private val mapper = ExerciseDetailsEntityMapper()

    override suspend fun fetchFromDb(): ExerciseDetailsEntity? {
        return database.exerciseDetailsDao().getExerciseDetails(exerciseId)
    }

    override suspend fun shouldSync(cache: ExerciseDetailsEntity?): Boolean {
        // Unlike the base rule, a row that is already cached still syncs if forceUpdate is set or
        // if its needToSync flag is true.
        return forceUpdate || cache == null || cache.needToSync
    }

    override suspend fun fetchFromApi(): ExerciseApiModel {
        return workoutApiService.getExercise(exerciseId)
    }

    override suspend fun saveToDB(apiResponse: ExerciseApiModel, oldCache: ExerciseDetailsEntity?) {
        val exerciseDetails = mapper.map(apiResponse)
        database.exerciseDetailsDao().insertOrUpdate(exerciseDetails)
    }
}
