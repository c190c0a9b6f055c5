/*
 * Backs the developer debug menu: each section interface it implements routes its calls here, and
 * this class forwards them to module connectors, interactors, billing, remote config and the debug
 * preference store. Toggle properties read and write the preference store directly, and several
 * setters also post a toast. Actions run through runCoroutine and report back to the screen only
 * by emitting one-shot events on private MutableSharedFlows, exposed read-only for the UI to
 * collect. These flows have no replay, so a plain emit while nothing is collecting is dropped
 * rather than queued.
 */
package com.zenlevan.ui.debug_mode

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.core.models.RateUsTrigger
import com.zenlevan.core.utils.DateTimeConvertUtils
import com.zenlevan.domain.analytics.SessionTypeAnalyticsController
import com.zenlevan.domain.interactors.SignUpInteractor
import com.zenlevan.domain.interactors.clear_data.DeletePersonalDataInteractor
import com.zenlevan.domain.interactors.clear_data.LogoutAndDeleteLocalDataInteractor
import com.zenlevan.domain.interactors.debug.DebugGetEmulateSignOutUser
import com.zenlevan.domain.interactors.debug.DebugSetEmulateSignOutUser
import com.zenlevan.domain.interactors.internal_flows.GetInternalFlowInteractor
import com.zenlevan.domain.interactors.internal_flows.InvalidFlowException
import com.zenlevan.domain.interactors.reteno.GetRetenoIdInteractor
import com.zenlevan.domain.model.testania.InternalFlow
import com.zenlevan.domain.model.testania.InternalFlowId
import com.zenlevan.feature.feedback.domain.rate_us.models.RateUsInfo
import com.zenlevan.onboarding.connector.OnBoardingModuleConnector
import com.zenlevan.onboarding.models.OnBoardingUser
import com.zenlevan.plan.connector.PlanModuleConnector
import com.zenlevan.policies.connector.PoliciesModuleConnector
import com.zenlevan.prefs.debug.ZenleVanDebugPrefsManager
import com.zenlevan.remote_config.RemoteConfig
import com.zenlevan.remote_config.domain.ActualizeFeatureFlagsInteractor
import com.zenlevan.remote_config.model.LegalConfig
import com.zenlevan.ui.debug_mode.sections.AnalyticsSessionTypeSection
import com.zenlevan.ui.debug_mode.sections.BillingSection
import com.zenlevan.ui.debug_mode.sections.FirebaseNotificationSection
import com.zenlevan.ui.debug_mode.sections.InternalFlowSection
import com.zenlevan.ui.debug_mode.sections.LegalPopupSection
import com.zenlevan.ui.debug_mode.sections.OnBoardingSection
import com.zenlevan.ui.debug_mode.sections.PedometerSection
import com.zenlevan.ui.debug_mode.sections.PlanProgressSection
import com.zenlevan.ui.debug_mode.sections.RateUsSection
import com.zenlevan.ui.debug_mode.sections.SignUpFormSection
import com.zenlevan.ui.debug_mode.sections.UserFeaturesSection
import com.zenlevan.ui.debug_mode.sections.WaterTrackerSection
import com.zenlevan.ui.debug_mode.sections.WeightTrackerSection
import com.zenlevan.ui.debug_mode.sections.WelcomeWorkoutSection
import com.zenlevan.user.interactors.GetUserFlowInteractor
import com.zenlevan.user.interactors.user_features.GetUserFeatureStringForDebugInteractor
import com.zenlevan.user.model.SessionType
import com.zenlevan.water_tracker.connector.WaterTrackerModuleConnector
import com.zenlevan.weight_tracker.connector.WeightTrackerModuleConnector
import com.google.firebase.messaging.FirebaseMessaging
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.tasks.await
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_billing.billing_manager.BillingManager
import tech.torravel.fitapps_core.extention.emitGuaranteed
import tech.torravel.fitapps_core.extention.toApiFormat
import tech.torravel.fitapps_core.extention.toUtc
import tech.torravel.fitapps_debugmenu.data.UserDebugData
import tech.torravel.fitapps_debugmenu.remote_config.DebugRemoteConfigController
import tech.torravel.fitapps_debugmenu.sections.RemoteConfigSection
import tech.torravel.fitapps_debugmenu.sections.RetenoSection
import tech.torravel.fitapps_debugmenu.sections.TestaniaSection
import tech.torravel.fitapps_debugmenu.sections.UserSection
import tech.torravel.fitapps_debugmenu.sections.WorkoutSection
import tech.torravel.fitapps_step_tracker.domain.interactors.ClearAllStepTrackerHistoryInteractor
import tech.torravel.fitapps_step_tracker.domain.interactors.GenerateStepTrackerHistoryDataInteractor
import tech.torravel.fitapps_step_tracker.domain.interactors.GenerateStepTrackerTodayStepsInteractor
import tech.torravel.fitapps_testania.client.Testania

