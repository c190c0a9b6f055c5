/*
 * Holds the plan-adjust screen's state, loading the workout schedules once, keeping a copy as the
 * baseline and a working list that user edits replace. uiItems rebuilds the sectioned list from
 * each new working list, and hasChanging and hasActiveSchedule compare or inspect it to decide
 * which back-press dialog to show. Drags rebuild schedules from uiItems, editing their days in
 * place, and re-emit the working list in the new order. uploadSchedule sends the working list and
 * then signals planSaved.
 */
package com.zenlevan.ui.plan.adjust

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.core.extensions.getLastCachedValue
import com.zenlevan.core.extensions.isEqual
import com.zenlevan.core.extensions.move
import com.zenlevan.workout.domain.WorkoutSchedule
import com.zenlevan.workout.domain.interactors.plan.GetWorkoutSchedulesInteractor
import com.zenlevan.workout.domain.interactors.plan.UploadWorkoutScheduleInteractor

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

import tech.torravel.fitapps_arch.BaseViewModel

class PlanAdjustViewModel @Inject constructor(
    private val getWorkoutSchedulesInteractor: GetWorkoutSchedulesInteractor,
    private val uploadWorkoutScheduleInteractor: UploadWorkoutScheduleInteractor,
    private val analyticsTracker: FCAnalytics,
) : BaseViewModel() {

    /**
     * Baseline holding each loaded schedule's duplicate(), kept apart from the working list
     * because updatePlanAdjustItems clears and refills days on the working objects.
     */
    private val originWorkoutSchedule = MutableSharedFlow<List<WorkoutSchedule>>(replay = 1)
    private val mutableWorkoutSchedule = MutableSharedFlow<List<WorkoutSchedule>>(replay = 1)

    /**
     * Starts as an empty list until the first working list arrives; replay 1 upstream means a late
     * collector still gets the latest list.
     */
    val uiItems: StateFlow<List<PlanAdjustItem>> = mutableWorkoutSchedule
        .map { workoutSchedules ->
            buildPlanAdjustModels(workoutSchedules)
        }
        .stateIn(scope, SharingStarted.Lazily, emptyList())

    /**
     * Only enabled schedules are compared, so edits to disabled ones never count as a change;
     * combine emits only once both flows have a value.
     */
    val hasChanging: SharedFlow<Boolean> = originWorkoutSchedule
        .combine(mutableWorkoutSchedule) { originPlan, updatePlan ->
            !originPlan.filter { it.isEnabled }.isEqual(updatePlan.filter { it.isEnabled })
        }
        .shareIn(scope, SharingStarted.WhileSubscribed(), replay = 1)

    val hasActiveSchedule: SharedFlow<Boolean> = mutableWorkoutSchedule
        .map { it.any { schedule -> schedule.isEnabled } }
        .shareIn(scope, SharingStarted.WhileSubscribed(), replay = 1)

    private val _planSaved = MutableSharedFlow<Unit>()
    val planSaved = _planSaved.asSharedFlow()

    private val _dialogState = MutableStateFlow(Dialogs.NONE)
    val dialogState = _dialogState.asStateFlow()

    /**
     * The baseline is emitted before the working list, so the copies are taken before any edit can
     * reach the loaded objects.
     */
    init {
        runCoroutine(withProgress = true) {
            val workoutSchedules = getWorkoutSchedulesInteractor()
            setUpOriginWorkoutSchedule(workoutSchedules)
            mutableWorkoutSchedule.emit(workoutSchedules)
        }
    }

    fun handleBackPressed(): Boolean {

        // Anything but true, including no cached value yet, lets the caller handle back normally.
        if (hasChanging.getLastCachedValue() != true) {
            return false
        }

        // With unsaved edits, an active plan asks about discarding, while a plan with no enabled
        // schedule gets the empty-plan dialog.
        _dialogState.value = if (hasActiveSchedule.getLastCachedValue() == true) {
            Dialogs.UN_SAVE_DIALOG
        } else {
            Dialogs.EMPTY_PLAN_DIALOG
        }
        return true
    }

    fun dismissDialog() {
        _dialogState.value = Dialogs.NONE
    }

    fun updateSchedule(schedule: WorkoutSchedule) {
        runCoroutine {
            // Nothing is loaded yet, so the edit is dropped.
            val oldWorkoutSchedules = mutableWorkoutSchedule.getLastCachedValue() ?: return@runCoroutine
            // Every entry whose workout type id matches is replaced, and if none matches the same
            // list is re-emitted unchanged.
            val workoutSchedules = oldWorkoutSchedules.map { workoutSchedule ->
                if (workoutSchedule.workoutType.id == schedule.workoutType.id) {
                    schedule
                } else {
                    workoutSchedule
                }
            }
            mutableWorkoutSchedule.emit(workoutSchedules)
        }
    }

    // Schedules moved under the first header get their default days back,
    // schedules moved under the last header lose their days.
    fun updatePlanAdjustItems(from: Int, to: Int) {
        // Example: [Message, Header, A, B, GoalInfo, DisabledHeader, C] with C dragged from 6 to 3
        // puts C between the headers; if C is not enabled it gets its default days, and [A, C, B]
        // is emitted.
        runCoroutine {

            val workoutTypeItems = uiItems.value.toMutableList().apply { move(from, to) }

            // Without a disabled section only one header exists, so the last-header search matches
            // the first and becomes -1.
            val enabledHeaderStart = workoutTypeItems.indexOfFirst { item -> item is PlanAdjustItem.Header }
            val disabledHeaderStart = workoutTypeItems.indexOfLast { item -> item is PlanAdjustItem.Header }
                .takeIf { it != enabledHeaderStart } ?: -1

            val actualEnabledItems = workoutTypeItems.subList(
                fromIndex = enabledHeaderStart + 1,
                toIndex = if (disabledHeaderStart != -1) disabledHeaderStart else workoutTypeItems.size,
            )

            // Already enabled schedules keep their days when reordered within the enabled section.
            actualEnabledItems.filterIsInstance<PlanAdjustItem.Schedule>()
                .filter { !it.schedule.isEnabled }
                .forEach { item ->
                    with(item.schedule.days) {
                        // This edits the schedule object shared with the current working list, not
                        // a copy.
                        clear()
                        val defaultDays = item.schedule.workoutType.defaultDays
                        addAll(defaultDays)
                    }
                }

            if (disabledHeaderStart != -1) {
                val actualDisabledItems = workoutTypeItems.subList(
                    fromIndex = disabledHeaderStart + 1,
                    toIndex = workoutTypeItems.size,
                )
                actualDisabledItems.filterIsInstance<PlanAdjustItem.Schedule>()
                    .filter { it.schedule.isEnabled }
                    .forEach { item -> item.schedule.days.clear() }
            }

            // Schedule order in the list becomes the new working order; messages, headers and
            // other items are dropped.
            val workoutSchedules = workoutTypeItems
                .filterIsInstance<PlanAdjustItem.Schedule>()
                .map { it.schedule }

            mutableWorkoutSchedule.emit(workoutSchedules)
        }
    }

    fun uploadSchedule() {
        runCoroutine(withProgress = true) {
            val currentSchedule = mutableWorkoutSchedule.getLastCachedValue() ?: return@runCoroutine
            uploadWorkoutScheduleInteractor(currentSchedule)
            // planSaved has no replay, so a save signal with no collector at that moment is lost.
            _planSaved.emit(Unit)
        }
    }

    fun trackScreenLoad() {
        analyticsTracker.trackEvent(
            "plan_adjust__screen__load",
            "version" to "A",
        )
    }

    private suspend fun setUpOriginWorkoutSchedule(workoutSchedules: List<WorkoutSchedule>) {
        withContext(Dispatchers.Default) {
            val originWorkoutSchedules = workoutSchedules.map { workoutSchedule -> workoutSchedule.duplicate() }
            originWorkoutSchedule.emit(originWorkoutSchedules)
        }
    }


    enum class Dialogs { UN_SAVE_DIALOG, EMPTY_PLAN_DIALOG, NONE }

    internal suspend fun buildPlanAdjustModels(
        workoutSchedules: List<WorkoutSchedule>
    ): List<PlanAdjustItem> = withContext(Dispatchers.Default) {

        // Sections are split by whether days is empty, not by isEnabled.
        val enabledSchedules = workoutSchedules
            .filter { schedule -> schedule.days.isNotEmpty() }
            .map { schedule -> PlanAdjustItem.Schedule(schedule) }

        // An empty enabled section shows the no-argument Message and an Empty placeholder under
        // the header.
        val enabledTitleBlock = if (enabledSchedules.isEmpty()) {
            listOf(
                PlanAdjustItem.Message(),
                PlanAdjustItem.Header(common.R.string.plan_adjust_your_activities),
                PlanAdjustItem.Empty(),
            )
        } else {
            mutableListOf<PlanAdjustItem>().apply {
                addAll(enabledSchedules)
                add(0, PlanAdjustItem.Message(common.R.string.plan_adjust_description))
                add(1, PlanAdjustItem.Header(common.R.string.plan_adjust_your_activities))
                // The check covers all schedules, so a required but disabled schedule still adds
                // GoalInfo after the enabled ones.
                if (workoutSchedules.any { it.isRequired }) {
                    add(PlanAdjustItem.GoalInfo)
                }
            }
        }


        val disabledSchedules = workoutSchedules
            .filter { schedule -> schedule.days.isEmpty() }
            .map { schedule -> PlanAdjustItem.Schedule(schedule) }
            .toMutableList<PlanAdjustItem>()

        // The disabled header appears only when at least one schedule has no days, which is what
        // lets updatePlanAdjustItems treat a single header as no disabled section.
        if (disabledSchedules.isNotEmpty()) {
            disabledSchedules.add(
                0,
                PlanAdjustItem.Header(common.R.string.plan_adjust_disabled_workout_type)
            )
        }

        return@withContext enabledTitleBlock + disabledSchedules
    }

}
