/*
 * Runs the onboarding screens for one flow that a caller serialises into the launch intent, and
 * hands off to the main screen once sign-up says so. onCreate decodes the flow, sets up the
 * navigator, starts loading the flow's products and then subscribes to three view models. These
 * subscriptions open the main screen, offer a retry dialog on network errors and show a blocking
 * spinner while any model is busy. A Compose navigation bar reads its progress and back-button
 * state from the onboarding view model. The activity must be started through createIntent, because
 * the flow is read from that intent extra.
 */
package com.zenlevan.ui.onboarding.base.container

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.zenlevan.R
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.product.dialog.AlertDialogsUtils
import com.zenlevan.core.extensions.android.handleInsets
import com.zenlevan.core.extensions.android.setUpEdgeToEdgeMode
import com.zenlevan.databinding.ActivityOnboardingBinding
import com.zenlevan.domain.model.testania.OnBoardingFlow
import com.zenlevan.domain.model.testania.TestaniaFlow
import com.zenlevan.domain.model.testania.TestaniaFlowSerializer
import com.zenlevan.ui.main.MainActivity
import com.zenlevan.ui.main.MainActivityIntentData
import com.zenlevan.ui.onboarding.OnBoardingViewModel
import com.zenlevan.ui.onboarding.UserDataViewModel
import com.zenlevan.ui.onboarding.base.container.controllers.ObTestaniaFlowNavigator
import com.zenlevan.ui.onboarding.base.nav_bar.NewNavigationBarComponent
import com.zenlevan.util.extention.hideAllNotifications
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import kotlinx.serialization.json.Json
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import tech.torravel.fitapps_billing.ui.BillingViewModel
import tech.torravel.fitapps_core.data.AppError
import tech.torravel.fitapps_core.data.NoNetworkError
import tech.torravel.fitapps_compose_core.extensions.clickableNoRipple
import tech.torravel.fitapps_core_android.extention.updateMargins
import tech.torravel.fitapps_debugmenu.services.screen_recorder.ScreenshotActionConfig
import tech.torravel.fitapps_debugmenu.services.screen_recorder.ScreenshotActionProvider

@AndroidEntryPoint
class OnBoardingActivity : Hilt_OnBoardingActivity<ActivityOnboardingBinding>(), ScreenshotActionProvider {

    /**
     * Points the base activity at the layout's nav host fragment.
     */
    override val navHostId: Int = R.id.nav_host_fragment

    internal val userDataViewModel: UserDataViewModel by viewModels()

    private val onBoardingViewModel: OnBoardingViewModel by viewModels()

    /**
     * Used by the billingViewModel delegate on first read, so it must be injected before then; the
     * first read happens in onCreate after super.onCreate.
     */
    @Inject
    lateinit var factory: BillingViewModel.Factory

    internal val billingViewModel: BillingViewModel by viewModels { factory }

    /**
     * Decoded on first access with the same serializer and key that createIntent uses; it throws
     * if the extra is missing or the JSON does not parse.
     */
    internal val testaniaFlow: TestaniaFlow by lazy {
        val jsonFlow = intent.getStringExtra(ARG_FLOW)
            ?: throw IllegalStateException("flow data not found")

        Json.decodeFromString(TestaniaFlowSerializer, jsonFlow)
    }

    /**
     * Built on first use in onCreate; the callback it receives calls signUp, the same call that
     * the user-data error dialog retries.
     */
    private val testaniaFlowNavigator by lazy {
        ObTestaniaFlowNavigator(binding, this, testaniaFlow) {
            userDataViewModel.signUp()
        }
    }

    override fun createBinding() = ActivityOnboardingBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Plays a slide-in-from-right, slide-out-to-left transition when the screen opens.
        overridePendingTransition(common.R.anim.slide_in_right, common.R.anim.slide_out_left)
        setUpEdgeToEdgeMode()

        testaniaFlowNavigator.setup()

        // The product ids come from the decoded flow; the billing error retry repeats exactly this
        // call.
        billingViewModel.loadProducts(testaniaFlow.getProductIds())

        // Collected only while the activity is at least STARTED; each emission launches
        // MainActivity as a first run and finishes this activity, so back navigation does not
        // return to onboarding.
        val shouldOpenMainActivity = userDataViewModel.shouldOpenMainActivity
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
        lifecycleScope.launch(EmptyCoroutineContext) {
            shouldOpenMainActivity.collect {
                MainActivity.start(this@OnBoardingActivity, MainActivityIntentData(isFirstRun = true))
                finish()
            }
        }

        val billingError = billingViewModel.getError()
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
        lifecycleScope.launch(EmptyCoroutineContext) {
            billingError.collect {
                // Only a NoNetworkError reaches the user, as a dialog whose retry reloads the
                // products.
                showErrorSnackbar(it) { billingViewModel.loadProducts(testaniaFlow.getProductIds()) }
            }
        }

