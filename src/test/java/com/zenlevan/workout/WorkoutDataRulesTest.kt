/*
 * Tests schedules, current workouts, level increments and workout block syncing against an
 * in-memory WorkoutsDatabase. The backend is a WorkoutApiService that fails on every call except
 * two. getWorkout counts its calls and answers blocksFromServer, or throws UnknownHostException
 * when that is null. saveWorkoutSchedule records the upload. Bought features come from a
 * MutableStateFlow exposed as debugUserFeaturesFlow, so a test can switch purchases between calls.
 * Each test inserts rows through the type, workout and schedule helpers, then reads them back
 * through DAOs, interactors or WorkoutSyncRequest.
 */
package com.zenlevan.workout

import android.app.Application
import com.zenlevan.user.environment.UserModuleEnvironment
import com.zenlevan.user.interactors.user_features.GetUserFeaturesInteractor
import com.zenlevan.workout.data.db.mapper.BodyPartGroupMapper
import com.zenlevan.workout.data.db.mapper.BodyPartMapper
import com.zenlevan.workout.data.db.mapper.EquipmentGroupMapper
import com.zenlevan.workout.data.db.mapper.EquipmentMapper
import com.zenlevan.workout.data.db.mapper.UserWorkoutEntityMapper
import com.zenlevan.workout.data.db.mapper.UserWorkoutToEquipmentMapper
import com.zenlevan.workout.data.db.mapper.WelcomeWorkoutEntityMapper
import com.zenlevan.workout.data.db.mapper.WorkoutScheduleEntityMapper
import com.zenlevan.workout.data.db.mapper.WorkoutToBodyPartGroupMapper
import com.zenlevan.workout.data.db.mapper.WorkoutToBodyPartMapper
import com.zenlevan.workout.data.in_memory.WorkoutCompletedDataProvider
import com.zenlevan.workout.data.in_memory.WorkoutTypesDataProvider
import com.zenlevan.workout.domain.interactors.plan.GetUserWorkoutSchedulesInteractor
import com.zenlevan.workout.domain.interactors.plan.GetWorkoutSchedulesInteractor
import com.zenlevan.workout.domain.interactors.plan.IncrementWorkoutsLevelInteractor
import com.zenlevan.workout.domain.interactors.plan.UploadWorkoutScheduleInteractor
import com.zenlevan.workout.domain.interactors.workout.GetNotCompletedWorkoutsByDateInteractor
import com.zenlevan.workout.domain.interactors.workout.IsWorkoutTypePurchasedInteractor
import com.zenlevan.workout.domain.mappers.UserWorkoutMapper
import com.zenlevan.workout.domain.mappers.WorkoutScheduleMapper
import com.zenlevan.workout.network.WorkoutScheduleApiModel
import com.zenlevan.workout.network.WorkoutScheduleApiModelMapper
import com.zenlevan.workout.repository.WorkoutsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import tech.torravel.fitapps_billing.subs_manager.SubscriptionManagerClient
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
import java.time.LocalDate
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

