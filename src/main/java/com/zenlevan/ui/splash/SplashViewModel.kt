/*
 * Picks the screen the splash leads to and emits it on a shared flow, but only after feature flags
 * are refreshed and user features are synced. Each public entry point (notification, default, deep
 * link or Intercom launch) sets the analytics session type and records its events where relevant,
 * then starts a coroutine. A non-blank auth token leads to Main. Otherwise the AppsFlyer deep link
 * is asked for a token and a user, giving MainDeepLink on success and Start on any failure.
 * Collectors of navigateTo trigger licence acceptance for Main and MainDeepLink.
 */
package com.zenlevan.ui.splash

import com.appsflyer.deeplink.DeepLinkResult
import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.domain.analytics.SessionTypeAnalyticsController
import com.zenlevan.domain.interactors.debug.DebugGetEmulateSignOutUser
import com.zenlevan.notification.push.RetenoPushData
import com.zenlevan.plan.connector.PlanModuleConnector
import com.zenlevan.policies.connector.PoliciesModuleConnector
import com.zenlevan.remote_config.domain.ActualizeFeatureFlagsInteractor
import com.zenlevan.user.interactors.analytic.TrackSignInInteractor
import com.zenlevan.user.interactors.token.GetAuthTokenInteractor
import com.zenlevan.user.interactors.token.GetUserByTokenInteractor
import com.zenlevan.user.interactors.user_features.SyncAndTrackUserFeaturesInteractor
import com.zenlevan.user.model.SessionType
import com.zenlevan.user.model.User
import com.zenlevan.user.util.SignInSource
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onEach
import tech.torravel.fitapps_analytics.features.deeplink.AppsflyerUdlHandler
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_core.extention.emitGuaranteed
import tech.torravel.fitapps_reteno.client.RetenoClient
import tech.torravel.fitapps_reteno.client.handleNotificationOpened

