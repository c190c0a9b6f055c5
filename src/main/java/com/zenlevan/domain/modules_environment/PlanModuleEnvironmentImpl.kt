/*
 * Implements the plan module's environment by forwarding each request to the fasting, weight
 * tracker, pedometer, workout and user sources injected through the constructor. Nearly every
 * member is a one-line pass-through, so the plan module depends only on this interface and not on
 * those modules' types. Only the fasting-data method combines two sources. Members that return
 * flows hand back the source flows unchanged, so collection, threading and caching follow those
 * sources. No state is held beyond the injected dependencies.
 */
package com.zenlevan.domain.modules_environment

import com.zenlevan.components.product.models.FastingDataDomain
import com.zenlevan.fasting.connector.FastingModuleConnector
import com.zenlevan.pedometer.connector.PedometerModuleConnector
import com.zenlevan.plan.environment.PlanModuleEnvironment
import com.zenlevan.user.interactors.GetIsPlanSetupInteractor
import com.zenlevan.user.interactors.GetUserInteractor
import com.zenlevan.user.interactors.user_features.IsFastingFeatureEnabledInteractor
import com.zenlevan.weight_tracker.connector.WeightTrackerModuleConnector
import com.zenlevan.workout.domain.interactors.plan.FilterPublishedWorkoutTypeInteractor
import com.zenlevan.workout.domain.interactors.plan.GetCompletedWorkoutsAmountByDateInteractor
import com.zenlevan.workout.domain.interactors.plan.GetRequiredWorkoutsAmountByDateFlowInteractor
import com.zenlevan.workout.domain.interactors.workout.SyncWorkoutScheduleInteractor
import java.time.LocalDate
import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetSelectedFastingPlanInteractor
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetSelectedFastingStateInteractor
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingState

/**
 * Internal, so it is visible only inside its own module; callers reach it through the
 * PlanModuleEnvironment interface.
 */
internal class PlanModuleEnvironmentImpl @Inject constructor(
    private val fastingModuleConnector: FastingModuleConnector,
    private val weightTrackerModuleConnector: Provider<WeightTrackerModuleConnector>,
    private val pedometerModuleConnector: PedometerModuleConnector,
    private val getRequiredWorkoutsAmountByDateFlowInteractor: GetRequiredWorkoutsAmountByDateFlowInteractor,
    private val getCompletedWorkoutsAmountByDateInteractor: GetCompletedWorkoutsAmountByDateInteractor,
    private val isFastingFeatureEnabledInteractor: IsFastingFeatureEnabledInteractor,
    private val getIsPlanSetupInteractor: GetIsPlanSetupInteractor,
    private val syncWorkoutScheduleInteractor: SyncWorkoutScheduleInteractor,
    private val getUserInteractor: GetUserInteractor,
    private val filterPublishedWorkoutTypeIdsInteractor: FilterPublishedWorkoutTypeInteractor,
    private val getSelectedFastingStateInteractor: GetSelectedFastingStateInteractor,
    private val getSelectedFastingPlanInteractor: GetSelectedFastingPlanInteractor,
) : PlanModuleEnvironment {
    override fun userHasFinishedFastingGoal(): Flow<Boolean> {
        return fastingModuleConnector.userHasFinishedFastingGoal()
    }


    override fun getLastTrackedWeightTime(): Flow<LocalDateTime?> {
        // The weight tracker connector is injected as a Provider and resolved with get() on each
        // call rather than at construction, which defers resolving it until this flow is
        // requested.
        return weightTrackerModuleConnector.get().getLastTrackedWeightTime()
    }

    override fun getUserReachStepGoalTodayFlow(): Flow<Boolean> {
        return pedometerModuleConnector.userReachStepGoalTodayFlow
    }

    override suspend fun getWorkoutDoneActivities(date: LocalDate): Int {
        return getCompletedWorkoutsAmountByDateInteractor(date)
    }

    /**
     * The function suspends just to build the flow, so a coroutine is needed even to obtain it.
     * This differs from the done-count above, which suspends for a single Int.
     */
    override suspend fun getWorkoutMaxRequiredTrainingsPerDateFlow(date: LocalDate): Flow<Int> {
        return getRequiredWorkoutsAmountByDateFlowInteractor(date)
    }

    override fun isFastingFeatureEnabled(): Flow<Boolean> {
        return isFastingFeatureEnabledInteractor()
    }

    override fun isPlanSetupFlow(): Flow<Boolean> = getIsPlanSetupInteractor()

    override suspend fun syncWorkoutSchedule() {
        syncWorkoutScheduleInteractor()
    }

    override suspend fun filterPublishedWorkoutTypes(workoutTypeIds: List<Int>): List<Int> {
        return filterPublishedWorkoutTypeIdsInteractor(workoutTypeIds)
    }

    /**
     * Yields null when there is no user or the user has no gender; otherwise it yields the
     * gender's key string.
     */
    override suspend fun getUserGenderKey(): String? = getUserInteractor()?.gender?.key

    override suspend fun getFastingDataDomain(): FastingDataDomain {
        val fastingPlan = getSelectedFastingPlanInteractor()
        val fastingState = getSelectedFastingStateInteractor()
        // A running fast uses its actual start time, otherwise the plan's eating start time
        val eatingStartTime =
            fastingState?.takeIf { it.status == FastingState.FastingStatus.FAST_STARTED }?.fastStartTime?.toLocalTime() ?: fastingPlan?.eatingStartTime
        // The fasting window comes only from the selected plan, so it is null when no plan is
        // selected, even while a fast is running.
        return FastingDataDomain(eatingStartTime, fastingPlan?.fastingWindow)
    }
}