/** Schedule, level and workout block rules of the workout data and domain layers, on Room in Robolectric's SQLite. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkoutDataRulesTest {

    /**
     * Lives in memory for one test and is closed in tearDown.
     */
    private val database = WorkoutsDatabase.createInstance(RuntimeEnvironment.getApplication(), inMemory = true)

    /** What the backend answers for GET workout/{id}; null stands for no network. */
    private var blocksFromServer: List<WorkoutBlockApiModel>? = null
    /**
     * Raised only by getWorkout; the sync test compares it before and after a read to tell a cache
     * hit from a fetch.
     */
    private var serverCalls = 0

    /** Every backend call but GET workout/{id} is unexpected here. */
    private val otherCalls = Proxy.newProxyInstance(
        WorkoutApiService::class.java.classLoader, arrayOf(WorkoutApiService::class.java)
    ) { _, method, _ -> error("unexpected call ${method.name}") } as WorkoutApiService

    /** The schedule the app last uploaded (PUT/POST of the schedule). */
    private var uploadedSchedule: WorkoutScheduleApiModel? = null

    /**
     * Kotlin class delegation forwards every member not overridden here to otherCalls, so those
     * calls throw with the method name.
     */
    private val api = object : WorkoutApiService by otherCalls {
        override suspend fun getWorkout(workoutId: Int): WorkoutBlockDataApiModel {
            // Counted before the offline check, so a failed attempt still counts as a server call.
            serverCalls++
            return WorkoutBlockDataApiModel(blocksFromServer ?: throw UnknownHostException("offline"))
        }

        // Keeps only the latest request; the level test reads its data after each increment.
        override suspend fun saveWorkoutSchedule(request: WorkoutScheduleApiModel) {
            uploadedSchedule = request
        }
    }

    /** Features the user bought, as the subscription manager reports them. */
    private val userFeatures = MutableStateFlow(emptySet<String>())

    /**
     * Class<T> is not reified here, so type.cast turns the proxy into T; any call on it fails with
     * the method's name.
     */
    private fun <T> unexpected(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> error("unexpected call ${method.name}") })

    /**
     * Only debugUserFeaturesFlow is answered; any other member of the environment fails the test
     * when called.
     */
    private val userEnvironment = object : UserModuleEnvironment by unexpected(UserModuleEnvironment::class.java) {
        override val debugUserFeaturesFlow: Flow<Set<String>> get() = userFeatures
    }

    /**
     * Real mappers and providers throughout; WorkoutCompletedDataProvider shares the same api, so
     * its calls also go through the overrides above.
     */
    private val repository = WorkoutsRepository(
        api, database, WorkoutBlockEntityMapper(), ExerciseEntityMapper(), WorkoutToBodyPartMapper(), WorkoutToBodyPartGroupMapper(),
        UserWorkoutToEquipmentMapper(), WorkoutScheduleEntityMapper(), UserWorkoutEntityMapper(), EquipmentMapper(), EquipmentGroupMapper(),
        BodyPartMapper(), BodyPartGroupMapper(), WorkoutCompletedDataProvider(api), WelcomeWorkoutEntityMapper(), WorkoutTypesDataProvider(),
    )

    @After
    fun tearDown() = database.close()

    /**
     * Defaults: current workout 0, two levels, not premium, body part group 1, and a position
     * equal to the id.
     */
    private fun type(id: Int, currentWorkoutId: Int = 0, levels: Int = 2, premium: Boolean = false) = WorkoutTypeEntity(
        id = id, name = "Type $id", internalName = "type_$id", preview = null, description = "", color = "#FF0000",
        levels = levels, currentWorkoutId = currentWorkoutId, bodyPartGroupIds = listOf(1), isPublished = true,
        defaultDays = null, minWorkoutsPerWeek = null, maxWorkoutsPerWeek = null, equipmentGroupIds = null,
        position = id, previewCompact = null, mediaUrl = null, isPremium = premium,
    )

    /**
     * index is the workout's order within its type, which getWorkoutByTypeIdAndIndex looks up.
     */
    private fun workout(id: Int, typeId: Int, index: Int) = UserWorkoutEntity(
        id = id, index = index, workoutTypeId = typeId, duration = 600f, calories = 80f, equipmentGroup = 1,
        targetBodyPartGroup = 1,
    )

    /**
     * days holds weekday numbers with Monday as 0; the position follows the type id and the level
     * defaults to 1.
     */
    private fun schedule(typeId: Int, days: List<Int>, required: Boolean, level: Int = 1) = WorkoutScheduleEntity(
        workoutTypeId = typeId, days = days, position = typeId, level = level, equipmentGroupId = null,
        bodyPartGroupsIds = null, isRequired = required,
    )

    @Test
    fun schedulesOfADayCarryTheirTypeAndCurrentWorkoutAndOnlyRequiredOnesAreCounted() = runBlocking {
        // Group 1 is the group that every workout's targetBodyPartGroup and the join below point
        // at, and it is read back as "abs".
        database.bodyPartGroupDao().insert(BodyPartGroupEntity(1, "abs", listOf(3, 4), "Abs", "abs.png"))
        // The current workout ids 11 and 21 match inserted workouts, while type 3's 0 matches
        // none.
        database.workoutTypeDao().insert(listOf(type(1, currentWorkoutId = 11), type(2, currentWorkoutId = 21), type(3, currentWorkoutId = 0)))
        database.userWorkoutDao().insert(listOf(workout(11, 1, 0), workout(12, 1, 1), workout(21, 2, 0)))
        // Only workout 11 gets a join row, so only it has a group in
        // workoutToBodyPartGroupJoinToBodyPartGroup.
        database.workoutToBodyPartGroupDao().insert(WorkoutToBodyPartGroupJoin(bodyPartGroupId = 1, workoutId = 11, value = 0.7f))
        // Monday = 0 ... Sunday = 6; day 1 is held by type 1 (required) and type 3 (optional), not by type 2.
        database.workoutScheduleDao().insert(
            listOf(schedule(1, listOf(1, 3), required = true), schedule(2, listOf(0, 11), required = true), schedule(3, listOf(1), required = false))
        )

        // Sorted by type id because the query's order is not part of what is checked.
        val tuesday = database.workoutScheduleDao().getScheduleByDay(1).sortedBy { it.workoutSchedule.workoutTypeId }
        assertEquals(listOf(1, 3), tuesday.map { it.workoutSchedule.workoutTypeId })
        // After sorting, index 0 is type 1, whose current workout is 11.
        val current = tuesday[0].workoutTypeWithWorkout!!.currentWorkout!!
        assertEquals(11, current.userWorkout.id)
        assertEquals("abs", current.workoutToBodyPartGroupJoinToBodyPartGroup.single().bodyPartGroupEntity.internalName)
        assertEquals("abs", current.targetBodyPartGroup!!.internalName)
        // Type 3 points at no stored workout.
        assertNull(tuesday[1].workoutTypeWithWorkout!!.currentWorkout)

        // Only required schedules count, and "11" is not day 1.
        assertEquals(1, database.workoutScheduleDao().getRequiredAmountByDay(1).first())
        // Day 6 has no schedule at all, so its required count is 0; getCount counts schedule rows,
        // which is 3 here.
        assertEquals(0, database.workoutScheduleDao().getRequiredAmountByDay(6).first())
        assertEquals(3, database.workoutScheduleDao().getCount())

        // The workout of a type is found by its index, and moving a type to its next workout is stored.
        assertEquals(12, database.userWorkoutDao().getWorkoutByTypeIdAndIndex(typeId = 1, index = 1).userWorkout.id)
        // Moves type 1 from workout 11 to workout 12 and reads the stored id back.
        database.workoutTypeDao().updateCurrentWorkout(id = 1, workoutId = 12)
        assertEquals(12, database.workoutTypeDao().getWorkoutType(1)!!.currentWorkoutId)

        // Unpublishing removes every type not listed.
        database.workoutTypeDao().unpublishExcept(listOf(2))
        // Types 1 and 3 were not listed, so only type 2 is still returned.
        assertEquals(listOf(2), database.workoutTypeDao().getWorkoutTypes().map { it.id })
    }

    @Test
    fun notCompletedWorkoutsOfADayAreTheWorkoutsScheduledThatDay() = runBlocking {
        database.bodyPartGroupDao().insert(BodyPartGroupEntity(1, "abs", listOf(3, 4), "Abs", "abs.png"))
        database.workoutTypeDao().insert(listOf(type(1, currentWorkoutId = 11), type(2, currentWorkoutId = 21)))
        database.userWorkoutDao().insert(listOf(workout(11, 1, 0), workout(21, 2, 0)))
        // Type 1 is planned today only, type 2 tomorrow only; nothing is completed.
        val today = LocalDate.now()
        database.workoutScheduleDao().insert(
            listOf(schedule(1, listOf(today.dayOfWeek.ordinal), true), schedule(2, listOf(today.plusDays(1).dayOfWeek.ordinal), true))
        )
        // No features are bought, which does not matter here because neither type is premium.
        val isPurchased = IsWorkoutTypePurchasedInteractor(GetUserFeaturesInteractor(unexpected(SubscriptionManagerClient::class.java)) { userEnvironment })
        val notCompleted = GetNotCompletedWorkoutsByDateInteractor(
            repository, UserWorkoutMapper(com.zenlevan.workout.domain.mappers.BodyPartGroupMapper()), isPurchased,
        )

        // Each day yields the current workout of the type scheduled that day: 11 for today and 21
        // for tomorrow.
        assertEquals(listOf(11), notCompleted(today).map { it.id })
        assertEquals(listOf(21), notCompleted(today.plusDays(1)).map { it.id })
    }

    /**
     * Each block loops twice over 90 s, and each exercise is timed at 30 s with a 5 s intro.
     */
    private fun block(id: Int, vararg exerciseIds: Int) = WorkoutBlockApiModel(
        blockId = id, blockType = "training", loopCount = 2, durationSecond = 90f,
        exercises = exerciseIds.map { exerciseId ->
            BlockExerciseApiModel(
                id = exerciseId, name = "Exercise $exerciseId", activityType = "time", preview = "p$exerciseId.png",
                introDuration = 5f, pace = null, activityData = BlockExerciseApiModel.ActivityData("time", 30f),
            )
        },
    )

    /**
     * Always for workout 7; a new request per read means anything that survives between reads is
     * in the database.
     */
    private fun syncRequest() = WorkoutSyncRequest(7, WorkoutBlockEntityMapper(), ExerciseEntityMapper(), database, api)

    @Test
    fun workoutBlocksAreFetchedOnceReplacedOnResyncAndServedFromCacheWhenOffline() = runBlocking {
        // Workout 7 must exist because the synced blocks are joined to it.
        database.userWorkoutDao().insert(workout(7, 1, 0))

        // Nothing cached and no network: the error reaches the caller.
        try {
            // The cache is empty and blocksFromServer is null, so the UnknownHostException from
            // getWorkout reaches the caller.
            syncRequest().execute()
            fail("expected UnknownHostException")
        } catch (expected: UnknownHostException) {
        }

        blocksFromServer = listOf(block(70, 101, 102), block(71, 103))
        // Block 70 holds exercises 101 and 102 and block 71 holds 103; joins are sorted by
        // position, and the exercise positions within block 70 are 0 and 1.
        val first = syncRequest().execute()!!.sortedBy { it.userWorkoutToWorkoutBlockJoin.position }
        assertEquals(listOf(70, 71), first.map { it.workoutBlock.id })
        assertEquals(listOf(101, 102), first[0].exercises.map { it.id }.sorted())
        assertEquals(listOf(0, 1), first[0].workoutBlockToExerciseJoin.map { it.position }.sorted())

        // A fresh cache is served without asking the server.
        val callsBefore = serverCalls
        // The result is ignored; an unchanged serverCalls shows the read was served from the
        // database.
        syncRequest().execute()
        assertEquals(callsBefore, serverCalls)

        // A stale block (synced 3 days ago) makes the next read sync again, and the new answer replaces
        // the workout's blocks: block 71 is no longer attached.
        database.workoutBlockDao().update(WorkoutBlockEntity(70, 2, 90, "training", LocalDateTime.now().minusDays(3)))
        // The server now answers only block 70 with exercise 101, so block 71 and exercise 102
        // must drop off after the resync.
        blocksFromServer = listOf(block(70, 101))
        // Exactly one more server call, prompted by block 70's sync time being three days old.
        val resynced = syncRequest().execute()!!
        assertEquals(callsBefore + 1, serverCalls)
        assertEquals(listOf(70), resynced.map { it.workoutBlock.id })
        assertEquals(listOf(101), resynced.single().exercises.map { it.id })

        // Offline with a usable cache: the cached blocks are returned.
        database.workoutBlockDao().update(WorkoutBlockEntity(70, 2, 90, "training", LocalDateTime.now().minusDays(3)))
        // Offline again with a stale cache: the read answers with the stored block 70 instead of
        // the UnknownHostException.
        blocksFromServer = null
        assertTrue(syncRequest().execute()!!.map { it.workoutBlock.id } == listOf(70))
    }

    @Test
    fun levelIncrementRaisesEveryScheduledTypeBelowItsTopLevelAndUploadsOnlyEnabledPurchasedSchedules() = runBlocking {
        // 15 is the premium dancing type; 4 is published but has no schedule of the user.
        database.workoutTypeDao().insert(
            listOf(type(1, levels = 3), type(3, levels = 1), type(5, levels = 2), type(15, levels = 3, premium = true), type(4, levels = 3))
        )
        // Type 1 is at level 1 of 3, type 3 is optional with one level, type 5 is already at level
        // 2 of 2, and type 15 is premium.
        database.workoutScheduleDao().insert(
            listOf(schedule(1, listOf(0, 2), true), schedule(3, listOf(1), false), schedule(5, listOf(4), true, level = 2), schedule(15, listOf(3), true))
        )
        val isPurchased = IsWorkoutTypePurchasedInteractor(GetUserFeaturesInteractor(unexpected(SubscriptionManagerClient::class.java)) { userEnvironment })
        val increment = IncrementWorkoutsLevelInteractor(
            GetWorkoutSchedulesInteractor(repository, GetUserWorkoutSchedulesInteractor(repository, WorkoutScheduleMapper(), isPurchased), isPurchased),
            UploadWorkoutScheduleInteractor(repository, WorkoutScheduleApiModelMapper()),
        )

        // Runs with no features bought.
        increment()
        // Type 1 goes from 1 to 2; type 3 has a single level and type 5 is at its top; the unbought premium type
        // and the default (day-less, so disabled) schedule of type 4 are not uploaded; positions are renumbered.
        val uploaded = uploadedSchedule!!.data!!.map { Triple(it.workoutTypeId, it.level, it.position) }
        // Read as (type, level, position): only type 1 rises, and positions 0, 1, 2 replace the
        // type-id-based 1, 3, 5.
        assertEquals(listOf(Triple(1, 2, 0), Triple(3, 1, 1), Triple(5, 2, 2)), uploaded)

        // Buying "dancing" makes premium type 15 count as purchased for the next increment.
        userFeatures.value = setOf("dancing")
        increment()
        // Type 15 is now uploaded as well, raised from level 1 to 2.
        assertEquals(listOf(1, 3, 5, 15), uploadedSchedule!!.data!!.map { it.workoutTypeId })
        assertEquals(2, uploadedSchedule!!.data!!.single { it.workoutTypeId == 15 }.level)
    }
}
