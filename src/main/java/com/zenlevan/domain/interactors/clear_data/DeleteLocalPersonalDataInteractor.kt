/*
 * Wipes on-device personal data in one of three ways chosen by ClearDataMode. NOT_SAFE resets the
 * Testania, Reteno and Intercom SDKs and clears user, workout, module, meal plan, guide,
 * onboarding, data-saver and shortcut data. SAFE clears only the plan module, and ALL runs
 * NOT_SAFE and then SAFE. Every step is a suspend call awaited in turn, so an exception from any
 * step skips all the steps after it. The injected singleton is called with ALL for account
 * deletion and with NOT_SAFE for logout.
 */
package com.zenlevan.domain.interactors.clear_data

import com.zenlevan.data.repository.DataRepository
import com.zenlevan.domain.intercom.IntercomManager
import com.zenlevan.domain.shortcuts.ShortcutHelper
import com.zenlevan.fasting.connector.FastingModuleConnector
import com.zenlevan.feature.feedback.connector.FeedbackModuleConnector
import com.zenlevan.onboarding.connector.OnBoardingModuleConnector
import com.zenlevan.pedometer.connector.PedometerModuleConnector
import com.zenlevan.plan.connector.PlanModuleConnector
import com.zenlevan.user.interactors.clear.ClearDataSaverPrefsInteractor
import com.zenlevan.user.interactors.clear.ClearUserDataInteractor
import com.zenlevan.user.model.ClearDataMode
import com.zenlevan.water_tracker.connector.WaterTrackerModuleConnector
import com.zenlevan.weight_tracker.connector.WeightTrackerModuleConnector
import com.zenlevan.workout.domain.interactors.ClearWorkoutDataInteractor

import javax.inject.Inject
import javax.inject.Singleton

import tech.torravel.fitapps_reteno.client.RetenoClient
import tech.torravel.fitapps_testania.client.Testania

@Singleton
class DeleteLocalPersonalDataInteractor @Inject constructor(
    private val testania: Testania,
    private val retenoClient: RetenoClient,
    private val intercom: IntercomManager,
    private val dataRepository: DataRepository,
    private val fastingModuleConnector: FastingModuleConnector,
    private val feedbackModuleConnector: FeedbackModuleConnector,
    private val waterTrackerModuleConnector: WaterTrackerModuleConnector,
    private val weightTrackerModuleConnector: WeightTrackerModuleConnector,
    private val pedometerModuleConnector: PedometerModuleConnector,
    private val planModuleConnector: PlanModuleConnector,
    private val onBoardingModuleConnector: OnBoardingModuleConnector,
    private val clearWorkoutDataInteractor: ClearWorkoutDataInteractor,
    private val clearMealPlanDataInteractor: ClearMealPlanDataInteractor,
    private val clearGuidesCacheInteractor: ClearGuidesCacheInteractor,
    private val clearUserDataInteractor: ClearUserDataInteractor,
    private val clearDataSaverPrefsInteractor: ClearDataSaverPrefsInteractor,
    private val shortcutHelper: ShortcutHelper,
) {

    /**
     * A call with no argument defaults to ALL; the mode only picks which private sequence runs.
     */
    suspend operator fun invoke(mode: ClearDataMode = ClearDataMode.ALL) {
        when (mode) {
            ClearDataMode.ALL -> clearAllData()
            ClearDataMode.NOT_SAFE -> clearNotSafeData()
            ClearDataMode.SAFE -> clearSafeData()
        }
    }

    /**
     * Clears both not safe and safe data.
     */
    private suspend fun clearAllData() {
        // NOT_SAFE runs first, so if any of its steps throws, the plan module data is left in
        // place.
        clearNotSafeData()
        clearSafeData()
    }

    private suspend fun clearSafeData() {
        // This is the only step of SAFE mode, so a NOT_SAFE clear such as logout keeps plan data.
        planModuleConnector.clearPlanModuleData()
    }

    /**
     * Clears not safe data from the SDKs and the modules.
     */
    private suspend fun clearNotSafeData() {

        // clear testania cache
        testania.clearCache()

        // clear reteno data
        retenoClient.clearLocalData()

        // Log out of Intercom
        intercom.logout()

        // Clear user data
        clearUserDataInteractor()

        // Only local personal data is deleted here; DeletePersonalDataInteractor removes the
        // remote copy itself before it calls this class with ALL.
        dataRepository.deletePersonalDataLocal()

        clearWorkoutDataInteractor()

        // fasting connector module - clear fasting data
        fastingModuleConnector.clearFastingData()

        // feedback module connector - clear feedback data
        feedbackModuleConnector.clearFeedbackData()

        // water tracker module connector - clear water tracker data
        waterTrackerModuleConnector.clearWaterTrackerData()

        // weight tracker module connector - clear weight tracker data
        weightTrackerModuleConnector.clearWeightTrackerData()

        // pedometer module connector - clear pedometer data
        pedometerModuleConnector.clearPedometerData()

        // clear meal plan data
        clearMealPlanDataInteractor()

        // The guide cache, onboarding state and data-saver prefs are cleared in NOT_SAFE and ALL
        // modes, never in SAFE.
        clearGuidesCacheInteractor()
        onBoardingModuleConnector.clearOnBoardingData()
        clearDataSaverPrefsInteractor()
        // Shortcut removal is the last step, so a failure anywhere above leaves the shortcuts in
        // place.
        shortcutHelper.removeAllDynamicShortcuts()
    }

}
