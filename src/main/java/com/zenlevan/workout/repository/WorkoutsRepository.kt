/*
 * Keeps a local database of workout data in step with the workout API and answers the app's
 * queries from it. Each sync method fetches a list from the API service, turns it into entities
 * through an injected mapper and writes it through a DAO. Read methods query the DAOs directly. A
 * full schedule sync first wipes user workouts, schedules and types. It then refetches types,
 * schedules and workouts with their body-part, body-part-group and equipment links, and last
 * applies the server's per-type offsets, which set each type's current workout. Completing a
 * workout posts it to the server, stores the returned record, refreshes those offsets and clears
 * the in-memory history provider. workoutByDay uses each type's stored current workout to work out
 * which workout in the rotation falls on a future date.
 */
package com.zenlevan.workout.repository

import com.zenlevan.core.extensions.isToday
import com.zenlevan.core.extensions.weekDayIndex
import com.zenlevan.workout.data.db.WorkoutsDatabase
import com.zenlevan.workout.data.db.entity.WorkoutScheduleEntity
import com.zenlevan.workout.data.db.entity.WorkoutTypeEntity
import com.zenlevan.workout.data.db.entity.toEntity
import com.zenlevan.workout.data.db.entity.body_part.BodyPartEntity
import com.zenlevan.workout.data.db.entity.body_part.BodyPartGroupEntity
import com.zenlevan.workout.data.db.entity.equipment.EquipmentEntity
import com.zenlevan.workout.data.db.entity.equipment.EquipmentGroupEntity
import com.zenlevan.workout.data.db.entity.exercise.ExerciseDetailsEntity
import com.zenlevan.workout.data.db.entity.workouts.CompletedUserWorkoutEntity
import com.zenlevan.workout.data.db.entity.workouts.UserWorkoutEntity
import com.zenlevan.workout.data.db.entity.workouts.toCompletedUserWorkoutEntity
import com.zenlevan.workout.data.db.entity.workouts.toCompletedWorkoutEntity
import com.zenlevan.workout.data.db.mapper.BodyPartGroupMapper
import com.zenlevan.workout.data.db.mapper.BodyPartMapper
import com.zenlevan.workout.data.db.mapper.EquipmentGroupMapper
import com.zenlevan.workout.data.db.mapper.EquipmentMapper
import com.zenlevan.workout.data.db.mapper.ExerciseEntityMapper
import com.zenlevan.workout.data.db.mapper.UserWorkoutEntityMapper
import com.zenlevan.workout.data.db.mapper.UserWorkoutToEquipmentMapper
import com.zenlevan.workout.data.db.mapper.WelcomeWorkoutEntityMapper
import com.zenlevan.workout.data.db.mapper.WorkoutBlockEntityMapper
import com.zenlevan.workout.data.db.mapper.WorkoutScheduleEntityMapper
import com.zenlevan.workout.data.db.mapper.WorkoutToBodyPartGroupMapper
import com.zenlevan.workout.data.db.mapper.WorkoutToBodyPartMapper
import com.zenlevan.workout.data.db.projection.WorkoutBlockWithExercisesProjection
import com.zenlevan.workout.data.db.projection.WorkoutScheduleWithTypeProjection
import com.zenlevan.workout.data.db.projection.WorkoutScheduleWithWorkoutTypeProjection
import com.zenlevan.workout.data.db.projection.WorkoutWithBodyPartGroupProjection
import com.zenlevan.workout.data.in_memory.WorkoutCompletedDataProvider
import com.zenlevan.workout.data.in_memory.WorkoutTypesDataProvider
import com.zenlevan.workout.data.sync.ExerciseDetailSyncRequest
import com.zenlevan.workout.data.sync.WorkoutSyncRequest
import com.zenlevan.workout.network.CompletedHistoryWorkout
import com.zenlevan.workout.network.CompletedWorkoutApiModel
import com.zenlevan.workout.network.WelcomeWorkoutApiModel
import com.zenlevan.workout.network.WorkoutApiService
import com.zenlevan.workout.network.WorkoutScheduleApiModel
import com.zenlevan.workout.network.request.WorkoutCompletedRequest
import com.zenlevan.workout.network.streak.StreakApiModel
import com.zenlevan.workout.network.streak.StreakWorkoutRequest
import com.zenlevan.workout.repository.exception.EmptyWorkoutScheduleSyncException

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.temporal.ChronoUnit

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.Pair

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

