/*
 * Runs a multi-step plan setup wizard. The steps go goal, then optional recommended activities,
 * days, body parts, fitness level, equipment and extra activities, and end with plan creation.
 * Each selection is kept in a private MutableStateFlow and exposed read-only. Routes are sent
 * through the destination shared flow, and modal choices go through destinationModal. At
 * construction the view model loads activities, training goals and equipment. Later steps look up
 * the selected goal in _trainingGoals, together with the selected recommended ids, to decide which
 * screens to skip. The final step builds a PlanSetupRequest from every selection, passes it to the
 * plan connector, and then fires userGeneratedNewPlan.
 */
package com.zenlevan.ui.plan.plan_setup

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.components.product.models.EquipmentGroupComponent
import com.zenlevan.core.extensions.getLongName
import com.zenlevan.core.utils.LocalDateUtils
import com.zenlevan.plan.connector.PlanModuleConnector
import com.zenlevan.plan.domain.models.ExtraWorkoutType
import com.zenlevan.plan.domain.models.PlanSetupRequest
import com.zenlevan.plan.domain.models.training_goal.TrainingGoals
import com.zenlevan.ui.mapper.EquipmentGroupComponentMapper
import com.zenlevan.ui.mapper.RecommendedActivityMapper
import com.zenlevan.ui.plan.adjust.settings.TargetAreas
import com.zenlevan.ui.plan.plan_setup.fitness_level.PlanSetupFitnessLevelModel
import com.zenlevan.ui.plan.plan_setup.goal.GoalItemModel
import com.zenlevan.ui.plan.plan_setup.info.InfoModel
import com.zenlevan.ui.plan.plan_setup.recommended.RecommendedActivityModel
import com.zenlevan.user.interactors.user_features.IsWorkoutLibraryFeatureEnabledInteractor
import com.zenlevan.workout.domain.BodyPartGroup
import com.zenlevan.workout.domain.EquipmentGroup
import com.zenlevan.workout.domain.WorkoutType
import com.zenlevan.workout.domain.interactors.plan.FetchWorkoutTypesInteractor
import com.zenlevan.workout.domain.interactors.workout.GetBodyPartGroupInteractor
import com.zenlevan.workout.domain.interactors.workout.GetFullEquipmentGroupInteractor
import com.zenlevan.workout.domain.interactors.workout.GetPurchasedPremiumWorkoutTypesInteractor
import com.zenlevan.workout.domain.interactors.workout.GetWorkoutTypeFullDataInteractor
import com.zenlevan.workout.domain.interactors.workout.GetWorkoutTypeInteractor
import java.time.DayOfWeek
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_arch.BaseViewModel

const val DEFAULT_VALUE = -1

/**
 * The feature-flag interactor is not kept as a field. It is called once at construction to build
 * shouldShowAdditionalActivities.
 */