/**
 * One instance serves every section at once, so any section action interface added to this list
 * must be implemented in the class body before it compiles.
 */
class DebugMenuViewModel @Inject constructor(
    private val planModuleConnector: PlanModuleConnector,
    private val waterTrackerModuleConnector: WaterTrackerModuleConnector,
    internal val weightTrackerModuleConnector: WeightTrackerModuleConnector,
    private val billingManager: BillingManager,
    private val testania: Testania,
    private val analyticsTracker: FCAnalytics,
    private val remoteConfig: RemoteConfig,
    private val debugPrefManager: ZenleVanDebugPrefsManager,
    private val debugSetEmulateSignOutUser: DebugSetEmulateSignOutUser,
    private val debugGetEmulateSignOutUser: DebugGetEmulateSignOutUser,
    private val debugRemoteConfigController: DebugRemoteConfigController,
    private val onBoardingModuleConnector: OnBoardingModuleConnector,
    getUserFlowInteractor: GetUserFlowInteractor,
    private val signUpInteractor: SignUpInteractor,
    private val logoutAndDeleteLocalDataInteractor: LogoutAndDeleteLocalDataInteractor,
    private val deletePersonalDataInteractor: DeletePersonalDataInteractor,
    private val getInternalFlowInteractor: GetInternalFlowInteractor,
    private val getRetenoIdInteractor: GetRetenoIdInteractor,
    private val generateStepTrackerTodayStepsInteractor: GenerateStepTrackerTodayStepsInteractor,
    private val generateStepTrackerHistoryDataInteractor: GenerateStepTrackerHistoryDataInteractor,
    private val clearAllStepTrackerHistoryInteractor: ClearAllStepTrackerHistoryInteractor,
    private val actualizeFeatureFlagsInteractor: ActualizeFeatureFlagsInteractor,
    private val getUserFeatureStringForDebugInteractor: GetUserFeatureStringForDebugInteractor,
    private val policiesModuleConnector: PoliciesModuleConnector,
    private val sessionTypeAnalyticsController: SessionTypeAnalyticsController,
) : BaseViewModel(),
    UserSection.UserActions,
    UserSection.CurrencyActions,
    WorkoutSection.ShowWorkoutIdsAction,
    WorkoutSection.QuickWorkoutAction,
    WaterTrackerSection.Actions,
    PedometerSection.PedometerAction,
    PlanProgressSection.Actions,
    FirebaseNotificationSection.Actions,
    TestaniaSection.TestaniaActions,
    TestaniaSection.ExactFlowAction,
    RateUsSection.Actions,
    InternalFlowSection.Actions,
    OnBoardingSection.Actions,
    RetenoSection.RetenoAction,
    BillingSection.Action,
    LegalPopupSection.Actions,
    RemoteConfigSection.Actions,
    WeightTrackerSection.Actions,
    UserFeaturesSection.Actions,
    WelcomeWorkoutSection.Actions,
    AnalyticsSessionTypeSection.Actions,
    SignUpFormSection.Actions {


    // Turning debug user features on or off takes effect only after a restart, hence the toast
    // after the preference write.
    override var useDebugFeatures: Boolean
        set(value) {
            debugPrefManager.debugUserFeaturesEnabled = value
            runCoroutine {
                _toastMessage.emit("Restart application to apply changes")
            }
        }
        get() = debugPrefManager.debugUserFeaturesEnabled

    override val debugUserFeaturesFlow: Flow<Set<String>>
        get() = debugPrefManager.debugUserFeaturesFlow

    // The new value is written to the preferences first, then echoed in a toast, so the toast
    // always reports what was stored.
    override var isQuickWorkoutEnable: Boolean
        set(value) {
            debugPrefManager.isQuickWorkoutEnable = value
            runCoroutine {
                _toastMessage.emit("Quick workout is $value")
            }
        }
        get() = debugPrefManager.isQuickWorkoutEnable

    override var isNeedToShowIdentifiers: Boolean
        set(value) {
            debugPrefManager.isNeedToShowIdentifiers = value
            runCoroutine {
                _toastMessage.emit("Is need to show identifiers is $value")
            }
        }
        get() = debugPrefManager.isNeedToShowIdentifiers

    override var useDefaultTestaniaFlow: Boolean
        set(value) {
            debugPrefManager.isDefaultTestaniaFlow = value
            runCoroutine {
                _toastMessage.emit("default flow: $value")
            }
        }
        get() = debugPrefManager.isDefaultTestaniaFlow

    // Unlike the toggles above, this one is not part of a section interface and posts no toast.
    var isMonkeyTestApp: Boolean
        set(value) {
            debugPrefManager.isMonkeyTestApp = value
        }
        get() = debugPrefManager.isMonkeyTestApp

    // Getter and setter only proxy the preference, with no confirmation toast.
    override var enableDebugGetStarted: Boolean
        get() = debugPrefManager.enableDebugGetStarted
        set(value) {
            debugPrefManager.enableDebugGetStarted = value
        }

    override suspend fun userFeatureString() = getUserFeatureStringForDebugInteractor()

    // Duplicates collapse before storing, so ["a", "a", "b"] is saved as {"a", "b"}.
    override fun setDebugUserFeatures(features: List<String>) {
        debugPrefManager.debugUserFeatures = features.toSet()
    }

    // Both the client cache and the stored flow name are cleared, so the name shown in the menu
    // does not outlive the cache it described.
    override fun clearCachedTestaniaFlow() {
        testania.clearCache()
        debugPrefManager.cachedTestaniaFlowName = null
    }

    override fun getActualTestaniaFlowName(): Flow<String?> {
        return debugPrefManager.actualTestaniaFlowNameFlow
    }

    override fun getCachedTestaniaFlowName(): Flow<String?> {
        return debugPrefManager.cachedTestaniaFlowNameFlow
    }

    override suspend fun getExactFlowName(): String? {
        return debugPrefManager.exactFlowName
    }

    // Null is passed through to the preference unchanged.
    override fun setExactFlowName(name: String?) {
        debugPrefManager.exactFlowName = name
    }

    // Emits true after a registration finishes; with no replay, a screen that starts collecting
    // later never sees it.
    private val _userRegistered = MutableSharedFlow<Boolean>()
    val userRegistered = _userRegistered.asSharedFlow()

    // Signal for the screen to close the dialog that started an action, sent last so any toast is
    // emitted before it.
    private val _closeDialog = MutableSharedFlow<Unit>()
    val closeDialog = _closeDialog.asSharedFlow()

    // Shared by logout and user deletion, each emitting only after its interactor returns.
    private val _onLogout = MutableSharedFlow<Unit>()
    override val onLogout = _onLogout.asSharedFlow()

    // Nothing is emitted while there is no user. Only the id reaches the menu; the user model holds
    // no purchase state, so the user is reported unpaid.
    override val userDataFlow: Flow<UserDebugData> = getUserFlowInteractor()
        .filterNotNull()
        .map { user ->
            UserDebugData(
                id = user.id,
                isPaid = false,
                isTrial = null,
                isFreemium = null,
                validationStatus = null,
            )
        }

    // Carries every confirmation and error text the menu shows.
    private val _toastMessage = MutableSharedFlow<String>()
    val toastMessage = _toastMessage.asSharedFlow()

    // Carries the messaging token for the screen to place on the clipboard.
    private val _copyToClipboard = MutableSharedFlow<String>()
    val copyToClipboard = _copyToClipboard.asSharedFlow()

    private val _showRateUs = MutableSharedFlow<RateUsInfo>()
    val showRateUs = _showRateUs.asSharedFlow()

    // The Boolean is the force flag and the list holds the flow ids to launch.
    private val _launchInternalFlow = MutableSharedFlow<Pair<Boolean, List<String>>>()
    val launchInternalFlow = _launchInternalFlow.asSharedFlow()

    private val _showInternalFlowDetails = MutableSharedFlow<InternalFlow>()
    val showInternalFlowDetails = _showInternalFlowDetails.asSharedFlow()

    private val _openOnBoardingDesign = MutableSharedFlow<Unit>()
    val openOnBoardingDesign = _openOnBoardingDesign.asSharedFlow()

    private val _openTempUserActivity = MutableSharedFlow<Unit>()
    val openTempUserActivity = _openTempUserActivity.asSharedFlow()

    // Navigation events like this one are sent with emitGuaranteed instead of plain emit.
    private val _openAddWaterToTrackerActivity = MutableSharedFlow<Unit>()
    val openAddWaterToTrackerActivity = _openAddWaterToTrackerActivity.asSharedFlow()

    private val _shouldOpenMainActivity = MutableSharedFlow<Unit>()
    val shouldOpenMainActivity = _shouldOpenMainActivity.asSharedFlow()

    private val _openEditRemoteConfig = MutableSharedFlow<Unit>()
    val openEditRemoteConfig = _openEditRemoteConfig.asSharedFlow()

    private val _openWelcomeWorkout = MutableSharedFlow<Unit>()
    val openWelcomeWorkout = _openWelcomeWorkout.asSharedFlow()

    // Registers OnBoardingUser.DEFAULT_USER through the default argument of registerUserInternal.
    override fun onRegisterEmptyUserClicked() {
        runCoroutine { registerUserInternal() }
    }

    // The local data is deleted before onLogout is emitted, so the screen reacts only once the
    // logout has finished.
    override fun onLogoutClicked() {
        runCoroutine {
            logoutAndDeleteLocalDataInteractor()
            _onLogout.emit(Unit)
            _toastMessage.emit("Logout")
        }
    }

    // The "user_delete" event is tracked before resetUser, so it is sent while the analytics user
    // is still the one being deleted.
    override fun onDeleteUserClicked() {
        runCoroutine {
            deletePersonalDataInteractor()
            analyticsTracker.trackEvent("user_delete")
            analyticsTracker.resetUser()
            _onLogout.emit(Unit)
            _toastMessage.emit("User deleted")
        }
    }

    // Generated data comes first, then the toast, then the dialog closes.
    override fun generateWaterTrackerData(days: Int) {
        runCoroutine {
            waterTrackerModuleConnector.generateWaterTrackerData(days)
            _toastMessage.emit("Water tracker data generated")
            _closeDialog.emit(Unit)
        }
    }

    override fun openAddWaterToTrackerActivity() {
        runCoroutine {
            _openAddWaterToTrackerActivity.emitGuaranteed(Unit)
        }
    }

    // After clearing, the screen is asked to reopen the main activity before the dialog closes.
    override fun clearAllWaterTrackerData() {
        runCoroutine {
            waterTrackerModuleConnector.clearWaterTrackerData()
            _toastMessage.emit("Water tracker data has been deleted")
            _shouldOpenMainActivity.emitGuaranteed(Unit)
            _closeDialog.emit(Unit)
        }
    }

    // The number of days is handed to the plan connector unchecked.
    override fun setPlanProgress(days: Int) {
        runCoroutine {
            planModuleConnector.updateUserPlanProgress(days)
            _closeDialog.emit(Unit)
        }
    }

    // If the token task fails, await throws, so neither the clipboard event nor the toast below is
    // emitted.
    override fun copyToClipboard() {
        runCoroutine {
            val token = FirebaseMessaging.getInstance().token.await()

            // A null token gets a toast instead of an empty clipboard value.
            if (token != null) {
                _copyToClipboard.emit(token)
            } else {
                _toastMessage.emit("Token not loaded yet")
            }
        }
    }

    // Always uses the NEXT_DAY trigger, whatever the real trigger conditions are.
    override fun showRateUs() {
        runCoroutine {
            _showRateUs.emitGuaranteed(RateUsInfo(RateUsTrigger.NEXT_DAY))
        }
    }

    // A single id is wrapped in a list, e.g. ("intro", true) becomes true to ["intro"].
    override fun launchInternalFlow(flowId: String, force: Boolean) {
        runCoroutine {
            _launchInternalFlow.emit(force to listOf(flowId))
        }
    }

    // Returns exactly one entry per InternalFlowId, in declaration order.
    override suspend fun getInternalFlows(): List<InternalFlow> {
        return InternalFlowId.entries.map { id ->
            try {
                getInternalFlowInteractor(id.key)
            } catch (exception: InvalidFlowException) {
                InternalFlow.createDefault(id.key)
            }
        }
    }

    override fun openFlowInfo(flow: InternalFlow) {
        runCoroutine {
            _showInternalFlowDetails.emit(flow)
        }
    }

    override fun openOnBoardingDesignPreview() {
        runCoroutine {
            _openOnBoardingDesign.emit(Unit)
        }
    }

    // The new code goes straight to the onboarding connector with no toast or dialog event.
    override fun onCurrencyCodeChanged(newValue: String) {
        runCoroutine {
            onBoardingModuleConnector.setUserCurrencyCode(newValue)
        }
    }

    override fun openTempUserActivity() {
        runCoroutine {
            _openTempUserActivity.emitGuaranteed(Unit)
        }
    }

    override fun setEmulateSignedOut(value: Boolean) {
        runCoroutine {
            debugSetEmulateSignOutUser(value)
        }
    }

    // Reads the emulation flag through its interactor rather than from the preferences.
    override suspend fun isEmulateSignedOut(): Boolean = debugGetEmulateSignOutUser()

    // A null custom data value appears as an empty string.
    override val retenoCustomDataFlow: Flow<String> get() = debugPrefManager.actualRetenoCustomDataFlow.map { it.orEmpty() }

    // An absent id is returned as an empty string.
    override suspend fun getRetonoUserId() = getRetenoIdInteractor().orEmpty()

    // The step count is passed unchecked; the toast and close event follow once generation
    // returns.
    override fun generateTodayStepTrackerData(steps: Int) {
        runCoroutine {
            generateStepTrackerTodayStepsInteractor(steps)
            _toastMessage.emit("Steps has been added")
            _closeDialog.emit(Unit)
        }
    }

    // The day count also appears in the toast, e.g. 7 gives "Generated random steps data for 7
    // days".
    override fun generateStepTrackerData(days: Int) {
        runCoroutine {
            generateStepTrackerHistoryDataInteractor(days)
            _toastMessage.emit("Generated random steps data for $days days")
            _closeDialog.emit(Unit)
        }
    }

    override fun clearAllPedometerData() {
        runCoroutine {
            clearAllStepTrackerHistoryInteractor()
            _toastMessage.emit("All pedometer data has been cleared")
            _closeDialog.emit(Unit)
        }
    }

    // Runs inside with(billingManager), so connectAsync, loadInAppProductPurchases and
    // consumePurchase are all billing manager calls.
    override fun consumeProducts() {
        runCoroutine {
            with(billingManager) {
                // Shown before connecting because the connection and purchase query can take a
                // while.
                _toastMessage.emit("Just wait. Connecting to billing...")

                // Awaited before loading purchases, so the query runs on a connected client.
                connectAsync()

                val products =
                    loadInAppProductPurchases()

                // Purchases are consumed one after another by token; a throwing call ends the loop
                // and skips the summary toast.
                for (purchase in products) {
                    consumePurchase(purchase.token)
                }

                // The count is the number of purchases loaded, e.g. 3 purchases gives "Consumed 3
                // purchases"; an empty list gives the other message.
                val msg = if (products.isNotEmpty()) {
                    "Consumed ${products.size} purchases"
                } else {
                    "You have not bought purchases"
                }
                _toastMessage.emit(msg)
            }
        }
    }

    // May return null when the remote config has no legal policies setting.
    override suspend fun getCurrentLegalConfigSetting(): LegalConfig? {
        return remoteConfig.getLegalPoliciesConfig()
    }

    // Input that fails to parse or yields null is replaced by the current local time, so some date
    // is always stored.
    override fun changeUserAcceptDate(date: String) {
        runCoroutine {
            val dateTime = runCatching {
                DateTimeConvertUtils.convertToDateTimeFromUtc(date)
            }.getOrNull() ?: LocalDateTime.now()
            policiesModuleConnector.setDateUserAcceptPolicies(dateTime)
        }
    }

    // A stored date is converted to UTC and then to the API string format; with no stored date,
    // the fixed fallback text is returned instead.
    override suspend fun getUserAcceptDate(): String {
        return policiesModuleConnector.getDateUserAcceptPolicies()
            ?.toUtc()
            ?.toApiFormat()
            ?: "2023-03-20 18:00:00"
    }

    // The key may address a nested value; a missing value comes back as an empty string.
    override suspend fun getConfigValue(key: String) = debugRemoteConfigController.readValueByDeepKey(key).orEmpty()

    override fun openDebugConfigActivity() {
        runCoroutine {
            _openEditRemoteConfig.emitGuaranteed(Unit)
        }
    }

    // Writes through the debug remote config controller with no toast or close event.
    override fun updateConfigValue(key: String, value: String) {
        runCoroutine {
            debugRemoteConfigController.updateValueByDeepKey(key, value)
        }
    }

    // The weight is returned as text for display in the menu.
    override suspend fun getFirstTrackedWeight(): String {
        return weightTrackerModuleConnector.getFirstTrackedWeight().toString()
    }

    // A null value leaves the first-tracked weight unchanged.
    override fun setFirstTrackedWeight(value: Double?) {
        runCoroutine {
            if (value != null) {
                weightTrackerModuleConnector.setFirstTrackedWeight(value)
            }
        }
    }

    // Each value from the connector passes through DebugMenuViewModelGetLastWeightTrackedTimeMap,
    // and a null time becomes an empty string.
    override val lastWeightTrackedTime: Flow<String>
        get() = DebugMenuViewModelGetLastWeightTrackedTimeMap(weightTrackerModuleConnector.getLastTrackedWeightTime())
            .map { time -> time.orEmpty() }

    override fun showWelcomeWorkoutOrGoalReminder() {
        runCoroutine {
            // The flag is set before the open event, so the screen that opens already sees the
            // welcome flow enabled.
            planModuleConnector.setShowWelcomeFlow(true)
            _openWelcomeWorkout.emit(Unit)
        }
    }

    // Written synchronously, unlike most actions, which go through runCoroutine.
    override fun changeSessionLifeTime(isDebugLifeTime: Boolean) {
        debugPrefManager.enableDebugSessionLifeTime = isDebugLifeTime
    }

    override fun enableDebugSessionLifeTime(): Boolean {
        return debugPrefManager.enableDebugSessionLifeTime
    }

    // Reads the controller's current session type and falls back to DEFAULT while it holds null.
    override val currentSessionType: SessionType get() = sessionTypeAnalyticsController.sfSessionType.value ?: SessionType.DEFAULT

    // Registers the user built in the sign-up form section, in place of the default user.
    override fun registerUser(user: OnBoardingUser) {
        runCoroutine {
            registerUserInternal(user)
        }
    }

    // Shared by the empty-user button and the sign-up form; the order of steps matters for both.
    private suspend fun registerUserInternal(user: OnBoardingUser = OnBoardingUser.DEFAULT_USER) {
        // Feature flags are brought up to date before sign-up, so the new user is registered
        // against current flags.
        actualizeFeatureFlagsInteractor()
        // No purchase data is passed, so the user is registered without a purchase.
        signUpInteractor(onBoardingUser = user, purchaseData = null)
        // Emitted only after sign-up returns; if sign-up throws, neither this event nor the toast
        // is sent.
        _userRegistered.emit(true)
        _toastMessage.emit("Register empty user")
    }
}
