/*
 * Drives the get-started onboarding screen: it picks a screen variant, records policy acceptance,
 * sends analytics and emits a navigation command. The variant comes from a debug flow or a random
 * pick, and is combined with the USA-user flag into a state flow that the click handlers read
 * synchronously. Both click handlers run in a progress coroutine. Each accepts the policies first,
 * then sets the welcome-flow flag, and only then emits to navigateTo. The continue path also
 * fetches the onboarding flow and reports it with device identifiers before navigating.
 */
package com.zenlevan.ui.onboarding.start

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.domain.interactors.GetDeviceAndAdvertisingIdInteractor
import com.zenlevan.domain.interactors.GetOnBoardingFlowInteractor
import com.zenlevan.domain.interactors.debug.GetDebugGetStartedModificationFlow
import com.zenlevan.domain.interactors.reteno.CreateRetenoContactInteractor
import com.zenlevan.plan.connector.PlanModuleConnector
import com.zenlevan.policies.connector.PoliciesModuleConnector
import com.zenlevan.remote_config.domain.ActualizeFeatureFlagsInteractor
import com.zenlevan.ui.onboarding.start.test.GetStartedModification
import com.zenlevan.ui.onboarding.start.test.GetStartedVersion
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_core.extention.emitGuaranteed

class StartViewModel @Inject constructor(
    private val getOnBoardingFlowInteractor: GetOnBoardingFlowInteractor,
    private val getDeviceAndAdvertisingIdInteractor: GetDeviceAndAdvertisingIdInteractor,
    private val analyticsTracker: FCAnalytics,
    private val createRetenoContactInteractor: CreateRetenoContactInteractor,
    private val actualizeFeatureFlagsInteractor: ActualizeFeatureFlagsInteractor,
    private val policiesModuleConnector: PoliciesModuleConnector,
    getDebugGetStartedVariant: GetDebugGetStartedModificationFlow,
    private val planModuleConnector: PlanModuleConnector,
) : BaseViewModel() {

    /**
     * No replay is configured, so commands act as one-off events: a collector that subscribes
     * later does not receive a past navigation.
     */
    private val _navigateTo = MutableSharedFlow<NavigateCommand>()
    val navigateTo = _navigateTo.asSharedFlow()

    private val _isUsaUser = MutableStateFlow(false)

    /**
     * When the debug flow yields null, a random modification is picked inside map, so each
     * upstream emission may pick a different value.
     */
    private val modification = getDebugGetStartedVariant().map { it ?: GetStartedModification.entries.random() }

    /**
     * Non-USA users always get CONTROL, whatever modification was selected. For example,
     * usaUser=false with VERSION_1 selected yields modification CONTROL and isUsaUser=false. Eager
     * sharing keeps version.value current for the click handlers, and it holds the default
     * GetStartedVersion until combine first emits.
     */
    val version = combine(modification, _isUsaUser) { selectedModification, usaUser ->
        GetStartedVersion(
            modification = when (usaUser) {
                true -> selectedModification
                false -> GetStartedModification.CONTROL
            },
            isUsaUser = usaUser,
        )
    }.stateIn(
        scope = scope,
        started = SharingStarted.Eagerly,
        initialValue = GetStartedVersion(),
    )

    fun startClick(
        hasNotificationPermission: Boolean,
        langCode: String,
    ) = runCoroutine(
        withProgress = true,
    ) {
        // we should automatically consider the terms of use and privacy policy accepted with pressing continue
        userAcceptPolicies()

        // Both events read version.value at click time, so the screen-load event is sent on
        // continue rather than when the screen is shown.
        trackModifiedScreenLoad(version.value)
        trackModifiedContinueClick(version.value, langCode)

        planModuleConnector.setShowWelcomeFlow(true)
        // launchOnBoardingFlow suspends until the flow is fetched and tracked, so navigation is
        // emitted after all that work.
        _navigateTo.emitGuaranteed(launchOnBoardingFlow(hasNotificationPermission))
    }

    fun loginClick() = runCoroutine(
        withProgress = true,
    ) {
        // we should automatically consider the terms of use and privacy policy accepted with pressing login
        userAcceptPolicies()

        planModuleConnector.setShowWelcomeFlow(true)
        // Login skips the onboarding-flow fetch and the screen-load and continue analytics.
        _navigateTo.emitGuaranteed(NavigateCommand.Login)
    }

    /**
     * Display the modified version of get started screen for users from USA
     */
    fun setShowModifiedVersion(usaUser: Boolean) {
        // Each change makes combine emit, which recomputes version.
        _isUsaUser.value = usaUser
    }

    private fun trackModifiedScreenLoad(currentVersion: GetStartedVersion) {
        // The gating rule lives in getCanSendAnalytics; this method only builds the payload from
        // the modification key.
        if (currentVersion.getCanSendAnalytics()) {
            val params = mapOf(
                "version" to currentVersion.modification.key,
            )
            analyticsTracker.trackEvent(event = "ob_get_started_b_screen_load", params = params)
        }
    }

    private suspend fun launchOnBoardingFlow(
        hasNotificationPermission: Boolean,
    ): NavigateCommand.OnBoarding {
        // Contact creation and the forced feature-flag refresh only run when notification
        // permission was granted.
        if (hasNotificationPermission) {
            createRetenoContactInteractor()
            actualizeFeatureFlagsInteractor(forceAnalytics = true)
        }
        val flow = getOnBoardingFlowInteractor()
        trackBackendFirstResponse(flow.flowName)
        return NavigateCommand.OnBoarding(onboardingFlow = flow)
    }

    private suspend fun userAcceptPolicies() {
        analyticsTracker.acceptLicence()
        // LocalDateTime.now() records the device's local time with no zone attached.
        policiesModuleConnector.setDateUserAcceptPolicies(LocalDateTime.now())
    }

    private fun trackModifiedContinueClick(currentVersion: GetStartedVersion, langCode: String) {
        if (currentVersion.getCanSendAnalytics()) {
            // Only VERSION_1 sends the consent event, with three policy URLs that carry langCode.
            // The continue-click event below is sent for every modification that passes the gate.
            if (currentVersion.modification == GetStartedModification.VERSION_1) {
                val policyUrls = listOf(
                    "https://legal.example/page/terms-of-use?language=$langCode",
                    "https://legal.example/page/privacy-policy?language=$langCode",
                    "https://legal.example/page/subscription-terms-android?language=$langCode",
                )
                analyticsTracker.trackEvent(
                    event = "ob_get_started_b_checkbox_policy_consent__click",
                    params = mapOf(
                        "policy_url" to policyUrls,
                    )
                )
            }
            analyticsTracker.trackEvent(event = "ob_get_started_b_continue_click")
        }
    }

    private suspend fun trackBackendFirstResponse(flowName: String) {
        // The interactor result is destructured into the device id and the advertising id.
        val (hardDeviceId, idfa) = getDeviceAndAdvertisingIdInteractor()
        val abTestParams =
            mapOf(
                Pair("ab_test_name", flowName),
                Pair("hard_device_id", hardDeviceId),
                Pair("idfa", idfa),
                Pair("appsFlyerID",  analyticsTracker.getAppsFlyerId()),
            )
        // The same map is sent both as user properties and as the backend_start_response event
        // parameters.
        analyticsTracker.setUserProperties(properties = abTestParams)
        analyticsTracker.trackEvent(event = "backend_start_response", params = abTestParams)
    }
}
