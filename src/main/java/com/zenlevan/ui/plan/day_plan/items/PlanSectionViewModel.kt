/*
 * Builds the list of plan sections for one day and exposes it as a StateFlow. Four upstream flows
 * are combined into a PlanParams: user features, the workout library flag, the daily task status
 * for the date, and the plan settings. PlanSectionBuilder turns each PlanParams into sections,
 * which are wrapped in StableHolder. Construction also starts setupDailyTasks for the same date,
 * and the date is supplied through the assisted factory.
 */
package com.zenlevan.ui.plan.day_plan.items

import com.zenlevan.components.utils.StableHolder
import com.zenlevan.core.extensions.notNull
import com.zenlevan.plan.connector.PlanModuleConnector
import com.zenlevan.plan.domain.models.training_goal.RequiredTaskType
import com.zenlevan.ui.plan.day_plan.items.model.FeatureStatusParams
import com.zenlevan.ui.plan.day_plan.items.model.PlanParams
import com.zenlevan.user.interactors.user_features.GetUserFeaturesInteractor
import com.zenlevan.user.interactors.user_features.IsWorkoutLibraryFeatureEnabledInteractor
import com.zenlevan.user.model.UserFeature
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_arch.BaseViewModel

class PlanSectionViewModel @AssistedInject constructor(
    @Assisted val date: LocalDate,
    getUserFeaturesInteractor: GetUserFeaturesInteractor,
    isWorkoutLibraryFeatureEnabledInteractor: IsWorkoutLibraryFeatureEnabledInteractor,
    private val planModuleConnector: PlanModuleConnector,
) : BaseViewModel() {

    /**
     * combine emits nothing until each of the four flows has emitted once, then emits again on any
     * change. needToSetupPlan and the four isRequiredForUserGoal suspend calls are queried afresh
     * inside each emission rather than observed, so a change in them alone triggers no new value.
     */
    private val dayItemsPlanParams: Flow<PlanParams> = combine(
        getUserFeaturesInteractor(),
        isWorkoutLibraryFeatureEnabledInteractor(),
        planModuleConnector.getUserDailyTasksStatusFlow(date),
        planModuleConnector.getUserPlanSettingsFlow()
    ) { set, isWorkoutLibraryEnabled, status, settings ->
        PlanParams(
            needToSetupPlan = planModuleConnector.needToSetupPlan(),
            date = date,
            totalRequiredActivities = status.totalActivities,
            featureStatusParams = FeatureStatusParams(
                isPlanOn = set.contains(UserFeature.PLAN),
                trainingTaskIsOn = settings?.trainingTask?.isOn.notNull(),
                trainingTaskRequired = isRequiredForUserGoal(RequiredTaskType.TRAINING),
                workoutLibraryEnabled = isWorkoutLibraryEnabled,
                stepTrackerTaskIsOn = settings?.stepTrackerTask?.isOn.notNull(),
                stepTrackerTaskRequired = isRequiredForUserGoal(RequiredTaskType.PEDOMETER),
                weightTrackerTaskIsOn = settings?.weightTrackerTask?.isOn.notNull(),
                weightTrackerTaskRequired = isRequiredForUserGoal(RequiredTaskType.WEIGHT_TRACKER),
                fastingTaskIsOn = settings?.fastingTask?.isOn.notNull(),
                fastingTaskRequired = isRequiredForUserGoal(RequiredTaskType.FASTING),
                isFastingFeatureEnabled = set.any { it == UserFeature.FASTING },
                isCoachingFeatureEnabled = set.any { it == UserFeature.COACHING },
            )
        )
    }

    /**
     * flowOn changes the dispatcher only for the combine above it. The builder map below runs in
     * the collector's context.
     */
    private val dayItemsList: Flow<StableHolder<List<PlanSections>>> = dayItemsPlanParams
        .flowOn(Dispatchers.Default)
        .map { PlanSectionBuilder(it).build() }
        .map { items ->
            StableHolder(items)
        }

    /**
     * WhileSubscribed starts the upstream on the first collector and cancels it when the last one
     * leaves. Collectors see an empty list until the first combined emission arrives.
     */
    internal val dayItems: StateFlow<StableHolder<List<PlanSections>>> = dayItemsList.stateIn(
        scope = scope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = StableHolder(emptyList())
    )

    /**
     * setupDailyTasks is started at construction, whether or not dayItems is ever collected.
     */
    init {
        runCoroutine {
            planModuleConnector.setupDailyTasks(date)
        }
    }

    private suspend fun isRequiredForUserGoal(type: RequiredTaskType): Boolean =
        planModuleConnector.isRequiredForUserGoal(type)

    /**
     * Dagger supplies every constructor argument except the date, which callers pass to create.
     */
    @AssistedFactory
    interface Factory {
        fun create(date: LocalDate): PlanSectionViewModel
    }

    /**
     * Exposes the assisted factory, so that code outside constructor injection can obtain it.
     */
    interface SectionViewModelFactoryEntryPoint {
        val sectionViewModelAssistedFactory: Factory
    }
}