import tech.torravel.fitapps_core.extention.toApiFormat
import tech.torravel.fitapps_core.extention.toUtc

/**
 * One instance per injection component; every method reads or writes the same injected database,
 * API service and in-memory providers.
 */
@Singleton
class WorkoutsRepository @Inject constructor(
    private val workoutApiService: WorkoutApiService,
    private val database: WorkoutsDatabase,
    private val workoutBlockEntityMapper: WorkoutBlockEntityMapper,
    private val exerciseEntityMapper: ExerciseEntityMapper,
    private val workoutToBodyPartMapper: WorkoutToBodyPartMapper,
    private val workoutToBodyPartGroupMapper: WorkoutToBodyPartGroupMapper,
    private val userWorkoutToEquipmentMapper: UserWorkoutToEquipmentMapper,
    private val workoutScheduleEntityMapper: WorkoutScheduleEntityMapper,
    private val userWorkoutEntityMapper: UserWorkoutEntityMapper,
    private val equipmentMapper: EquipmentMapper,
    private val equipmentGroupMapper: EquipmentGroupMapper,
    private val bodyPartMapper: BodyPartMapper,
    private val bodyPartGroupMapper: BodyPartGroupMapper,
    private val workoutCompletedDataProvider: WorkoutCompletedDataProvider,
    private val welcomeWorkoutEntityMapper: WelcomeWorkoutEntityMapper,
    private val workoutTypesDataProvider: WorkoutTypesDataProvider
) {
    /**
     * The sync request decides whether to use the stored row or fetch, guided by forceUpdate. A
     * null result throws IllegalStateException rather than returning an empty value.
     */
    suspend fun getExerciseDetail(exerciseId: Int, forceUpdate: Boolean): ExerciseDetailsEntity {
        return checkNotNull(
            ExerciseDetailSyncRequest(
                exerciseId,
                forceUpdate,
                database,
                workoutApiService,
            ).execute()
        ) { "exercise $exerciseId is not stored" }
    }

    suspend fun getWorkoutBlocks(workoutId: Int): List<WorkoutBlockWithExercisesProjection> {
        val request = WorkoutSyncRequest(
            workoutId,
            workoutBlockEntityMapper,
            exerciseEntityMapper,
            database,
            workoutApiService,
        )

        // A null result from the sync request is reported as an empty list, so callers cannot tell
        // "no blocks" from "nothing stored".
        return request.execute() ?: emptyList()
    }

    suspend fun getUserWorkout(workoutId: Int): UserWorkoutEntity {
        return database.userWorkoutDao().getWorkoutById(workoutId)
    }

    suspend fun setWorkoutCompleted(
        workoutId: Int,
        isPlaned: Boolean,
        emoji: String?,
        factWorkoutTime: Float
    ): CompletedWorkoutApiModel {
        // The completion time is the device's local clock converted to UTC and formatted for the
        // API, not a time passed in by the caller.
        val nowLocal = LocalDateTime.now()
        val utcDate = nowLocal.toUtc()
        val body = WorkoutCompletedRequest(
            isPlaned,
            workoutId,
            emoji,
            factWorkoutTime,
            utcDate.toApiFormat()
        )
        // The follow-up steps run only after the server call returns. If it throws, nothing is
        // stored and the offsets and history cache are left as they were.
        return workoutApiService.sendWorkoutCompletedRequest(body).also { completedWorkout ->
            database.completedUserWorkoutDao().insertOrUpdate(
                completedWorkout.toCompletedWorkoutEntity()
            )
            // Re-reading offsets makes each type's current workout follow the server after this
            // completion. Clearing the provider makes the next history page fetch include the new
            // entry.
            syncWorkoutOffsets()
            workoutCompletedDataProvider.clear()
        }
    }

    suspend fun syncEquipment() {
        // Each of these sync methods upserts the full server list. Rows that the server no longer
        // returns are not deleted here.
        workoutApiService.getEquipmentList().let {
            database.equipmentDao().insertOrUpdate(equipmentMapper.map(it.equipment))
        }
    }

    suspend fun syncEquipmentGroups() {
        workoutApiService.getEquipmentGroupList().let {
            database.equipmentGroupDao().insertOrUpdate(
                equipmentGroupMapper.map(it.equipmentGroups)
            )
        }
    }

    suspend fun syncBodyPart() {
        workoutApiService.getBodyPartList().let {
            database.bodyPartDao().insertOrUpdate(bodyPartMapper.map(it.bodyParts))
        }
    }

    /**
     * gender is passed through unchanged; the default null is sent as-is to the API call.
     */
    suspend fun syncBodyPartGroup(gender: String? = null) {
        workoutApiService.getBodyPartGroupList(gender).let {
            database.bodyPartGroupDao().insertOrUpdate(
                bodyPartGroupMapper.map(it.bodyPartGroups)
            )
        }
    }

    /**
     * Each schedule whose type has a current workout is paired with the workout that the rotation
     * reaches on the given date. Schedules that cannot be resolved are dropped.
     */
    suspend fun workoutByDay(date: LocalDate): List<Pair<WorkoutScheduleWithWorkoutTypeProjection, WorkoutWithBodyPartGroupProjection>> {
        val scheduleList = getScheduleByDate(date)
        // For today or any past date this is zero or negative, so the range below is empty, the
        // offset is 0 and the current workout is returned.
        val daysBetween = ChronoUnit.DAYS.between(LocalDate.now(), date)
        // The offset counts the schedule's training days from today inclusive up to the target
        // date exclusive. Example: days {0,3} (Monday, Thursday by DayOfWeek ordinal), today
        // Monday, target next Monday: i=0..6 matches i=0 and i=3, so the offset is 2.
        return scheduleList.map { schedule ->
            val offset = (0 until daysBetween.toInt())
                .count { i ->
                    schedule.workoutSchedule.days.contains(
                        LocalDate.now().plusDays(i.toLong()).dayOfWeek.ordinal
                    )
                }

            val userWorkout = schedule.workoutTypeWithWorkout?.currentWorkout?.userWorkout
            if (userWorkout != null) {
                val currentIndex = userWorkout.index
                val workoutTypeId = schedule.workoutSchedule.workoutTypeId
                val userWorkoutAmount = database.userWorkoutDao()
                    .getWorkoutCountByWorkoutType(workoutTypeId)
                // The offset wraps around the type's workout list. With the offset 2, current
                // index 1 and 3 workouts: (2+1)%3 = 0, the first workout. A stored count of 0
                // makes this modulo throw ArithmeticException.
                val nextIndex = (offset + currentIndex) % userWorkoutAmount
                val nextWorkout = database.userWorkoutDao()
                    .getWorkoutByTypeIdAndIndex(workoutTypeId, nextIndex)

                // A missing user workout or no workout at nextIndex yields null, which
                // filterNotNull then removes.
                if (nextWorkout != null) return@map schedule to nextWorkout
            }

            return@map null
        }
            .filterNotNull()
    }

    suspend fun getScheduleByDate(targetDate: LocalDate): List<WorkoutScheduleWithWorkoutTypeProjection> {
        val weekDayIndex = targetDate.weekDayIndex
        val list = database.workoutScheduleDao().getScheduleByDay(weekDayIndex)
        // Schedules whose type has no current workout are excluded, so workoutByDay only sees
        // types with a rotation position.
        return list.filter { it.workoutTypeWithWorkout?.currentWorkout != null }
    }

    suspend fun getTodayCompletedWorkout(): List<CompletedUserWorkoutEntity> {
        // Only the first 20 entries of page 1 are read. A completed workout from today that falls
        // outside those 20 entries is not returned or saved.
        val workoutHistory = workoutApiService.getWorkoutHistory(1, 20)

        // Entries are mapped to local entities, kept only if dated today and ordered newest first.
        // The same list is both saved and returned.
        val completedWorkouts = workoutHistory
            .workoutResult
            .completedWorkouts
            .map { it.toCompletedUserWorkoutEntity() }
            .filter { it.dateTime.isToday() }
            .sortedByDescending { it.dateTime }

        saveLocalCompletedWorkouts(completedWorkouts)

        return completedWorkouts
    }

    /**
     * One page of the server's workout history, each entry paired with its stored workout type;
     * entries whose type is not stored are left out.
     */
    suspend fun getCompletedWorkoutWithWorkoutType(page: Int, perPage: Int): List<Pair<CompletedHistoryWorkout, WorkoutTypeEntity>> {
        // Types are keyed by id for constant-time lookup while pairing. If ids repeat, associateBy
        // keeps the last one.
        val types = getWorkoutTypes().associateBy { it.id }
        return workoutCompletedDataProvider.fetch(page, perPage)
            .mapNotNull { workout -> types[workout.workoutTypeId]?.let { workout to it } }
    }

    suspend fun getLocalCompletedWorkoutsByDate(date: LocalDate): List<CompletedUserWorkoutEntity> {
        // The start of the given day is passed as the query value; how entries on that day are
        // matched is left to the DAO query.
        val dateTime = LocalDateTime.of(date, LocalTime.MIDNIGHT)
        return database.completedUserWorkoutDao().getWorkoutsByDate(dateTime)
    }

    suspend fun getLocalCompletedWorkoutsAmount(): Int {
        return database.completedUserWorkoutDao().getCount()
    }

    // This method get all WorkoutSchedules from the underlying database.
    suspend fun getSchedules(): List<WorkoutScheduleWithTypeProjection> =
        database.workoutScheduleDao().getSchedules()

    /**
     * The returned Flow comes straight from the DAO, so it emits whatever the DAO emits as the
     * schedule table changes.
     */
    fun getSchedulesFlow(): Flow<List<WorkoutScheduleWithTypeProjection>> =
        database.workoutScheduleDao().getSchedulesFlow()

    suspend fun getSchedulesByWorkoutType(workoutTypeId: Int): WorkoutScheduleWithTypeProjection? =
        database.workoutScheduleDao().getSchedulesByWorkoutTypeId(workoutTypeId)

    // This method get all WorkoutType from the underlying database.
    suspend fun getWorkoutTypes(): List<WorkoutTypeEntity> =
        database.workoutTypeDao().getWorkoutTypes()

    // This method fetches WorkoutTypes from the server,
    // turns them into a list of WorkoutTypeEntity,
    // and then saves those entities to the underlying database.
    suspend fun fetchWorkoutTypes(gender: String?): List<WorkoutTypeEntity> {
        // The API call is handed to getOrFetch as a lambda, and the provider decides whether it
        // runs or a held list is used.
        val workoutTypes = workoutTypesDataProvider.getOrFetch {
            workoutApiService.getWorkoutTypes(gender)
        }

        val currentTypes = database.workoutTypeDao().getWorkoutTypes()

        // Server order becomes each type's index. currentWorkoutId is carried over from the stored
        // type with the same id, and new types get 0. Example: stored type 5 with currentWorkoutId
        // 12 keeps 12 after the refresh. During syncWorkoutSchedule the types table was just
        // wiped, so every type starts at 0 here.
        return workoutTypes
            .mapIndexed { index, workoutTypeApiModel -> workoutTypeApiModel.toEntity(index) }
            .map { workoutTypeEntity ->
                val currentType = currentTypes.firstOrNull { it.id == workoutTypeEntity.id }

                workoutTypeEntity.copy(
                    currentWorkoutId = currentType?.currentWorkoutId ?: 0
                )
            }
            .also { updatedWorkoutTypes ->
                database.workoutTypeDao().insertOrUpdate(updatedWorkoutTypes)
            }
    }

    private suspend fun saveLocalCompletedWorkouts(completedWorkouts: List<CompletedUserWorkoutEntity>) {
        database.completedUserWorkoutDao().insertOrUpdate(completedWorkouts)
    }

    /**
     * Each returned offset overwrites the current workout of its type. Types absent from the
     * response keep their stored value.
     */
    private suspend fun syncWorkoutOffsets() {
        workoutApiService.getWorkoutOffsets().forEach { workoutOffset ->
            database.workoutTypeDao().updateCurrentWorkout(
                workoutOffset.workoutTypeId,
                workoutOffset.offset,
            )
        }
    }

    suspend fun getWorkoutType(workoutTypeId: Int): WorkoutTypeEntity? =
        database.workoutTypeDao().getWorkoutType(workoutTypeId)

    /**
     * The wipe comes first so nothing from the old schedule survives. Because of it,
     * fetchWorkoutTypes finds no stored types and resets every currentWorkoutId, which
     * syncWorkoutOffsets sets again at the end.
     */
    suspend fun syncWorkoutSchedule(gender: String?): List<WorkoutScheduleEntity> {
        database.apply {
            userWorkoutDao().removeAll()
            workoutScheduleDao().removeAll()
            workoutTypeDao().removeAll()
        }

        val workoutTypes = fetchWorkoutTypes(gender)

        // A null schedule payload throws here, after types were already refetched and stored but
        // before any schedule or workout is written.
        val workoutScheduleApiList = workoutApiService
            .getWorkoutSchedule()
            .data ?: throw EmptyWorkoutScheduleSyncException()

        val workoutSchedules = workoutScheduleApiList.map(workoutScheduleEntityMapper::map)
        database.workoutScheduleDao().insert(workoutSchedules)

        // syncWorkouts clears and refills the user workout table itself and also writes the link
        // tables for each workout.
        val userWorkouts = syncWorkouts()

        syncWorkoutOffsets()

        // The emptiness checks run only after all data and offsets have been written. A throw here
        // leaves whatever was stored in place, and isNeedToSyncWorkoutSchedule will then report
        // true. On success the schedules come back ordered by workout type id.
        return when {
            workoutSchedules.isEmpty() -> throw EmptyWorkoutScheduleSyncException()
            userWorkouts.isEmpty() -> throw EmptyWorkoutScheduleSyncException()
            workoutTypes.isEmpty() -> throw EmptyWorkoutScheduleSyncException()
            else -> workoutSchedules.sortedBy { it.workoutTypeId }
        }
    }

    /**
     * Mirrors the three tables syncWorkoutSchedule fills: if any one is empty, a resync is needed.
     */
    suspend fun isNeedToSyncWorkoutSchedule(): Boolean {
        return when {
            database.workoutScheduleDao().getCount() == 0 -> true
            database.userWorkoutDao().getCount() == 0 -> true
            database.workoutTypeDao().getCount() == 0 -> true
            else -> false
        }
    }

    fun getWorkoutScheduleCount(): Flow<Int> = database.workoutScheduleDao().getCountFlow()

    private suspend fun syncWorkouts(): List<UserWorkoutEntity> {
        val userWorkoutsApi = workoutApiService.getUserWorkouts()

        // The index is the position within its own type's list and restarts at 0 for each type.
        // Example: type A [w1, w2] and type B [w3] give indexes 0, 1, 0. workoutByDay relies on
        // these indexes for its modulo lookup.
        val userWorkouts = userWorkoutsApi.flatMap { workoutType ->
            workoutType.workouts.mapIndexed { index, userWorkout ->
                userWorkoutEntityMapper.map(index to userWorkout)
            }
        }

        database.userWorkoutDao().also {
            it.removeAll()
            it.insert(userWorkouts)
        }

        // Link rows for body parts, body-part groups and equipment are keyed by workoutId. A null
        // list on a workout contributes no rows.
        val workoutsApi = userWorkoutsApi
            .flatMap { it.workouts }

        val bodyParts = workoutsApi
            .flatMap { workout ->
                workout.bodyPart?.map {
                    workoutToBodyPartMapper.map(workout.workoutId to it)
                } ?: listOf()
            }

        val bodyPartGroups = workoutsApi
            .flatMap { workout ->
                workout.bodyPartGroup?.map {
                    workoutToBodyPartGroupMapper.map(workout.workoutId to it)
                } ?: listOf()
            }

        val equipments = workoutsApi
            .flatMap { workout ->
                workout.equipment?.map {
                    userWorkoutToEquipmentMapper.map(workout.workoutId to it)
                } ?: listOf()
            }

        // The link tables are upserted, not cleared first.
        database.apply {
            workoutToBodyPartDao().insertOrUpdate(bodyParts)
            workoutToBodyPartGroupDao().insertOrUpdate(bodyPartGroups)
            userWorkoutToEquipmentDao().insertOrUpdate(equipments)
        }

        return userWorkouts
    }

    suspend fun getStreaks(): StreakApiModel = workoutApiService.getStreak()

    /**
     * completedAt is sent unchanged as the request's date, so the caller supplies it already in
     * the API's expected format.
     */
    suspend fun sendStreakWorkoutRequest(completeRequired: Boolean, completedAt: String): StreakApiModel =
        workoutApiService.sendStreakWorkoutRequest(StreakWorkoutRequest(completeRequired = completeRequired, date = completedAt))

    suspend fun saveSchedule(request: WorkoutScheduleApiModel) {
        workoutApiService.saveWorkoutSchedule(request)
    }

    suspend fun getBodyPartGroups(ids: List<Int>): List<BodyPartGroupEntity> {
        return database.bodyPartGroupDao().getByIds(ids)
    }

    suspend fun getBodyParts(ids: List<Int>): List<BodyPartEntity> {
        return database.bodyPartDao().getByIds(ids)
    }

    suspend fun getAllBodyParts(): List<BodyPartEntity> {
        return database.bodyPartDao().getAll()
    }

    suspend fun getEquipmentGroups(ids: List<Int>): List<EquipmentGroupEntity> {
        return database.equipmentGroupDao().getByIds(ids)
    }

    suspend fun getEquipmentGroup(id: Int): EquipmentGroupEntity {
        // A missing group throws IllegalStateException with the id in the message, rather than
        // returning null.
        return checkNotNull(database.equipmentGroupDao().getById(id)) { "equipment group $id is not stored" }
    }

    suspend fun getAllEquipmentsGroup(): List<EquipmentGroupEntity> {
        return database.equipmentGroupDao().getAllEquipments()
    }

    suspend fun getEquipments(ids: List<Int>): List<EquipmentEntity> {
        // Only entities whose isValid() returns true are returned, so the result can be shorter
        // than ids. The same filter applies to lookups by internal name.
        return database.equipmentDao().getByIds(ids).filter { it.isValid() }
    }

    suspend fun getEquipmentsByNames(internalNames: List<String>): List<EquipmentEntity> {
        return database.equipmentDao().getByInternalName(internalNames).filter { it.isValid() }
    }

    suspend fun getWorkoutEquipment(workoutId: Int): List<EquipmentEntity> {
        val userWorkoutToEquipment =
            database.userWorkoutToEquipmentDao().getEquipmentsByWorkoutId(workoutId)
        // A null or empty link list gives no ids, and getEquipments then returns an empty list.
        val equipmentIds = userWorkoutToEquipment?.map { it.equipmentId } ?: emptyList()
        return getEquipments(equipmentIds)
    }

    suspend fun getWorkoutCountByWorkoutType(workoutTypeId: Int): Int {
        return database.userWorkoutDao().getWorkoutCountByWorkoutType(workoutTypeId)
    }

    /**
     * Uses the same weekDayIndex conversion as getScheduleByDate. The DAO's Flow is returned as
     * is.
     */
    suspend fun getRequiredWorkoutsAmountByDate(date: LocalDate): Flow<Int> =
        database.workoutScheduleDao().getRequiredAmountByDay(date.weekDayIndex)

    /**
     * Only exercise details, exercises and workout blocks are removed; schedules, types, user
     * workouts and completed records stay.
     */
    suspend fun clearExerciseData() {
        database.apply {
            exerciseDetailsDao().removeAll()
            exerciseDao().removeAll()
            workoutBlockDao().removeAll()
        }
    }

    /**
     * Clears the in-memory history first, then every database table, so no cached page outlives
     * the data.
     */
    suspend fun clearCache() {
        workoutCompletedDataProvider.clear()
        dropWorkoutDataBase()
    }

    /**
     * The welcome workout is fetched by id, stored as a user workout and given its link rows keyed
     * by welcomeWorkoutId. No schedule or type is written for it.
     */
    suspend fun getWelcomeWorkoutData(workoutId: Int): UserWorkoutEntity {
        val workout = workoutApiService.getWorkoutById(workoutId)
        val userWorkout = welcomeWorkoutEntityMapper.map(workout)

        database.apply {
            userWorkoutDao().insert(userWorkout)
            syncWelcomeWorkoutData(workout)
        }

        return userWorkout
    }

    /**
     * clearAllTables is a blocking call, so it is moved onto the IO dispatcher instead of running
     * on the caller's thread.
     */
    private suspend fun dropWorkoutDataBase() {
        withContext(Dispatchers.IO) {
            database.clearAllTables()
        }
    }

    /**
     * Builds the same three kinds of link rows as syncWorkouts, but for a single workout. Null
     * lists give no rows, and existing rows are upserted rather than cleared.
     */
    private suspend fun syncWelcomeWorkoutData(workout: WelcomeWorkoutApiModel) {
        val bodyParts = workout
            .bodyPart
            ?.map { workoutToBodyPartMapper.map(workout.welcomeWorkoutId to it) }
            ?: listOf()

        val bodyPartGroups = workout
            .bodyPartGroup
            ?.map { workoutToBodyPartGroupMapper.map(workout.welcomeWorkoutId to it) }
            ?: listOf()

        val equipments = workout
            .equipment
            ?.map { userWorkoutToEquipmentMapper.map(workout.welcomeWorkoutId to it) }
            ?: listOf()

        database.apply {
            workoutToBodyPartDao().insertOrUpdate(bodyParts)
            workoutToBodyPartGroupDao().insertOrUpdate(bodyPartGroups)
            userWorkoutToEquipmentDao().insertOrUpdate(equipments)
        }
    }
}
