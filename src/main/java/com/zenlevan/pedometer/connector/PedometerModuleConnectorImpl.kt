/*
 * Implements the connector by forwarding each call to one injected interactor, so the connector
 * keeps no state of its own. Clearing pedometer data is the one call that uses two sources, the
 * step tracker history and the pedometer preferences. Interactors are called through their invoke
 * operator with the arguments passed on unchanged.
 */
package com.zenlevan.pedometer.connector

import com.zenlevan.core.models.Steps
import com.zenlevan.pedometer.interactors.GetAllPedometerHistoryInteractor
import com.zenlevan.pedometer.interactors.GetLastWeekPedometerDataInteractor
import com.zenlevan.pedometer.interactors.GetTodayStepsInteractor
import com.zenlevan.pedometer.interactors.IsUserUsesPedometerBlockedInteractor
import com.zenlevan.pedometer.interactors.IsUserUsesPedometerFlowInteractor
import com.zenlevan.pedometer.interactors.IsUserUsesPedometerInteractor
import com.zenlevan.pedometer.interactors.SetDateUserReachStepGoalInteractor
import com.zenlevan.pedometer.interactors.SetUserUsesPedometerInteractor
import com.zenlevan.pedometer.interactors.UserReachStepGoalTodayFlowInteractor
import com.zenlevan.pedometer.interactors.UserReachStepGoalTodayInteractor
import com.zenlevan.pedometer.interactors.battery.BatteryOptimizationDialogWasShownInteractor
import com.zenlevan.pedometer.interactors.battery.SetBatteryOptimizationDialogWasShownInteractor
import com.zenlevan.pedometer.prefs.PedometerPrefsManager
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import tech.torravel.fitapps_step_tracker.domain.interactors.ClearAllStepTrackerHistoryInteractor
import tech.torravel.fitapps_step_tracker.domain.model.DailySteps

class PedometerModuleConnectorImpl @Inject constructor(
    private val batteryOptimizationDialogWasShownInteractor: BatteryOptimizationDialogWasShownInteractor,
    private val setBatteryOptimizationDialogWasShownInteractor: SetBatteryOptimizationDialogWasShownInteractor,
    private val isUserUsesPedometerFlowInteractor: IsUserUsesPedometerFlowInteractor,
    private val isUserUsesPedometerInteractor: IsUserUsesPedometerInteractor,
    private val setUserUsesPedometerInteractor: SetUserUsesPedometerInteractor,
    private val isUserUsesPedometerBlockedInteractor: IsUserUsesPedometerBlockedInteractor,
    private val userReachStepGoalTodayInteractor: UserReachStepGoalTodayInteractor,
    private val userReachStepGoalTodayFlowInteractor: UserReachStepGoalTodayFlowInteractor,
    private val setDateUserReachStepGoalInteractor: SetDateUserReachStepGoalInteractor,
    private val clearAllStepTrackerHistoryInteractor: ClearAllStepTrackerHistoryInteractor,
    private val getLastWeekPedometerDataInteractor: GetLastWeekPedometerDataInteractor,
    private val getTodayStepsInteractor: GetTodayStepsInteractor,
    private val getAllPedometerHistoryInteractor: GetAllPedometerHistoryInteractor,
    private val prefsManager: PedometerPrefsManager

) : PedometerModuleConnector {

    /**
     * The return type is inferred from the interactor's result, which has to satisfy the
     * interface's Boolean.
     */
    override suspend fun batteryOptimizationDialogWasShown() = batteryOptimizationDialogWasShownInteractor()

    override suspend fun setBatteryOptimizationDialogWasShown(isShown: Boolean) {
        setBatteryOptimizationDialogWasShownInteractor(isShown)
    }

    /**
     * A getter with no backing field: every read calls the interactor again instead of caching its
     * result, so repeated reads may give different Flow objects and callers that want one stream
     * should read it once.
     */
    override val isUserUsesPedometerFlow: Flow<Boolean>
        get() = isUserUsesPedometerFlowInteractor()

    override suspend fun isUserUsesPedometer(): Boolean = isUserUsesPedometerInteractor()

    override suspend fun setUserUsesPedometer(isUses: Boolean) {
        setUserUsesPedometerInteractor(isUses)
    }

    /**
     * Also recomputed on each read, and not suspending, so the interactor runs synchronously on
     * the caller's thread.
     */
    override val isUserUsesPedometerBlocked: Boolean
        get() = isUserUsesPedometerBlockedInteractor()

    /**
     * Read on each step update by UserReachGoalCallbackHelper to decide whether the goal event
     * still has to fire.
     */
    override suspend fun userReachStepGoalToday(): Boolean = userReachStepGoalTodayInteractor()

    override suspend fun clearPedometerData() {
        // History is cleared before the preferences; if this call throws, the exception propagates
        // and the preferences are left as they were.
        clearAllStepTrackerHistoryInteractor()
        prefsManager.clearAll()
    }

    override suspend fun getLastWeekPedometerData(): List<Steps> = getLastWeekPedometerDataInteractor()

    override suspend fun getAllPedometerHistory(): List<DailySteps> = getAllPedometerHistoryInteractor()

    override suspend fun getTodayStepsFlow(): Flow<Int> {
        // Days without a steps row give null, which is not passed on.
        return getTodayStepsInteractor().filterNotNull()
    }

    /**
     * Called by UserReachGoalCallbackHelper right after the goal event is tracked, with the
     * current date-time.
     */
    override suspend fun setDateUserReachStepGoal(dateTime: LocalDateTime) {
        setDateUserReachStepGoalInteractor(dateTime)
    }

    /**
     * Like the other getters, this is evaluated on every access, with no Flow kept between reads.
     */
    override val userReachStepGoalTodayFlow: Flow<Boolean>
        get() = userReachStepGoalTodayFlowInteractor()
}
