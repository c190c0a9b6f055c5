/*
 * Acts as the launch screen: it restores saved intent extras, hooks up debug-menu key and intent
 * handling, screen-capture tracking, error toasts and force-update checks, then shows the Compose
 * start screen. From the screen, StartViewModel's navigation commands open onboarding or login,
 * and a finished internal flow opens the main screen. Both buttons first request the notification
 * permission on Android 13+ and log the answer, then forward the click to the view model. Intent
 * extras are written to and read back from the saved state, so a pending flow request, or its
 * removal, carries over when the activity is recreated.
 */
package com.zenlevan.ui.onboarding.start

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.core.SdkVersion
import com.zenlevan.core.utils.FontScaleUtils
import com.zenlevan.di.entry_points.rememberFCAnalytics
import com.zenlevan.di.providers.AppUpdateProvider
import com.zenlevan.domain.model.testania.OnBoardingFlow
import com.zenlevan.domain.model.testania.TestaniaFlow
import com.zenlevan.ui.ForceUpdateViewModel
import com.zenlevan.ui.auth.AuthActivity
import com.zenlevan.ui.debug_mode.DebugMenuInitializer
import com.zenlevan.ui.internal_flow.rememberInternalFlowManager
import com.zenlevan.ui.main.MainActivity
import com.zenlevan.ui.onboarding.base.container.OnBoardingActivity
import com.zenlevan.util.ScreenCaptureTracker
import com.zenlevan.util.extention.checkInternetConnection
import com.zenlevan.util.extention.isUsaUser
import com.zenlevan.util.extention.getLanguageCode
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import tech.torravel.fitapps_compose_core.permissions.PermissionState
import tech.torravel.fitapps_compose_core.permissions.rememberPermissionState
import tech.torravel.fitapps_core.data.OtherError
import tech.torravel.fitapps_core_android.extention.handleErrors
import tech.torravel.fitapps_core_android.extention.toast
import tech.torravel.fitapps_debugmenu.utils.isDebugAppInstalled
import tech.torravel.fitapps_testania.data.exceptions.NoNetworkConnectionException

@AndroidEntryPoint
class StartActivity : Hilt_StartActivity() {

    @Inject
    lateinit var appUpdateProvider: AppUpdateProvider

    @Inject
    lateinit var debugMenuInitializer: DebugMenuInitializer

    @Inject
    lateinit var screenCaptureTracker: ScreenCaptureTracker

    internal val viewModel: StartViewModel by viewModels()
    private val forceUpdateViewModel: ForceUpdateViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restoring runs before handleAllIntent, so the debug menu receives the intent with the
        // saved extras already put back.
        restoreIntentExtras(savedInstanceState)
        handleAllIntent(intent)
        screenCaptureTracker.setUp(this, lifecycle)

        // The lambda returns true only for an OtherError that wraps NoNetworkConnectionException,
        // after showing the no-network toast. Every other error gets false.
        handleErrors(this, viewModel.getError()) {
            if (it is OtherError && it.throwable is NoNetworkConnectionException) {
                toast(common.R.string.error_no_network)
                true
            } else {
                false
            }
        }