class PlanSetupViewModel @Inject constructor(
    isWorkoutLibraryFeatureEnabledInteractor: IsWorkoutLibraryFeatureEnabledInteractor,
    private val getWorkoutTypeFullDataInteractor: GetWorkoutTypeFullDataInteractor,
    private val getBodyPartGroupInteractor: GetBodyPartGroupInteractor,
    private val getFullEquipmentGroupInteractor: GetFullEquipmentGroupInteractor,
    private val equipmentGroupMapper: EquipmentGroupComponentMapper,
    private val loadAndCacheWorkoutTypesInteractor: FetchWorkoutTypesInteractor,
    private val getWorkoutTypeInteractor: GetWorkoutTypeInteractor,
    private val getPurchasedPremiumWorkoutTypesInteractor: GetPurchasedPremiumWorkoutTypesInteractor,
    private val planModuleConnector: PlanModuleConnector,
    private val recommendedActivityMapper: RecommendedActivityMapper,
    private val analyticTracker: FCAnalytics
) : BaseViewModel() {

    /**
     * This fires once, after setupPersonalPlan returns and the creation event is tracked. The flow
     * has no replay, so a collector that is not active at that moment never sees it.
     */
    private val _userGeneratedNewPlan: MutableSharedFlow<Unit> = MutableSharedFlow()
    val userGeneratedNewPlan: SharedFlow<Unit> = _userGeneratedNewPlan.asSharedFlow()

    /**
     * As a StateFlow, picking the same modal again does not re-emit. The content of each modal
     * therefore lives in separate flows such as _infoWorkoutActivity and _infoEquipmentGroup.
     */
    private val _destinationModal: MutableStateFlow<ModalDialogRoutes> =
        MutableStateFlow(ModalDialogRoutes.InfoModal)
    val destinationModal: StateFlow<ModalDialogRoutes> = _destinationModal.asStateFlow()

    /**
     * This has no replay. Each navigate call emits one route, and a route emitted while nothing
     * collects is dropped.
     */
    private val _destination: MutableSharedFlow<PlanSetupRoutes> = MutableSharedFlow()
    val destination: SharedFlow<PlanSetupRoutes> = _destination.asSharedFlow()

    /**
     * Days are kept in the order they were tapped. This order carries through to daysSelectIds and
     * selectedDaysNameEng.
     */
    private val _selectedDays = MutableStateFlow<List<DayOfWeek>>(listOf())
    val selectedDays: StateFlow<List<DayOfWeek>> = _selectedDays.asStateFlow()

    /**
     * This is filled only by tryNavigateBodyGroupScreen. It holds the whole-body group plus the
     * other body part groups of the selected activities.
     */
    private val _targetAreas = MutableStateFlow<TargetAreas?>(null)
    val targetAreas: StateFlow<TargetAreas?> = _targetAreas.asStateFlow()

    /**
     * The update methods keep this list as either [5] alone or a list of ids without 5.
     */
    private val _selectedBodyPartsGroupIds = MutableStateFlow<List<Int>>(listOf())
    val selectedBodyPartsGroupIds: StateFlow<List<Int>> = _selectedBodyPartsGroupIds.asStateFlow()

    /**
     * A value of -1 means no level is picked. tryNavigateToFitnessLvlScreen sets BEGINNER itself
     * when no selected activity needs a higher level.
     */
    private val _selectedFitnessLvlId = MutableStateFlow(-1)
    val selectedFitnessLvlId: StateFlow<Int> = _selectedFitnessLvlId.asStateFlow()

    private val _equipmentGroup = MutableStateFlow<List<EquipmentGroupComponent>>(listOf())
    val equipmentGroup: StateFlow<List<EquipmentGroupComponent>> = _equipmentGroup.asStateFlow()

    /**
     * A value of -1 means no equipment is picked. selectedEquipmentId turns -1 into null for the
     * request.
     */
    private val _selectedEquipmentGroupId = MutableStateFlow(-1)
    val selectedEquipmentGroupId: StateFlow<Int> = _selectedEquipmentGroupId.asStateFlow()

    private val _infoEquipmentGroup = MutableStateFlow<EquipmentGroup?>(null)
    val infoEquipmentGroup: StateFlow<EquipmentGroup?> = _infoEquipmentGroup.asStateFlow()

    /**
     * This starts as published, non-premium workout types in shuffled order.
     * filterExtraActivitiesList then takes out the selected goal's required and recommended types.
     */
    private val _extraActivities = MutableStateFlow<List<WorkoutType>>(listOf())
    val extraActivities: StateFlow<List<WorkoutType>> = _extraActivities.asStateFlow()

    private val _selectedExtraActivitiesId = MutableStateFlow<List<Int>>(listOf())
    val selectedExtraActivitiesId: StateFlow<List<Int>> = _selectedExtraActivitiesId.asStateFlow()

    private val _infoWorkoutActivity = MutableStateFlow<InfoModel?>(null)
    val infoWorkoutActivity: StateFlow<InfoModel?> = _infoWorkoutActivity.asStateFlow()

    private val _goalItemModels = MutableStateFlow<List<GoalItemModel>>(listOf())
    val goalItemModels: StateFlow<List<GoalItemModel>> = _goalItemModels.asStateFlow()

    /**
     * A value of -1 means no goal is picked. Every goal lookup below matches on this id, so while
     * it is -1 they find nothing, unless a goal has id -1.
     */
    private val _selectedGoalItemId = MutableStateFlow(-1)
    val selectedGoalItemId: StateFlow<Int> = _selectedGoalItemId.asStateFlow()

    /**
     * This stays null until loadTrainingGoals finishes. Until then, the required, recommended and
     * name lookups return null or empty.
     */
    private val _trainingGoals = MutableStateFlow<TrainingGoals?>(null)

    private val _recommendedActivities = MutableStateFlow<List<RecommendedActivityModel>>(listOf())
    val recommendedActivities: StateFlow<List<RecommendedActivityModel>> =
        _recommendedActivities.asStateFlow()

    private val _selectedRecommendedItemId = MutableStateFlow<List<Int>>(listOf())
    val selectedRecommendedItemId: StateFlow<List<Int>> = _selectedRecommendedItemId.asStateFlow()

    private val _dialogState =
        MutableStateFlow<ClosePlanSetupDialogState>(ClosePlanSetupDialogState.NONE)
    val dialogState: StateFlow<ClosePlanSetupDialogState> = _dialogState.asStateFlow()
    /**
     * This is set to true only when the user picks a goal different from the current one.
     * goalContinueClicked rebuilds and reshuffles the recommended list only in that case, so
     * continuing again with the same goal keeps the earlier list.
     */
    private val shouldUpdateRecommended: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Read only by trackGeneratePlan, as the "source" value.
     */
    private var sourceName: String? = null

    /**
     * This is collected eagerly and reads false until the interactor's first value arrives. It
     * gates both the recommended and the extra activities screens.
     */
    val shouldShowAdditionalActivities: StateFlow<Boolean> =
        isWorkoutLibraryFeatureEnabledInteractor()
            .stateIn(scope, SharingStarted.Eagerly, false)

    init {
        loadPlanSetupData()
    }

    fun getFitnessLevelLists() = listOf(
        PlanSetupFitnessLevelModel.BEGINNER,
        PlanSetupFitnessLevelModel.INTERMEDIATE,
        PlanSetupFitnessLevelModel.ADVANCED
    )

    /**
     * Strips the whole-body id before building the request. For example, [5] becomes an empty
     * list, and [2, 3] stays [2, 3].
     */
    private fun getSelectedBodyPartsId(): List<Int> =
        _selectedBodyPartsGroupIds.value.filterNot { it == 5 }

    /**
     * Every screen load is reported with the fixed version "DEFAULT".
     */
    fun trackScreenLoad(eventName: String) {
        analyticTracker.trackScreenLoad(
            eventName,
            mapOf("version" to "DEFAULT")
        )
    }

    fun goalContinueClicked() {
        runCoroutine {
            // Finds the goal whose id equals the selected goal id. It is null when goals are not
            // loaded yet or nothing is picked.
            val selectedGoal = _trainingGoals.value?.trainingGoalData
                ?.firstOrNull { it.id == _selectedGoalItemId.value }
            // Required ids are resolved to internal names for analytics only. A type that cannot
            // be found gives a null entry.
            val required = selectedGoal?.workoutTypes?.required
                ?.map { getWorkoutTypeInteractor.invoke(it) }
                ?.map { it?.internalName }
            analyticTracker.trackContinueClick(
                "easy_setup_goals",
                mapOf("training_goal" to selectedGoal?.internalName, "training_required" to required)
            )
            val recommendedIds = selectedGoal?.workoutTypes?.recommended
            // With no recommended ids, or with the library feature off, the recommended screen is
            // skipped and the wizard goes straight to Days.
            if (recommendedIds.isNullOrEmpty() || !shouldShowAdditionalActivities.value) {
                navigate(PlanSetupRoutes.Days)
                return@runCoroutine
            }
            // These lookups run before the flag check, so they also run when the existing list is
            // reused.
            val recommended = recommendedIds.map {
                getWorkoutTypeInteractor.invoke(it)
            }

            // The goal has not changed since the list was last built, so the current shuffled list
            // and its selections are kept.
            if (!shouldUpdateRecommended.value) {
                navigate(PlanSetupRoutes.RecommendedActivities)
                return@runCoroutine
            }
            // Types that cannot be found are dropped before mapping. The result is shuffled, so
            // each new goal shows its recommendations in random order.
            val recommendedActivities = recommended.mapNotNull { it?.let { activity ->
                recommendedActivityMapper.map(activity)
            } }.shuffled()
            _recommendedActivities.emit(recommendedActivities)
            // Clearing the flag means that coming back to this step with the same goal reuses the
            // list just emitted.
            shouldUpdateRecommended.emit(false)
            navigate(PlanSetupRoutes.RecommendedActivities)
        }
    }

    /**
     * Tracks the chosen recommended activities before moving to the Days step.
     */
    fun recommendedContinueClicked() {
        runCoroutine {
            trackRecommendedSelected()
            navigate(PlanSetupRoutes.Days)
        }
    }

    /**
     * Body part groups are gathered from the required types of the selected goal and from the
     * selected recommended types. When none of them has any, the body part step is skipped.
     */
    fun daysContinueClicked() {
        runCoroutine {
            trackDaysSelected()
            val items = getBodyPartsGroup()
            if (items.isEmpty()) {
                tryNavigateToFitnessLvlScreen()
            } else {
                tryNavigateBodyGroupScreen()
            }
        }
    }

    /**
     * Unlike the other continue handlers, this one does not wrap its work in runCoroutine. Both of
     * the calls it makes start their own coroutine.
     */
    fun onBodyPartContinueClick() {
        trackBodyPartSelected()
        tryNavigateToFitnessLvlScreen()
    }

    fun onFitnessLevelContinueClicked() {
        runCoroutine {
            trackFitnessLvlSelected()
            tryNavigateEquipmentScreen()
        }
    }

    /**
     * The extra activities list is filtered before the screen is shown. When the library feature
     * is off, the plan is created right away.
     */
    fun onEquipmentGroupContinueClicked() {
        filterExtraActivitiesList()
        trackEquipmentSelected()
        if (shouldShowAdditionalActivities.value) {
            navigate(PlanSetupRoutes.ExtraActivities)
        } else {
            createPlanClicked()
        }
    }

    /**
     * Unlike clearSelection, this also resets the goal to -1. That empties every goal-based
     * lookup.
     */
    fun clearPlanSetup() {
        _selectedGoalItemId.value = -1
        clearSelection()
    }

    fun getListOfDays(): List<DayOfWeek> = LocalDateUtils.daysForWeekByLocal()

    /**
     * Tapping a day toggles it. For example, [MONDAY] plus TUESDAY gives [MONDAY, TUESDAY], and
     * tapping MONDAY again gives [TUESDAY].
     */
    fun daySelected(dayOfWeek: DayOfWeek) {
        val newDays = selectedDays.value.toMutableList()
            .also { days ->
                if (days.contains(dayOfWeek)) days.remove(dayOfWeek) else days.add(dayOfWeek)
            }
        _selectedDays.value = newDays
    }

    /**
     * When isSelected is true, any separate body parts already picked are replaced. When it is
     * false, nothing changes.
     */
    fun updateTotalBody(isSelected: Boolean) {
        if (isSelected) {
            // Group 5 stands for the whole body
            _selectedBodyPartsGroupIds.value = listOf(5)
        }
    }

    /**
     * Whole-body (5) is removed first, so picking any single part cancels whole-body. The tapped
     * id is then toggled. For example, [5] plus group 2 gives [2], and [2, 3] plus group 2 gives
     * [3].
     */
    fun updateBodyPartGroups(bodyPartGroup: BodyPartGroup) {
        val newList = _selectedBodyPartsGroupIds.value.toMutableList()
            .also { list ->
                list.remove(5)
                if (list.contains(bodyPartGroup.id)) list.remove(bodyPartGroup.id)
                else list.add(bodyPartGroup.id)
            }
        _selectedBodyPartsGroupIds.value = newList
    }

    fun updateSelectedFitnessLevelId(selectedFitnessLevel: PlanSetupFitnessLevelModel) {
        _selectedFitnessLvlId.value = selectedFitnessLevel.levelId
    }

    fun updateSelectedEquipmentGroupId(selectedId: Int) {
        _selectedEquipmentGroupId.value = selectedId
    }

    /**
     * The modal route is set first, and the group is emitted only after the fetch. When no group
     * has the given id, null is emitted.
     */
    fun equipmentGroupInfoClicked(selectedId: Int) {
        runCoroutine {
            openModalScreen(ModalDialogRoutes.EquipmentModal)
            val equipmentGroup = getEquipmentGroupInfo(selectedId)
            _infoEquipmentGroup.emit(equipmentGroup)
        }
    }

    /**
     * Each call emits through its own runCoroutine block.
     */
    private fun navigate(destination: PlanSetupRoutes) {
        runCoroutine {
            _destination.emit(destination)
        }
    }

    /**
     * Fetches the full group list on every call and returns the group whose id matches. It returns
     * null when none matches.
     */
    private suspend fun getEquipmentGroupInfo(id: Int): EquipmentGroup? {
        return getFullEquipmentGroupInteractor().firstOrNull { it.id == id }
    }

    /**
     * A null type is ignored, so no modal opens. Info opened from here is marked as required.
     */
    fun infoModalScreenClicked(workoutType: WorkoutType?) {
        if (workoutType != null) {
            _infoWorkoutActivity.value = InfoModel(
                preview = workoutType.preview,
                mediaUrl = workoutType.mediaUrl,
                title = workoutType.name,
                description = workoutType.description,
                isRequired = true
            )
            openModalScreen(ModalDialogRoutes.InfoModal)
        }
    }

    /**
     * Info opened for a recommended activity is marked as not required. A null model is ignored.
     */
    fun infoRecommendedActivityClicked(recommendedActivityModel: RecommendedActivityModel?) {
        if (recommendedActivityModel != null) {
            _infoWorkoutActivity.value = InfoModel(
                preview = recommendedActivityModel.preview,
                mediaUrl = recommendedActivityModel.mediaUrl,
                title = recommendedActivityModel.itemName,
                description = recommendedActivityModel.itemDescription,
                isRequired = false
            )
            openModalScreen(ModalDialogRoutes.InfoModal)
        }
    }

    /**
     * Toggles the type's id in the selected extra activities. For example, [4] plus 7 gives [4,
     * 7], and 4 again gives [7].
     */
    fun onSelectExtraActivity(workoutType: WorkoutType) {
        val newList = _selectedExtraActivitiesId.value.toMutableList()
            .also { list ->
                if (list.contains(workoutType.id)) list.remove(workoutType.id)
                else list.add(workoutType.id)
            }
        _selectedExtraActivitiesId.value = newList
    }

    /**
     * Tracks the extra activities first. setupPlan then starts its own coroutine to build and send
     * the request.
     */
    fun createPlanClicked() {
        runCoroutine(withProgress = true) {
            trackExtraSelected()
            setupPlan()
        }
    }

    /**
     * The steps run in order. If setupPersonalPlan throws, the creation event is not tracked and
     * userGeneratedNewPlan does not fire.
     */
    private fun setupPlan() {
        runCoroutine(withProgress = true) {
            planModuleConnector.setupPersonalPlan(getPlanSetupRequest())
            trackGeneratePlan()
            _userGeneratedNewPlan.emit(Unit)
        }
    }

    fun extraActivityInfoClicked(workoutType: WorkoutType) {
        _infoWorkoutActivity.value = InfoModel(
            preview = workoutType.preview,
            mediaUrl = workoutType.mediaUrl,
            title = workoutType.name,
            description = workoutType.description,
            isRequired = false
        )
        openModalScreen(ModalDialogRoutes.InfoModal)
    }

    /**
     * Picking a goal clears every other selection, even when it is the same goal again. The
     * recommended list is marked for a rebuild only when the goal id changes.
     */
    fun onSelectGoalItem(goalItemModel: GoalItemModel) {
        clearSelection()
        shouldUpdateRecommended.value = _selectedGoalItemId.value != goalItemModel.goalItemId
        _selectedGoalItemId.value = goalItemModel.goalItemId
    }

    /**
     * Toggles the recommended item's id, using the same add-or-remove rule as the other
     * multi-select lists.
     */
    fun onSelectRecommendedItem(recommendedActivityModel: RecommendedActivityModel) {
        val updatedItems = _selectedRecommendedItemId.value.toMutableList()
            .also { list ->
                if (list.contains(recommendedActivityModel.itemId)) {
                    list.remove(recommendedActivityModel.itemId)
                } else {
                    list.add(recommendedActivityModel.itemId)
                }
            }
        _selectedRecommendedItemId.value = updatedItems
    }

    fun userClickClosePlanSetup() {
        _dialogState.value = ClosePlanSetupDialogState.CLOSE_PLAN_SETUP
    }

    fun setSourcePlanSetup(source: String?) {
        sourceName = source
    }

    fun dismissDialog() {
        _dialogState.value = ClosePlanSetupDialogState.NONE
    }

    /**
     * The loads run one after another: activities, then goals, then equipment. The goal cards
     * appear only after the activities have loaded.
     */
    private fun loadPlanSetupData() {
        runCoroutine(withProgress = true) {
            loadAllActivities()
            loadTrainingGoals()
            loadEquipments()
        }
    }

    private suspend fun getPlanSetupRequest(): PlanSetupRequest {
        // Purchased premium types come first, followed by the user's extra activities. Days are
        // sent as DayOfWeek ordinals. A type that cannot be found gives an entry whose days and id
        // are both null.
        val extraWorkoutTypes = buildList {
            addAll(getPurchasedPremiumWorkoutTypesInteractor().map {
                ExtraWorkoutType(
                    days = it?.defaultDays?.map { d -> d.ordinal },
                    workoutTypeId = it?.id
                )
            })
            addAll(_selectedExtraActivitiesId.value.map { getWorkoutTypeInteractor(it) }
                .map {
                    ExtraWorkoutType(
                        days = it?.defaultDays?.map { d -> d.ordinal },
                        workoutTypeId = it?.id
                    )
                })
        }
        // These arguments are positional, so their order alone decides which list goes into which
        // field of the request.
        return PlanSetupRequest(
            getSelectedBodyPartsId(),
            selectedEquipmentId(),
            extraWorkoutTypes,
            _selectedFitnessLvlId.value,
            _selectedRecommendedItemId.value,
            selectedRequiredIds(),
            daysSelectIds(),
            _selectedGoalItemId.value
        )
    }

    /**
     * Whole-body (5) is not counted here. With two or more other groups the BodyParts screen is
     * shown. With exactly one, that group is selected automatically and the screen is skipped. For
     * example, when the only group is 5, no groups remain after filtering, and the wizard moves to
     * the fitness level step with nothing selected.
     */
    private fun tryNavigateBodyGroupScreen() {
        runCoroutine {
            val bodyParts = getBodyPartsGroup().filterNot {
                it.id == 5
            }
            val totalBody = getBodyPartGroupInteractor(5)
            _targetAreas.emit(TargetAreas(totalBody, bodyParts))
            when {
                bodyParts.size > 1 -> {
                    navigate(PlanSetupRoutes.BodyParts)
                }

                bodyParts.size == 1 -> {
                    _selectedBodyPartsGroupIds.emit(listOf(bodyParts.first().id))
                    tryNavigateToFitnessLvlScreen()
                }

                else -> {
                    tryNavigateToFitnessLvlScreen()
                }
            }
        }
    }

    /**
     * The FitnessLevel screen is shown only when a required or selected recommended type has
     * levels above BEGINNER's levelId. A type that cannot be found counts as 0 levels. Otherwise
     * BEGINNER is stored and the wizard moves on to equipment.
     */
    private fun tryNavigateToFitnessLvlScreen() {
        runCoroutine {
            val currentLvlId = PlanSetupFitnessLevelModel.BEGINNER.levelId
            val workoutTypes = selectedRequired() + selectedRecommended()
            workoutTypes.firstOrNull { (it?.levels ?: 0) > currentLvlId }?.let {
                navigate(PlanSetupRoutes.FitnessLevel)
            } ?: run {
                _selectedFitnessLvlId.emit(currentLvlId)
                tryNavigateEquipmentScreen()
            }
        }
    }

    private suspend fun tryNavigateEquipmentScreen() {
        // The Equipment screen is shown when any selected type lists equipment groups. Otherwise
        // the wizard goes to extra activities when the feature is on, and creates the plan right
        // away when it is off.
        getWorkoutTypesFullData().any { !it?.equipmentGroups.isNullOrEmpty() }.let { condition ->
            when {
                condition -> {
                    navigate(PlanSetupRoutes.Equipment)
                }

                shouldShowAdditionalActivities.value -> {
                    filterExtraActivitiesList()
                    navigate(PlanSetupRoutes.ExtraActivities)
                }

                else -> {
                    createPlanClicked()
                }
            }
        }
    }

    /**
     * Merges the body part groups of all selected types and keeps the first group seen for each
     * id.
     */
    private suspend fun getBodyPartsGroup() =
        getWorkoutTypesFullData().filter { !it?.bodyPartGroups.isNullOrEmpty() }
            .flatMap { it?.bodyPartGroups.orEmpty() }
            .distinctBy { it.id }

    /**
     * Returns one entry per id, in input order. An id with no matching type gives null.
     */
    private suspend fun getWorkoutsInternalName(
        ids: List<Int>
    ) = ids.map { getWorkoutTypeInteractor(it) }.map { it?.internalName }

    private suspend fun getBodyPartsNames(
        bodyPartIds: List<Int>
    ) = bodyPartIds.map { getBodyPartGroupInteractor(it) }.map { it?.internalName }

    private fun openModalScreen(destinationModal: ModalDialogRoutes) {
        _destinationModal.value = destinationModal
    }

    /**
     * Gives English lowercase day names, such as "monday", so the analytics values do not depend
     * on the device locale.
     */
    private fun selectedDaysNameEng(): List<String> {
        return _selectedDays.value.map { it.getLongName(Locale.ENGLISH).lowercase(Locale.ENGLISH) }
    }

    private fun selectedEquipmentId(): Int? {
        return _selectedEquipmentGroupId.value.takeIf { it != -1 }
    }

    /**
     * Uses DayOfWeek ordinals, which run from MONDAY = 0 to SUNDAY = 6, in tap order.
     */
    private fun daysSelectIds(): List<Int> {
        return _selectedDays.value.map { it.ordinal }
    }

    /**
     * Returns an empty list when goals are not loaded, when no goal matches, or when the goal has
     * no required types.
     */
    private fun selectedRequiredIds(): List<Int> {
        return _trainingGoals.value?.trainingGoalData
            ?.firstOrNull { it.id == _selectedGoalItemId.value }
            ?.workoutTypes?.required.orEmpty()
    }

    private suspend fun selectedRequired(): List<WorkoutType?> {
        return selectedRequiredIds().map { getWorkoutTypeInteractor(it) }
    }

    private suspend fun selectedRecommended(): List<WorkoutType?> {
        return _selectedRecommendedItemId.value.map { getWorkoutTypeInteractor(it) }
    }

    private suspend fun trackExtraSelected() {
        analyticTracker.trackContinueClick(
            "easy_setup_extra",
            mapOf(
                "training_extra_workout_types" to getWorkoutsInternalName(
                    _selectedExtraActivitiesId.value
                )
            )
        )
    }

    /**
     * Only published, non-premium types are offered. Premium types reach the request through the
     * purchased-premium interactor instead.
     */
    private suspend fun loadAllActivities() {
        _extraActivities.emit(
            loadAndCacheWorkoutTypesInteractor()
                .filter { it.isPublished && !it.isPremium }
                .shuffled()
        )
    }

    /**
     * Joins the required ids and the selected recommended ids without removing duplicates. An id
     * in both lists is fetched twice.
     */
    private suspend fun getWorkoutTypesFullData() = (
        (_trainingGoals.value?.trainingGoalData
            ?.firstOrNull { it.id == _selectedGoalItemId.value }
            ?.workoutTypes?.required.orEmpty()) + _selectedRecommendedItemId.value
        ).map { getWorkoutTypeFullDataInteractor(it) }

    /**
     * Takes out the goal's required and recommended types from whatever list is current. For
     * example, with the list [1, 2, 3, 4], required [1] and recommended [2], the result is [3, 4].
     */
    private fun filterExtraActivitiesList() {
        runCoroutine {
            val list = _extraActivities.value
            val required = _trainingGoals.value?.trainingGoalData
                ?.firstOrNull { it.id == selectedGoalItemId.value }
                ?.workoutTypes?.required
            val recommended = _trainingGoals.value?.trainingGoalData
                ?.firstOrNull { it.id == selectedGoalItemId.value }
                ?.workoutTypes?.recommended
            val requiredItems = list.filter { required?.contains(it.id) == true }
            val recommendedItem = list.filter { recommended?.contains(it.id) == true }
            val otherItems = list - requiredItems.toSet() - recommendedItem.toSet()
            _extraActivities.emit(otherItems)
        }
    }

    /**
     * Keeps the selected goal id, so the caller decides whether the goal is reset too.
     */
    private fun clearSelection() {
        _selectedFitnessLvlId.value = -1
        _selectedEquipmentGroupId.value = -1
        _selectedDays.value = listOf()
        _selectedExtraActivitiesId.value = listOf()
        _selectedBodyPartsGroupIds.value = listOf()
        _selectedRecommendedItemId.value = listOf()
    }

    private suspend fun loadEquipments() {
        _equipmentGroup.value = getFullEquipmentGroupInteractor().map { equipmentGroupMapper.map(it) }
    }

    /**
     * A goal card's activitiesList is null when the goal has no required types. Required types
     * that cannot be found are dropped from it.
     */
    private suspend fun loadTrainingGoals() {
        val goals = planModuleConnector.getTrainingGoals()
        _trainingGoals.emit(goals)
        _goalItemModels.emit(
            goals.trainingGoalData.map {
                GoalItemModel(
                    goalItemId = it.id,
                    name = it.name,
                    description = it.description,
                    previewImageLink = it.preview,
                    activitiesList = it.workoutTypes?.required
                        ?.mapNotNull { id -> getWorkoutTypeInteractor(id) }
                )
            }
        )
    }

    private suspend fun trackRecommendedSelected() {
        analyticTracker.trackContinueClick(
            "easy_setup_recommended",
            mapOf(
                "training_recommended" to getWorkoutsInternalName(
                    _selectedRecommendedItemId.value
                )
            )
        )
    }

    /**
     * Sends the raw selection, so whole-body is reported by its own name rather than being
     * stripped as it is in the request.
     */
    private fun trackBodyPartSelected() {
        runCoroutine {
            val names = getBodyPartsNames(_selectedBodyPartsGroupIds.value)
            analyticTracker.trackContinueClick(
                "easy_setup_body_parts",
                mapOf(
                    "training_body_part_groups" to names
                )
            )
        }
    }

    private fun trackDaysSelected() {
        analyticTracker.trackContinueClick(
            "easy_setup_schedule",
            mapOf(
                "training_days" to selectedDaysNameEng(),
                "training_days_number" to _selectedDays.value.size
            )
        )
    }

    /**
     * When the id matches no level, training_level is sent as null.
     */
    private fun trackFitnessLvlSelected() {
        analyticTracker.trackContinueClick(
            "easy_setup_level",
            mapOf(
                "training_level" to PlanSetupFitnessLevelModel.from(
                    _selectedFitnessLvlId.value
                )?.name?.lowercase(Locale.getDefault())
            )
        )
    }

    private fun trackEquipmentSelected() {
        runCoroutine {
            val equipment = getEquipmentGroupInfo(_selectedEquipmentGroupId.value)
            analyticTracker.trackContinueClick(
                "easy_setup_equipment",
                mapOf(
                    "training_equipment_groups" to equipment?.internalName
                )
            )
        }
    }

    /**
     * Extra activity and recommended names are reported together under one key. Body part names
     * come from the raw selection, including whole-body, while the request strips id 5.
     */
    private suspend fun trackGeneratePlan() {
        val equipment = getEquipmentGroupInfo(_selectedEquipmentGroupId.value)
        val extraWorkoutTypes = getWorkoutsInternalName(
            _selectedExtraActivitiesId.value
        ) + getWorkoutsInternalName(
            _selectedRecommendedItemId.value
        )
        analyticTracker.trackEvent(
            "easy_setup__created",
            mapOf(
                "training_goal" to getSelectedGoalName(),
                "training_required" to getWorkoutsInternalName(selectedRequiredIds()),
                "training_extra_workout_types" to extraWorkoutTypes,
                "training_level" to getFitnessLevelName(),
                "training_days" to selectedDaysNameEng(),
                "training_days_number" to _selectedDays.value.size,
                "training_body_part_groups" to getBodyPartsNames(
                    _selectedBodyPartsGroupIds.value
                ),
                "training_equipment_groups" to equipment?.internalName,
                "source" to sourceName
            )
        )
    }

    private fun getSelectedGoalName(): String? {
        return _trainingGoals.value?.trainingGoalData
            ?.firstOrNull { it.id == _selectedGoalItemId.value }
            ?.internalName
    }

    private fun getFitnessLevelName(): String? {
        val name = PlanSetupFitnessLevelModel.from(_selectedFitnessLvlId.value)?.name
        return name?.lowercase(Locale.getDefault())
    }

    companion object {
        const val ARG_SOURCE_PLAN = "arg_source_plan_setup"
    }
}
