/*
 * Loads one workout's blocks with their exercises from the local database and, when needed,
 * replaces them with the workout's blocks from the remote API. WorkoutSyncRequest supplies the
 * steps that BaseSyncRequest works with: reading the cache, deciding whether to sync, checking the
 * cache, fetching and storing. Storing flattens the API blocks into block and exercise entities
 * plus two position-ordered join lists, all written in one Room transaction.
 */
package com.zenlevan.workout.data.sync

import androidx.room.withTransaction
import com.zenlevan.workout.data.db.WorkoutsDatabase
import com.zenlevan.workout.data.db.mapper.ExerciseEntityMapper
import com.zenlevan.workout.data.db.mapper.WorkoutBlockEntityMapper
import com.zenlevan.workout.data.db.projection.WorkoutBlockWithExercisesProjection
import com.zenlevan.workout.network.WorkoutApiService
import com.zenlevan.workout.network.WorkoutBlockApiModel
import com.zenlevan.workout.data.db.entity.workout_block.WorkoutBlockToExerciseJoin
import com.zenlevan.workout.data.db.entity.workouts.UserWorkoutToWorkoutBlockJoin

class WorkoutSyncRequest(
    private val workoutId: Int,
    private val workoutBlockEntityMapper: WorkoutBlockEntityMapper,
    private val exerciseEntityMapper: ExerciseEntityMapper,
    database: WorkoutsDatabase,
    workoutApiService: WorkoutApiService
) : BaseSyncRequest<List<WorkoutBlockWithExercisesProjection>, List<WorkoutBlockApiModel>, WorkoutsDatabase>(database, workoutApiService) {

    override suspend fun fetchFromDb() =
        database
            .userWorkoutToWorkoutBlockJoinDao()
            .getWorkoutWithWorkoutBlocksProjection(workoutId)

    /**
     * Sync happens when the cache is null or empty, or when at least one cached block has
     * needToSync set. A non-empty list with every flag false skips the fetch.
     */
    override suspend fun shouldSync(cache: List<WorkoutBlockWithExercisesProjection>?) =
        cache?.isNotEmpty() == true && cache.any { it.workoutBlock.needToSync } || cache.isNullOrEmpty()

    /**
     * A cache counts as valid only if it holds at least one block. Null and an empty list are both
     * invalid.
     */
    override suspend fun validateCache(cache: List<WorkoutBlockWithExercisesProjection>?) =
        cache?.isNotEmpty() == true

    /**
     * Only the block list of the fetched workout is kept.
     */
    override suspend fun fetchFromApi() = workoutApiService.getWorkout(workoutId).block

    override suspend fun saveToDB(
        apiResponse: List<WorkoutBlockApiModel>,
        oldCache: List<WorkoutBlockWithExercisesProjection>?
    ) {
        // Block order follows the API list position, e.g. the third block gets position 2.
        val workoutToWorkoutBlockJoins = apiResponse
            .mapIndexed { index, workoutBlockApiModel ->
                UserWorkoutToWorkoutBlockJoin(
                    workoutId = workoutId,
                    blockId = workoutBlockApiModel.blockId,
                    position = index
                )
            }
        // Exercise positions restart at 0 inside each block, so a block with three exercises
        // yields positions 0, 1 and 2. Each join also carries that exercise's intro duration and
        // activity data.
        val workoutAndExerciseJoins = apiResponse
            .flatMap { workoutBlockApiModel ->
                workoutBlockApiModel.exercises.mapIndexed { index, exerciseApiModel ->
                    WorkoutBlockToExerciseJoin(
                        workoutBlockId = workoutBlockApiModel.blockId,
                        exerciseId = exerciseApiModel.id,
                        position = index,
                        introSecond = exerciseApiModel.introDuration,
                        activityDataType = exerciseApiModel.activityData.type,
                        activityDataValue = exerciseApiModel.activityData.value
                    )
                }
            }
        val workoutBlockEntities = workoutBlockEntityMapper.map(apiResponse)
        val exerciseEntities = exerciseEntityMapper.map(apiResponse.flatMap { it.exercises })

        with(database) {
            // withTransaction rolls back every delete and insert if any step throws, so the
            // workout is not left with its links removed but not yet rewritten.
            withTransaction {
                // Deletes come before inserts so the new joins fully replace the old ones. Only
                // this workout's block links are cleared here, while exercise links of blocks
                // missing from the response stay.
                userWorkoutToWorkoutBlockJoinDao().removeAllWorkoutRelations(workoutId)
                // Drop the old exercise relations of the synced blocks before inserting the new ones
                workoutBlockToExerciseJoinDao().removeWorkoutBlocksRelations(
                    apiResponse.map { it.blockId }
                )
                // Blocks and exercises are upserted before the joins that reference their ids.
                workoutBlockDao().insertOrUpdate(workoutBlockEntities)
                exerciseDao().insertOrUpdate(exerciseEntities)
                userWorkoutToWorkoutBlockJoinDao().insertOrUpdate(workoutToWorkoutBlockJoins)
                workoutBlockToExerciseJoinDao().insertOrUpdate(workoutAndExerciseJoins)
            }
        }
    }

}
