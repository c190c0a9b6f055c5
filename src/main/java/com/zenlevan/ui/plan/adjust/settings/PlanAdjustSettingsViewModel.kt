/*
 * Holds the editable state of one workout schedule for the plan-adjust settings screen and derives
 * from it the flows the UI observes. A single MutableStateFlow of WorkoutSchedule is the source:
 * days, level, body part groups and equipment group are mapped from it eagerly, and every update
 * method replaces it with a modified copy. Workout type data loaded once in init feeds the
 * equipment list, the target areas, the default days and the day-count alert. resultSchedule pairs
 * the schedule with the switch so that a switched-off state yields a schedule without days.
 * Instances are built by an assisted Hilt factory reached through an entry point from Compose.
 */
package com.zenlevan.ui.plan.adjust.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.components.product.models.EquipmentGroupComponent
import com.zenlevan.core.extensions.combinePair
import com.zenlevan.core.extensions.isSingle
import com.zenlevan.core.utils.LocalDateUtils
import com.zenlevan.ui.mapper.EquipmentGroupComponentMapper
import com.zenlevan.ui.plan.adjust.PlanAdjustSettingSource
import com.zenlevan.workout.domain.BodyPartGroup
import com.zenlevan.workout.domain.EquipmentGroup
import com.zenlevan.workout.domain.WorkoutSchedule
import com.zenlevan.workout.domain.WorkoutTypeFullData
import com.zenlevan.workout.domain.interactors.workout.GetBodyPartGroupInteractor
import com.zenlevan.workout.domain.interactors.workout.GetEquipmentGroupByIdInteractor
import com.zenlevan.workout.domain.interactors.workout.GetWorkoutTypeFullDataInteractor
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.time.DayOfWeek
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_core.extention.emitGuaranteed

/**
 * workoutSchedule is only the starting value; init and trackScreenLoad read it, so later edits
 * never reach them. sourceName picks the PlanAdjustSettingSource rule in updateDays and is sent as
 * the analytics source.
 */