        // Collection runs only while the lifecycle is at least STARTED, and restarts when it
        // returns there. Each emitted value goes to checkUpdate.
        forceUpdateViewModel.needToUpdateApp.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).onEach {
            appUpdateProvider.checkUpdate(it)
        }.launchIn(lifecycleScope)
        checkInternetConnection()
    }

    override fun attachBaseContext(newBase: Context) {
        // The font scale is limited before super.attachBaseContext attaches the incoming context.
        FontScaleUtils.limitMaxFontScale(this, newBase)
        super.attachBaseContext(newBase)
    }

    @Composable
    override fun ScreenContent() {
        val context = LocalContext.current
        val internalFlowManager = rememberInternalFlowManager()

        val isInternalFlowLoading by internalFlowManager.loading.collectAsState()
        val isLoading by viewModel.progress.collectAsState()
        val version by viewModel.version.collectAsState()
        val systemUiController = rememberSystemUiController()
        val useDarkIcons = MaterialTheme.colors.isLight

        // Below Android 13 the state is null. askAndTrackNotificationPermission treats null as
        // granted and logs nothing.
        val permissionState = if (SdkVersion.isAtLeastAndroid13()) {
            rememberPermissionState(android.Manifest.permission.POST_NOTIFICATIONS)
        } else null
        val analyticsTracker = rememberFCAnalytics()

        // Starts the internal flow passed through runInternalFlowIntent, then drops the request
        LaunchedEffect(intent) {
            // Removing the extra means onSaveInstanceState no longer stores the flow id. A
            // recreated activity therefore does not start the same flow again.
            intent.getStringExtra(ARG_FLOW_ID)?.let {
                internalFlowManager.launchFlowSync(it, force = true)
            }
            intent.removeExtra(ARG_FLOW_ID)
        }

        // The two child launches let both endless collectors run at the same time. Because launch
        // returns at once, setShowModifiedVersion runs right away without waiting for them.
        LaunchedEffect(Unit) {
            launch {
                viewModel.navigateTo.collect { navCommand ->
                    when (navCommand) {
                        is NavigateCommand.OnBoarding -> openOnBoarding(navCommand.onboardingFlow)
                        is NavigateCommand.Login -> openLogin()
                    }
                }
            }
            launch {
                // Every completed internal flow opens the main screen as a first launch and
                // finishes this activity.
                internalFlowManager.onFlowComplete.collect { openMain() }
            }
            viewModel.setShowModifiedVersion(context.isUsaUser())
        }
        // This runs after each successful recomposition. It keeps the bars transparent and uses
        // dark icons only while the theme is light.
        SideEffect {
            systemUiController.setSystemBarsColor(
                color = Color.Transparent,
                darkIcons = useDarkIcons,
            )
        }
        val coroutineScope = rememberCoroutineScope()
        FitScaffold(
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding(),
            false,
        ) {
            // The spinner shows while either the view model or the internal flow manager reports
            // loading.
            StartActivityScreen(
                progress = isLoading || isInternalFlowLoading,
                version = version,
                onPrimaryClick = {
                    coroutineScope.launch {
                        // The "load" event is sent only while the permission has not yet been
                        // requested. With a null state, such as before Android 13, it is skipped.
                        if (permissionState?.permissionRequested == false) {
                            analyticsTracker.trackEvent("notifications____load")
                        }
                        askAndTrackNotificationPermission(permissionState, analyticsTracker) {
                            // startClick receives the grant result; with no permission state it is
                            // true.
                            viewModel.startClick(it, context.getLanguageCode())
                        }
                    }
                },
                onSecondaryClick = {
                    coroutineScope.launch {
                        if (permissionState?.permissionRequested == false) {
                            analyticsTracker.trackEvent("notifications____load")
                        }
                        askAndTrackNotificationPermission(
                            permissionState = permissionState,
                            analyticsTracker = analyticsTracker,
                        ) {
                            // The login click ignores the grant result, so login proceeds whether
                            // the permission is allowed or denied.
                            viewModel.loginClick()
                        }
                    }
                }
            )
        }
    }

    /**
     * Suspends until the permission request answers, then logs the answer and runs action with it.
     * For example, a denial sends "notifications__deny__click" with notifications_allowed =
     * "False", since replaceFirstChar turns "false" into "False".
     */
    private suspend fun askAndTrackNotificationPermission(
        permissionState: PermissionState?,
        analyticsTracker: FCAnalytics,
        action: ((Boolean) -> Unit)? = null,
    ) {
        // A null state skips the request and counts as granted.
        val isGrantedSuccessfully = permissionState?.requestPermission() ?: true

        permissionState?.let {
            val event = if (isGrantedSuccessfully) "notifications__allow__click" else "notifications__deny__click"
            val isAllowed = isGrantedSuccessfully.toString().replaceFirstChar { it.uppercase() }
            val properties = mapOf("notifications_allowed" to isAllowed)
            // The same map is set as a user property and attached to the event, so both carry the
            // current answer.
            analyticsTracker.setUserProperties(properties)
            analyticsTracker.trackEvent(event, properties)
        }
        // action runs after tracking whether the answer was allow or deny.
        action?.invoke(isGrantedSuccessfully)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Every key press goes to the debug menu first, then to normal handling, whose result is
        // returned.
        debugMenuInitializer.keyDown(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // intent.extras may be null, and then restoreIntentExtras finds no bundle and leaves the
        // intent as it is.
        outState.putBundle(ARG_INTENT_EXTRAS, intent.extras)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Repeats the restore from onCreate with the same saved bundle.
        restoreIntentExtras(savedInstanceState)
    }

    private fun handleAllIntent(intent: Intent) {
        debugMenuInitializer.onNewIntent(intent)
    }

    private fun restoreIntentExtras(savedInstanceState: Bundle?) {
        // replaceExtras swaps all current extras for the saved copy. A missing bundle leaves the
        // intent unchanged.
        savedInstanceState?.getBundle(ARG_INTENT_EXTRAS)?.let(intent::replaceExtras)
    }

    private fun openMain() {
        startActivity(MainActivity.createIntent(this, isFirstLaunch = true))
        // Finishing removes the start screen from the back stack.
        finish()
    }

    private fun openOnBoarding(onboardingFlow: OnBoardingFlow) {
        tryShowOnBoardingFlowName(onboardingFlow)
        startActivity(
            OnBoardingActivity.createIntent(
                context = this,
                onboardingFlow = onboardingFlow,
            )
        )
        // Like openMain, it finishes after starting. openLogin does not finish, so back from the
        // login screen returns here.
        finish()
    }

    private fun openLogin() {
        startActivity(AuthActivity.createIntent(this))
    }

    private fun tryShowOnBoardingFlowName(testaniaFlow: TestaniaFlow) {
        // The flow name is shown only when the debug app is installed on the device.
        if (packageManager.isDebugAppInstalled()) {
            toast(text = testaniaFlow.flowName, duration = Toast.LENGTH_LONG)
        }
    }

    companion object {
        private const val ARG_FLOW_ID = "arg_flow_id"
        private const val ARG_INTENT_EXTRAS = "arg_intent_extras"

        fun createIntent(context: Context): Intent {
            return Intent(context, StartActivity::class.java)
        }

        fun createIntentWithClear(context: Context): Intent {
            return createIntent(context).apply {
                // CLEAR_TASK together with NEW_TASK empties the existing task, so this activity
                // becomes its only activity.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }

        /**
         * Builds on the task-clearing intent. The flow id is read, launched with force = true and
         * then removed by the first LaunchedEffect in ScreenContent.
         */
        fun runInternalFlowIntent(context: Context, flowId: String): Intent {
            return createIntentWithClear(context).apply {
                putExtra(ARG_FLOW_ID, flowId)
            }
        }
    }

}
