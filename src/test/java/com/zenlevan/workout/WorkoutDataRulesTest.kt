package com.zenlevan.workout

import android.app.Application
import com.zenlevan.workout.data.db.WorkoutsDatabase
import com.zenlevan.workout.data.db.entity.WorkoutScheduleEntity
import com.zenlevan.workout.data.db.entity.WorkoutTypeEntity
import com.zenlevan.workout.data.db.entity.body_part.BodyPartGroupEntity
import com.zenlevan.workout.data.db.entity.workout_block.WorkoutBlockEntity
import com.zenlevan.workout.data.db.entity.workouts.UserWorkoutEntity
import com.zenlevan.workout.data.db.entity.workouts.WorkoutToBodyPartGroupJoin
import com.zenlevan.workout.data.db.mapper.ExerciseEntityMapper
import com.zenlevan.workout.data.db.mapper.WorkoutBlockEntityMapper
import com.zenlevan.workout.data.sync.WorkoutSyncRequest
import com.zenlevan.workout.network.WorkoutApiService
import com.zenlevan.workout.network.WorkoutBlockApiModel
import com.zenlevan.workout.network.WorkoutBlockDataApiModel
import com.zenlevan.workout.network.exercise.BlockExerciseApiModel
import java.lang.reflect.Proxy
import java.net.UnknownHostException
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Schedule and workout block rules of the workout data layer, on Room in Robolectric's SQLite. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkoutDataRulesTest {

    private val database = WorkoutsDatabase.createInstance(RuntimeEnvironment.getApplication(), inMemory = true)

    /** What the backend answers for GET workout/{id}; null stands for no network. */
    private var blocksFromServer: List<WorkoutBlockApiModel>? = null
    private var serverCalls = 0

    /** Every backend call but GET workout/{id} is unexpected here. */
    private val otherCalls = Proxy.newProxyInstance(
        WorkoutApiService::class.java.classLoader, arrayOf(WorkoutApiService::class.java)
    ) { _, method, _ -> error("unexpected call ${method.name}") } as WorkoutApiService

    private val api = object : WorkoutApiService by otherCalls {
        override suspend fun getWorkout(workoutId: Int): WorkoutBlockDataApiModel {
            serverCalls++
            return WorkoutBlockDataApiModel(blocksFromServer ?: throw UnknownHostException("offline"))
        }
    }

    @After
    fun tearDown() = database.close()

    private fun type(id: Int, currentWorkoutId: Int) = WorkoutTypeEntity(
        id = id, name = "Type $id", internalName = "type_$id", preview = null, description = "", color = "#FF0000",
        levels = 2, currentWorkoutId = currentWorkoutId, bodyPartGroupIds = listOf(1), isPublished = true,
        defaultDays = null, minWorkoutsPerWeek = null, maxWorkoutsPerWeek = null, equipmentGroupIds = null,
        position = id, previewCompact = null, mediaUrl = null, isPremium = false,
    )

    private fun workout(id: Int, typeId: Int, index: Int) = UserWorkoutEntity(
        id = id, index = index, workoutTypeId = typeId, duration = 600f, calories = 80f, equipmentGroup = 1,
        targetBodyPartGroup = 1,
    )

    private fun schedule(typeId: Int, days: List<Int>, required: Boolean) = WorkoutScheduleEntity(
        workoutTypeId = typeId, days = days, position = typeId, level = 1, equipmentGroupId = null,
        bodyPartGroupsIds = null, isRequired = required,
    )

    @Test
    fun schedulesOfADayCarryTheirTypeAndCurrentWorkoutAndOnlyRequiredOnesAreCounted() = runBlocking {
        database.bodyPartGroupDao().insert(BodyPartGroupEntity(1, "abs", listOf(3, 4), "Abs", "abs.png"))
        database.workoutTypeDao().insert(listOf(type(1, currentWorkoutId = 11), type(2, currentWorkoutId = 21), type(3, currentWorkoutId = 0)))
        database.userWorkoutDao().insert(listOf(workout(11, 1, 0), workout(12, 1, 1), workout(21, 2, 0)))
        database.workoutToBodyPartGroupDao().insert(WorkoutToBodyPartGroupJoin(bodyPartGroupId = 1, workoutId = 11, value = 0.7f))
        // Monday = 0 ... Sunday = 6; day 1 is held by type 1 (required) and type 3 (optional), not by type 2.
        database.workoutScheduleDao().insert(
            listOf(schedule(1, listOf(1, 3), required = true), schedule(2, listOf(0, 11), required = true), schedule(3, listOf(1), required = false))
        )

        val tuesday = database.workoutScheduleDao().getScheduleByDay(1).sortedBy { it.workoutSchedule.workoutTypeId }
        assertEquals(listOf(1, 3), tuesday.map { it.workoutSchedule.workoutTypeId })
        val current = tuesday[0].workoutTypeWithWorkout!!.currentWorkout!!
        assertEquals(11, current.userWorkout.id)
        assertEquals("abs", current.workoutToBodyPartGroupJoinToBodyPartGroup.single().bodyPartGroupEntity.internalName)
        assertEquals("abs", current.targetBodyPartGroup!!.internalName)
        // Type 3 points at no stored workout.
        assertNull(tuesday[1].workoutTypeWithWorkout!!.currentWorkout)

        // Only required schedules count, and "11" is not day 1.
        assertEquals(1, database.workoutScheduleDao().getRequiredAmountByDay(1).first())
        assertEquals(0, database.workoutScheduleDao().getRequiredAmountByDay(6).first())
        assertEquals(3, database.workoutScheduleDao().getCount())

        // The workout of a type is found by its index, and moving a type to its next workout is stored.
        assertEquals(12, database.userWorkoutDao().getWorkoutByTypeIdAndIndex(typeId = 1, index = 1).userWorkout.id)
        database.workoutTypeDao().updateCurrentWorkout(id = 1, workoutId = 12)
        assertEquals(12, database.workoutTypeDao().getWorkoutType(1)!!.currentWorkoutId)

        // Unpublishing removes every type not listed.
        database.workoutTypeDao().unpublishExcept(listOf(2))
        assertEquals(listOf(2), database.workoutTypeDao().getWorkoutTypes().map { it.id })
    }

    private fun block(id: Int, vararg exerciseIds: Int) = WorkoutBlockApiModel(
        blockId = id, blockType = "training", loopCount = 2, durationSecond = 90f,
        exercises = exerciseIds.map { exerciseId ->
            BlockExerciseApiModel(
                id = exerciseId, name = "Exercise $exerciseId", activityType = "time", preview = "p$exerciseId.png",
                introDuration = 5f, pace = null, activityData = BlockExerciseApiModel.ActivityData("time", 30f),
            )
        },
    )

    private fun syncRequest() = WorkoutSyncRequest(7, WorkoutBlockEntityMapper(), ExerciseEntityMapper(), database, api)

    @Test
    fun workoutBlocksAreFetchedOnceReplacedOnResyncAndServedFromCacheWhenOffline() = runBlocking {
        database.userWorkoutDao().insert(workout(7, 1, 0))

        // Nothing cached and no network: the error reaches the caller.
        try {
            syncRequest().execute()
            fail("expected UnknownHostException")
        } catch (expected: UnknownHostException) {
        }

        blocksFromServer = listOf(block(70, 101, 102), block(71, 103))
        val first = syncRequest().execute()!!.sortedBy { it.userWorkoutToWorkoutBlockJoin.position }
        assertEquals(listOf(70, 71), first.map { it.workoutBlock.id })
        assertEquals(listOf(101, 102), first[0].exercises.map { it.id }.sorted())
        assertEquals(listOf(0, 1), first[0].workoutBlockToExerciseJoin.map { it.position }.sorted())

        // A fresh cache is served without asking the server.
        val callsBefore = serverCalls
        syncRequest().execute()
        assertEquals(callsBefore, serverCalls)

        // A stale block (synced 3 days ago) makes the next read sync again, and the new answer replaces
        // the workout's blocks: block 71 is no longer attached.
        database.workoutBlockDao().update(WorkoutBlockEntity(70, 2, 90, "training", LocalDateTime.now().minusDays(3)))
        blocksFromServer = listOf(block(70, 101))
        val resynced = syncRequest().execute()!!
        assertEquals(callsBefore + 1, serverCalls)
        assertEquals(listOf(70), resynced.map { it.workoutBlock.id })
        assertEquals(listOf(101), resynced.single().exercises.map { it.id })

        // Offline with a usable cache: the cached blocks are returned.
        database.workoutBlockDao().update(WorkoutBlockEntity(70, 2, 90, "training", LocalDateTime.now().minusDays(3)))
        blocksFromServer = null
        assertTrue(syncRequest().execute()!!.map { it.workoutBlock.id } == listOf(70))
    }
}