class PlanAdjustSettingsViewModel @AssistedInject constructor(
    @Assisted private val workoutSchedule: WorkoutSchedule,
    @Assisted private val sourceName: String?,
    private val getWorkoutTypeFullDataInteractor: GetWorkoutTypeFullDataInteractor,
    private val getBodyPartGroupInteractor: GetBodyPartGroupInteractor,
    private val getEquipmentGroupByIdInteractor: GetEquipmentGroupByIdInteractor,
    private val equipmentGroupMapper: EquipmentGroupComponentMapper,
    private val analyticsTracker: FCAnalytics,
) : BaseViewModel() {

    /**
     * Dagger supplies the interactors, mapper and tracker; callers pass only the schedule and
     * source.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted schedule: WorkoutSchedule,
            @Assisted source: String?,
        ): PlanAdjustSettingsViewModel
    }

    /**
     * Update methods assign copies rather than mutating the list fields in place; a StateFlow does
     * not re-emit a copy equal to the current value.
     */
    private val _mutableWorkoutSchedule: MutableStateFlow<WorkoutSchedule> =
        MutableStateFlow(workoutSchedule)
    val mutableWorkoutSchedule: StateFlow<WorkoutSchedule> =
        _mutableWorkoutSchedule.asStateFlow()

    /**
     * Started eagerly in the view model scope so that .value is usable right after construction;
     * the empty list only shows until the first mapping runs.
     */
    val selectedDays: StateFlow<List<DayOfWeek>> = _mutableWorkoutSchedule
        .map { it.days }
        .stateIn(scope, SharingStarted.Eagerly, listOf())

    /**
     * The lookup runs again for every schedule emission, including changes to days or level. A
     * null equipmentGroupId gives null.
     */
    val selectedEquipmentGroup: StateFlow<EquipmentGroup?> = _mutableWorkoutSchedule
        .map { schedule ->
            schedule.equipmentGroupId?.let { id -> getEquipmentGroupByIdInteractor(id) }
        }
        .stateIn(scope, SharingStarted.Eagerly, null)

    /**
     * Seeded with whatever selectedEquipmentGroup holds at construction; afterwards it changes
     * only through updateInfoEquipmentGroup and never follows the selection.
     */
    private val _infoEquipmentGroup = MutableStateFlow(selectedEquipmentGroup.value)
    val infoEquipmentGroup: StateFlow<EquipmentGroup?> = _infoEquipmentGroup.asStateFlow()

    val selectedLevel: StateFlow<Int> = _mutableWorkoutSchedule.map { it.level }
        .stateIn(scope, SharingStarted.Eagerly, 0)

    /**
     * Stays null until init loads the workout type, and remains null if the interactor returns
     * nothing.
     */
    private val _workoutFullData: MutableStateFlow<WorkoutTypeFullData?> = MutableStateFlow(null)

    /**
     * The switch starts on exactly when the incoming schedule already has days.
     */
    private val _switchState = MutableStateFlow(workoutSchedule.days.isNotEmpty())
    val switchState: StateFlow<Boolean> = _switchState.asStateFlow()

    /**
     * Example: switch off with days [MONDAY] emits the schedule with no days. The stored schedule
     * keeps MONDAY, so turning the switch back on restores it.
     */
    val resultSchedule: Flow<WorkoutSchedule> = mutableWorkoutSchedule.combinePair(switchState).map { (schedule, state) ->
        if (state == false) {
            schedule.copy(days = mutableListOf())
        } else {
            schedule
        }
    }

    private val _targetAreas: MutableStateFlow<TargetAreas?> = MutableStateFlow(null)
    val targetAreas: StateFlow<TargetAreas?> = _targetAreas.asStateFlow()

    val selectedBodyPartGroups: StateFlow<List<Int>> = _mutableWorkoutSchedule
        .map { it.bodyPartGroupIds }
        .stateIn(scope, SharingStarted.Eagerly, listOf())

    /**
     * Pairing with _workoutFullData makes the alert recompute once the limits load, even though
     * checkWorkoutAlert reads them directly.
     */
    val workoutAlert: Flow<WorkoutAlertType?> =
        _mutableWorkoutSchedule.combinePair(_workoutFullData).map { (schedule, _) ->
            checkWorkoutAlert(
                selectedDays = schedule.days,
                isRequired = schedule.isRequired,
            )
        }

    val equipmentGroups: StateFlow<List<EquipmentGroupComponent>> = _workoutFullData.map { data ->
        equipmentGroupMapper.map(data?.equipmentGroups ?: listOf())
    }.stateIn(
        scope = scope,
        started = SharingStarted.Eagerly,
        initialValue = listOf(),
    )

    init {
        // Every early return leaves the target areas and equipment list at their empty defaults.
        runCoroutine {
            // воркаут в составе которого тренировка
            _workoutFullData.value = getWorkoutTypeFullDataInteractor(workoutSchedule.workoutType.id)
                ?: return@runCoroutine

            // группы частей тела воркаута
            val bodyPartGroups = _workoutFullData.value?.bodyPartGroups ?: return@runCoroutine
            // Reached only when the loaded data has a non-null list of body part groups.
            tryLoadTargetAreas(bodyPartGroups)
        }
    }

    fun setSwitchState(isChecked: Boolean) {
        if (isChecked) {
            // если тумблер включается
            // и текущее расписание не содержит активированных дней
            // добавляем дни тренировок по умолчанию
            if (_mutableWorkoutSchedule.value.days.isEmpty()) {
                // Each default day goes through updateDays, so the source rules and the empty-days
                // check apply. If defaultDays is null or empty, the switch turns on with no days.
                _workoutFullData.value?.workoutType?.defaultDays?.forEach { updateDays(it) }
            }
        }
        // Set after the defaults are added, so a switch that updateDays turned off is overridden
        // by this value.
        _switchState.value = isChecked
    }

    fun getDaysForWeekByLocal() : List<DayOfWeek> {
        return LocalDateUtils.daysForWeekByLocal()
    }

    /**
     * The id is not checked against the loaded equipmentGroups.
     */
    fun updateEquipmentGroup(equipmentGroupId: Int) {
        _mutableWorkoutSchedule.value = mutableWorkoutSchedule.value.copy(
            equipmentGroupId = equipmentGroupId
        )
    }

    /**
     * Changes only the group shown as info, not the schedule's selection.
     */
    fun updateInfoEquipmentGroup(equipmentGroupId: Int) {
        runCoroutine {
            _infoEquipmentGroup.value = getEquipmentGroupByIdInteractor(equipmentGroupId)
        }
    }

    /**
     * Удаляем все области, если выбрано [selected] "всё тело"
     */
    fun updateTotalBody(selected: Boolean) {
        // Passing false leaves the current body part selection unchanged.
        if (selected) {
            _mutableWorkoutSchedule.value = mutableWorkoutSchedule.value.copy(
                bodyPartGroupIds = emptyList()
            )
        }
    }

    /**
     * Toggles one id. Example: [1, 3] with id 3 gives [1]; with id 2 it gives [1, 3, 2].
     */
    fun updateBodyPartGroups(bodyPartGroup: BodyPartGroup) {
        val bodyPartGroupIds = _mutableWorkoutSchedule.value.bodyPartGroupIds.toMutableList()

        if (bodyPartGroupIds.contains(bodyPartGroup.id)) {
            bodyPartGroupIds.remove(bodyPartGroup.id)
        } else {
            bodyPartGroupIds.add(bodyPartGroup.id)
        }

        _mutableWorkoutSchedule.value = mutableWorkoutSchedule.value.copy(
            bodyPartGroupIds = bodyPartGroupIds
        )
    }

    fun updateLevel(level: Int) {
        _mutableWorkoutSchedule.value = mutableWorkoutSchedule.value.copy(level = level)
    }

    fun updateDays(dayClicked: DayOfWeek) {
        val days = mutableWorkoutSchedule.value.days.toMutableList()

        val key = sourceName ?: ""
        val fullSource = PlanAdjustSettingSource
            .values()
            .firstOrNull {
                // An unmatched key falls back to the first PlanAdjustSettingSource entry.
                key == it.key
            } ?: PlanAdjustSettingSource.values()[0]

        // на карточке плана нельзя удалить последний день тренировки
        if (days.contains(dayClicked)) {
            // Example: from PLAN_CARD with days [MONDAY], clicking MONDAY keeps it. From other
            // sources the same click leaves the list empty.
            if (fullSource != PlanAdjustSettingSource.PLAN_CARD || !days.isSingle()) {
                days.remove(dayClicked)
            }
        } else {
            days.add(dayClicked)
        }

        // если пользователь убрал все дни
        // то выключаем тумблер
        if (days.isEmpty()) {
            // The switch is turned off before the emptied days are stored.
            setSwitchState(false)
        }

        _mutableWorkoutSchedule.value = mutableWorkoutSchedule.value.copy(days = days)
    }

    /**
     * Reports the schedule as it was passed in, not the edited one.
     */
    fun trackScreenLoad() {
        analyticsTracker.trackEvent(
            event = "adjust_type__screen__load",
            params = *arrayOf(
                "version" to "A",
                "workout_type" to workoutSchedule.workoutType.id,
                "workout_type_name" to workoutSchedule.workoutType.internalName,
                "is_required" to workoutSchedule.isRequired.toString(),
                "source" to sourceName,
            ),
        )
    }

    private suspend fun tryLoadTargetAreas(bodyPartGroups: List<BodyPartGroup>) {
        if (bodyPartGroups.isEmpty()) return

        // The body part group with id 5 becomes the first TargetAreas argument, alongside the
        // workout's own groups.
        val totalBody = getBodyPartGroupInteractor(5)
        val targetAreas = TargetAreas(
            totalBody,
            bodyPartGroups
        )

        _targetAreas.emitGuaranteed(targetAreas)
    }

    /**
     * Required workouts never get an alert. When both limits are set, any count outside them gives
     * MinMaxAlert, so the later single-limit branches only apply when one limit is missing.
     * Example: min 2, max 4, five days gives MinMaxAlert(2, 4); only min 3 with one day gives
     * AtLeastAlert(3). With no data loaded, both limits are null and the result is null.
     */
    private fun checkWorkoutAlert(
        selectedDays: List<DayOfWeek>,
        isRequired: Boolean,
    ): WorkoutAlertType? {
        val maxWorkoutPerDay = _workoutFullData.value?.maxWorkoutPerDay
        val minWorkoutPerDay = _workoutFullData.value?.minWorkoutPerDay
        val selectedDaysSize = selectedDays.size
        val isRequiredRecalculated = isRequired

        return when {
            isRequiredRecalculated -> null
            minWorkoutPerDay != null &&
                    maxWorkoutPerDay != null &&
                    (selectedDaysSize > maxWorkoutPerDay || selectedDaysSize < minWorkoutPerDay) -> WorkoutAlertType.MinMaxAlert(
                min = minWorkoutPerDay,
                max = maxWorkoutPerDay
            )
            minWorkoutPerDay != null &&
                    selectedDaysSize < minWorkoutPerDay -> WorkoutAlertType.AtLeastAlert(
                minWorkoutPerDay
            )
            maxWorkoutPerDay != null &&
                    selectedDaysSize > maxWorkoutPerDay -> WorkoutAlertType.LessThenAlert(
                maxWorkoutPerDay
            )
            else -> null
        }
    }

    companion object {
        @Composable
        internal fun inject(
            schedule: WorkoutSchedule,
            source: String?,
        ): PlanAdjustSettingsViewModel {
            val context = LocalContext.current
            val factoryPrefs =
                EntryPoints.get(context.applicationContext, PlanAdjustSettingsViewModelFactoryEntryPoint::class.java)
            // remember keeps one provider factory across recompositions, capturing the schedule
            // and source of the first composition.
            val factory = remember {
                object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        @Suppress("UNCHECKED_CAST")
                        return factoryPrefs.getPlanAdjustSettingsViewModelFactory().create(
                            schedule = schedule,
                            source = source
                        ) as T
                    }
                }
            }
            // viewModel returns any instance already held by the current ViewModelStoreOwner, so
            // the factory and its arguments are used only for the first creation.
            return viewModel(factory = factory)
        }
    }

    /**
     * Lets Compose code fetch the assisted factory from the application's singleton component
     * without constructor injection.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface PlanAdjustSettingsViewModelFactoryEntryPoint {
        fun getPlanAdjustSettingsViewModelFactory(): Factory
    }
}
