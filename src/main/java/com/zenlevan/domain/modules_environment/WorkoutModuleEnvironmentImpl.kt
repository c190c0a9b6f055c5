/*
 * Gives the workout module the notification icon, the user's gender key, debug flags, plan and
 * insight actions and rate-us prompting. The plan and insight connectors come in as Providers and
 * are resolved with get() only when a method runs, not at construction. Debug flags are read fresh
 * on each property access. Rate-us checks from here always use the complete-workout trigger.
 */
package com.zenlevan.domain.modules_environment

import android.app.Activity
import android.content.Context
import com.zenlevan.R
import com.zenlevan.core.models.RateUsTrigger
import com.zenlevan.feature.feedback.domain.rate_us.RateUsHelper
import com.zenlevan.insight.connector.InsightModuleConnector
import com.zenlevan.plan.connector.PlanModuleConnector
import com.zenlevan.prefs.debug.ZenleVanDebugPrefsManager
import com.zenlevan.user.interactors.GetUserInteractor
import com.zenlevan.workout.environment.WorkoutModuleEnvironment
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import tech.torravel.fitapps_debugmenu.utils.DebugUtils
import javax.inject.Inject
import javax.inject.Provider

class WorkoutModuleEnvironmentImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getUserInteractor: GetUserInteractor,
    private val zenleVanDebugPrefsManager: ZenleVanDebugPrefsManager,
    private val planModuleConnector: Provider<PlanModuleConnector>,
    private val insightModuleConnector: Provider<InsightModuleConnector>,
    private val rateUsHelper: RateUsHelper,
) : WorkoutModuleEnvironment {

    /**
     * The icon is a resource from the app module, so the workout module needs no reference of its
     * own to it.
     */
    override val notificationIconRes = R.drawable.ic_notification

    override suspend fun getUserGenderKey(): String {
        // Returns "" if there is no user or the user has no gender set.
        return getUserInteractor()?.gender?.key.orEmpty()
    }

    /**
     * This is a custom getter, so each read asks the debug prefs again instead of keeping the
     * value from construction.
     */
    override val isNeedToShowIdentifiers get() = zenleVanDebugPrefsManager.isNeedToShowIdentifiers

    /**
     * The application context is used, so this check does not hold any activity.
     */
    override val isDebugModeEnable get() = DebugUtils.isDebugModeEnable(context)

    /**
     * Each of these calls does its own get() on the plan connector provider.
     */
    override suspend fun completeWorkoutTask() =
        planModuleConnector.get().completeWorkoutTask()

    override suspend fun setHasCompletedWorkout() =
        planModuleConnector.get().setHasCompletedWorkout()

    /**
     * The review runs in the caller's scope and activity, so it ends if that scope is cancelled.
     */
    override fun collectAndLaunchRateUsReview(scope: CoroutineScope, activity: Activity) =
        rateUsHelper.collectAndLaunchReview(scope, activity)

    override fun needToShowRateUs() = rateUsHelper.needToShowRateUs(RateUsTrigger.COMPLETE_WORKOUT)

    /**
     * This only clears the cache. Reloading is left to loadAndTrackWorkoutInsights.
     */
    override fun clearInsightsCache() = insightModuleConnector.get().clearInsightsCache()

    override suspend fun loadAndTrackWorkoutInsights() =
        insightModuleConnector.get().loadAndTrackWorkoutInsights()
}
