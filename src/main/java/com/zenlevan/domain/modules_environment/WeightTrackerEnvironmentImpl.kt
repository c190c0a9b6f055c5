/*
 * Serves the weight tracker module by forwarding each call to the plan connector, the insight
 * connector, the rate-us helper or the target-weight interactor. It keeps no state. Rate-us checks
 * from here always use the weight-added trigger.
 */
package com.zenlevan.domain.modules_environment

import android.app.Activity
import com.zenlevan.core.models.RateUsTrigger
import com.zenlevan.domain.interactors.GetTargetWeightByUserUnitsInteractor
import com.zenlevan.feature.feedback.domain.rate_us.RateUsHelper
import com.zenlevan.insight.connector.InsightModuleConnector
import com.zenlevan.plan.connector.PlanModuleConnector
import com.zenlevan.weight_tracker.environment.WeightTrackerEnvironment
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

class WeightTrackerEnvironmentImpl @Inject constructor(
    private val planModuleConnector: PlanModuleConnector,
    private val insightModuleConnector: InsightModuleConnector,
    private val rateUsHelper: RateUsHelper,
    private val getTargetWeightWithUserUnitsInteractor: GetTargetWeightByUserUnitsInteractor,
) : WeightTrackerEnvironment {
    override suspend fun completeWeightTrackerTask() =
        planModuleConnector.completeWeightTrackerTask()

    /**
     * Reads come from the interactor, while updates go straight to the plan connector's step goal.
     */
    override suspend fun getTargetWeightPlanSettings() =
        getTargetWeightWithUserUnitsInteractor()

    /**
     * The value is passed through with no unit conversion here.
     */
    override suspend fun updateTargetWeightPlanSettings(weightMetric: Double) =
        planModuleConnector.updateUserTargetWeightStepGoal(weightMetric)

    override suspend fun updateWeightStatisticData() =
        insightModuleConnector.updateWeightStatisticData()

    /**
     * The review runs in the caller's scope and activity, so it ends if that scope is cancelled.
     */
    override fun collectAndLaunchRateUsReview(scope: CoroutineScope, activity: Activity) =
        rateUsHelper.collectAndLaunchReview(scope, activity)

    override fun needToShowRateUs() = rateUsHelper.needToShowRateUs(RateUsTrigger.WEIGHT_ADDED)
}