        val userDataError = userDataViewModel.getError()
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
        lifecycleScope.launch(EmptyCoroutineContext) {
            userDataError.collect {
                showErrorSnackbar(it) { userDataViewModel.signUp() }
            }
        }

        binding.newNavbarCompose.setContent {
            NewNavigationWidget()
        }
        // Because edge-to-edge mode is on, the top inset becomes the bar's top margin so it sits
        // below the status bar.
        binding.newNavbarCompose.handleInsets { _, t, _, _ ->
            binding.newNavbarCompose.updateMargins(top = t)
        }

        setUpCircularProgress()
    }


    /**
     * Recomposes whenever progress, back-button visibility or bar visibility changes; the one
     * showOnBoardingProgress value drives both showNavBar and showOnBoardingProgress.
     */
    @Composable
    private fun NewNavigationWidget(modifier: Modifier = Modifier) {
        val stepProgress by onBoardingViewModel.onBoardingProgress.collectAsState()
        val isBack by onBoardingViewModel.showBackButton.collectAsState()
        val showNavBar by onBoardingViewModel.showOnBoardingProgress.collectAsState()

        Box(
            contentAlignment = Alignment.TopStart,
            modifier = modifier.fillMaxWidth()
        ) {
            NewNavigationBarComponent(
                onBackClick = remember(this) { ::onNavigationBarClick },
                stepProgress = stepProgress,
                showNavBar = showNavBar,
                showBackButton = isBack,
                showOnBoardingProgress = showNavBar,
            )
        }
    }


    private fun onNavigationBarClick() {
        // Routes the bar's back button through the dispatcher, so it behaves like the system back
        // action.
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * A network error offers the no-internet dialog, whose retry runs [retry]; other errors show
     * nothing.
     */
    private fun showErrorSnackbar(error: AppError, retry: () -> Unit) {
        if (error is NoNetworkError) {
            AlertDialogsUtils.createNoInternetDialog(this, retry).show()
        }
    }

    // region=================== Progress =========================

    @Composable
    private fun CircularProgressBar(modifier: Modifier = Modifier) = OnBoardingTheme {
        // The outer Box fills the screen and consumes taps with no ripple, blocking the screens
        // underneath; a white layer at 40% alpha dims them behind the spinner.
        Box(
            contentAlignment = Alignment.Center,
            modifier = modifier
                .fillMaxSize()
                .clickableNoRipple { // Disable clicks while CircularProgressIndicator visible
                }
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .alpha(0.4f)
                    .background(OnBoardingTheme.colors.backgroundWhite)
            )
            CircularProgressIndicator(color = OnBoardingTheme.colors.mainGreen)
        }
    }

    private fun setUpCircularProgress() {
        // combine emits only after all three progress flows have emitted once; the overlay is
        // visible if any of them is true, e.g. billing false, onboarding true, user data false
        // gives true.
        val isLoading = combine(
            flow = billingViewModel.progress,
            flow2 = onBoardingViewModel.progress,
            flow3 = userDataViewModel.progress,
            transform = { billingProgress, onBoardingProgress, userDataProgress ->
                billingProgress || onBoardingProgress || userDataProgress
            }
        )
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
        lifecycleScope.launch(EmptyCoroutineContext) {
            isLoading.collect {
                // Only the view's visibility changes here; the overlay content is set once below.
                binding.progressCircularCompose.isVisible = it
            }
        }

        binding.progressCircularCompose.setContent {
            CircularProgressBar()
        }
    }

    // endregion ==============================================


    override fun onDestroy() {
        super.onDestroy()
        // Clears any notifications still shown when the activity is destroyed.
        hideAllNotifications()
    }

    /**
     * Adds an "onboarding" action holding the flow's screens and the navigator's step updater;
     * reading the navigator here creates it if it does not exist yet.
     */
    override fun provideScreenshotActions(): Map<String, ScreenshotActionConfig> =
        super.provideScreenshotActions() + mapOf(
            "onboarding" to ScreenshotActionConfig.OnBoarding(
                screens = testaniaFlow.data.map { it.screen },
                updateOnBoardingStep = testaniaFlowNavigator.onBoardingViewModel::updateStep,
                getScreenshotNames = { name }
            )
        )


    companion object {
        // The extra key shared by createIntent and the testaniaFlow decoder.
        private const val ARG_FLOW = "arg_flow"

        fun createIntent(
            context: Context,
            onboardingFlow: OnBoardingFlow,
        ): Intent {
            // The flow is encoded with TestaniaFlowSerializer, which the testaniaFlow property
            // uses to decode it.
            return Intent(context, OnBoardingActivity::class.java).putExtra(
                ARG_FLOW,
                Json.encodeToString(TestaniaFlowSerializer, onboardingFlow)
            )
        }
    }
}