@HiltViewModel
internal class SplashViewModel @Inject constructor(
    private val getAuthTokenInteractor: GetAuthTokenInteractor,
    private val debugGetEmulateSignOutUser: DebugGetEmulateSignOutUser,
    internal val actualizeFeatureFlagsInteractor: ActualizeFeatureFlagsInteractor,
    private val syncAndTrackUserFeaturesInteractor: SyncAndTrackUserFeaturesInteractor,
    private val appsflyerUdlHandler: AppsflyerUdlHandler,
    private val analyticsTracker: FCAnalytics,
    private val getUserByTokenInteractor: GetUserByTokenInteractor,
    private val retenoClient: RetenoClient,
    private val trackSignInInteractor: TrackSignInInteractor,
    private val policiesModuleConnector: PoliciesModuleConnector,
    private val planModuleConnector: PlanModuleConnector,
    private val sessionTypeAnalyticsController: SessionTypeAnalyticsController,
) : BaseViewModel() {

    /**
     * Within this class, only launchNavigation emits here, so every destination waits for the flag
     * refresh and the feature sync.
     */
    internal val _navigateTo = MutableSharedFlow<SplashNavigation>()
    /**
     * The onEach runs once per collector for each event, so two collectors would report licence
     * acceptance twice. Nothing is reported unless the flow is collected.
     */
    val navigateTo: Flow<SplashNavigation> = _navigateTo
        .onEach { splashScreenLiveData ->
            when (splashScreenLiveData) {
                SplashNavigation.Main -> {
                    analyticsTracker.acceptLicence()
                }
                SplashNavigation.MainDeepLink -> {
                    analyticsTracker.acceptLicence()
                }
                else -> Unit
            }
        }

    /**
     * The session type and the push-open tracking happen at once, before any coroutine starts. A
     * null internalFlowId falls back to the default launch.
     */
    fun initLaunchFromNotification(pushData: RetenoPushData) {
        sessionTypeAnalyticsController.updateSessionType(SessionType.NOTIFICATION)
        trackRetenoPushOpenEvent(pushData)
        pushData.internalFlowId?.let {
            prepareInternalFlowLaunch(internalFlowId = it)
        } ?: prepareDefaultLaunch()
    }

    /**
     * Unlike the other entry points, this one leaves the session type unchanged. A null or blank
     * token falls through to deep link handling.
     */
    fun prepareDefaultLaunch() {
        runCoroutine {
            if (!getAuthTokenInteractor.invoke().isNullOrBlank()) {
                return@runCoroutine launchNavigation { SplashNavigation.Main }
            }

            val navigation = handleDeepLink()
            launchNavigation { navigation }
        }
    }

    /**
     * The cache is cleared before the coroutine starts, so it is cleared before handleDeepLink
     * calls loadDeepLinkStatus.
     */
    fun prepareDeepLinkLaunch() {
        sessionTypeAnalyticsController.updateSessionType(SessionType.DEEP_LINK)
        appsflyerUdlHandler.clearCache()
        runCoroutine {
            val hasToken = !getAuthTokenInteractor.invoke().isNullOrBlank()
            val navigation = if (hasToken) SplashNavigation.Main else handleDeepLink()
            launchNavigation { navigation }
        }
    }

    /**
     * The destination is fixed whatever the token state, yet it still waits for the flag refresh
     * and the sync.
     */
    fun handleIntercomPush() {
        sessionTypeAnalyticsController.updateSessionType(SessionType.NOTIFICATION)
        trackIntercomEvent()
        runCoroutine {
            launchNavigation { SplashNavigation.MainIntercomPush }
        }
    }

    /**
     * Because runCatching is inline, the early returns leave this function directly with Start.
     * Any exception thrown inside it also gives Start. The welcome flow and the policy date are
     * set only once a user has been resolved, and before sign-in tracking runs.
     */
    private suspend fun handleDeepLink(): SplashNavigation {
        return runCatching {
            val token = tryToLoadTokenFromDeeplink() ?: return SplashNavigation.Start
            val user = getUserByTokenInteractor.invoke(token = token) ?: return SplashNavigation.Start
            planModuleConnector.setShowWelcomeFlow(true)
            policiesModuleConnector.setDateUserAcceptPolicies(date = LocalDateTime.now())
            trackSingIn(user)
            SplashNavigation.MainDeepLink
        }.getOrNull() ?: SplashNavigation.Start
    }

    /**
     * Every status is tracked before it is mapped, errors included. Only a Result can give a
     * token, and even that token may be null.
     */
    private suspend fun tryToLoadTokenFromDeeplink(): String? {
        val result = appsflyerUdlHandler.loadDeepLinkStatus()
        trackDeeplinkResponse(result)
        return when (result) {
            is AppsflyerUdlHandler.Status.Result -> result.token
            else -> return null
        }
    }

    private fun prepareInternalFlowLaunch(internalFlowId: String) {
        runCoroutine {
            // Even with a stored token, the debug sign-out emulation forces the logged-out flow.
            if (!getAuthTokenInteractor.invoke().isNullOrBlank() && !debugGetEmulateSignOutUser.invoke()) {
                // Если в приложении существует аккаунт и не включена эмуляция выхода из аккаунта,
                // то воспроизводим обычный сценарий для аккаунта, который находится в приложении
                return@runCoroutine launchNavigation {
                    SplashNavigation.InternalFlowExistingLoggedInUser(flowId = internalFlowId)
                }
            }

            launchNavigation { SplashNavigation.InternalFlowLoggedOutUser(flowId = internalFlowId) }
        }
    }

    /**
     * The two tasks run concurrently in a child scope. If either throws, awaitAll cancels the
     * other and rethrows, so nothing is emitted. block is evaluated only after both have finished.
     */
    private suspend inline fun launchNavigation(crossinline block: suspend () -> SplashNavigation) {
        coroutineScope {
            awaitAll(
                async { actualizeFeatureFlagsInteractor.invoke() },
                async { trySyncUserFeatures() },
            )

            _navigateTo.emitGuaranteed(block())
        }
    }

    internal suspend fun trySyncUserFeatures() {
        // Only a null token skips the sync. A blank but non-null token still syncs.
        getAuthTokenInteractor.invoke() ?: return
        syncAndTrackUserFeaturesInteractor.invoke()
    }

    private fun trackIntercomEvent() {
        analyticsTracker.trackEvent(
            "push_open",
            "feature" to "coaching",
            "function" to "coaching",
            "push_source" to "intercom",
        )
    }

    /**
     * Written as a when expression, so every branch yields Unit. A Result without a token and a
     * null status record nothing.
     */
    private fun trackDeeplinkResponse(response: AppsflyerUdlHandler.Status?) = when (response) {
        is AppsflyerUdlHandler.Status.Error -> trackDeeplinkError(error = response.error)
        is AppsflyerUdlHandler.Status.NotFound -> trackDeeplinkNotFound()
        is AppsflyerUdlHandler.Status.Result -> {
            val token = response.token
            if (token != null) {
                trackDeepLinkData(data = response.rawData)
            } else Unit
        }
        null -> Unit
    }

    private fun trackDeepLinkData(data: Map<String, String?>?) {
        // A null or empty map sends nothing. Otherwise the same map becomes both the user
        // properties and the event parameters.
        if (!data.isNullOrEmpty()) {
            analyticsTracker.setUserProperties(data)
            analyticsTracker.trackEvent(
                event = "deeplink_data_received",
                params = data
            )
        }
    }

    private fun trackDeeplinkNotFound() {
        analyticsTracker.trackEvent(
            event = "deeplink_data_not_found",
        )
    }

    private fun trackDeeplinkError(error: DeepLinkResult.Error) {
        // The error's enum name is sent as the description.
        analyticsTracker.trackEvent(
            "deeplink_processing_failed",
            "error_localized_description" to error.name,
        )
    }

    private suspend fun trackSingIn(user: User) {
        trackSignInInteractor.invoke(
            user = user,
            signInSource = SignInSource.DEEP_LINK,
        )
    }

    private fun trackRetenoPushOpenEvent(notificationData: RetenoPushData) {
        analyticsTracker.trackEvent(
            event = "push_open",
            params = notificationData.analyticsData + ("push_source" to "crm"),
        )
        retenoClient.handleNotificationOpened(
            interactionId = notificationData.interactionId,
            pushText = notificationData.pushText,
            pushCategory = notificationData.pushCategory,
            params = notificationData.analyticsData,
        )
    }
}
