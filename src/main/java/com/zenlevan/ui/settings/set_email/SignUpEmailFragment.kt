/*
 * Runs a three-step email sign-up flow in Compose: a proposal screen, an email entry form, then a
 * marketing consent screen, with the current step kept in saveable state. SetEmailViewModel
 * supplies the email, validity, progress and error flows. One emailSaved emission both moves the
 * flow to consent and shows a success toast. A closeScreen emission pops the back stack. Each step
 * change logs a screen-load event, and when the caller allows skipping, a close icon over the
 * steps sends a back press.
 */
package com.zenlevan.ui.settings.set_email

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.widgets.TopBar
import com.zenlevan.util.extention.openPrivacyPolicy
import common.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.zenlevan.analytics.tracker.FCAnalytics
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_core.data.AppError
import tech.torravel.fitapps_core.data.OtherError
import tech.torravel.fitapps_core_android.extention.handleErrors
import tech.torravel.fitapps_core_android.ui.base.BackPressNotEnable
import tech.torravel.fitapps_core_android.utils.ToastUtils

@AndroidEntryPoint
class SignUpEmailFragment : Hilt_SignUpEmailFragment(), BackPressNotEnable {

    companion object {
        /**
         * Argument key read in ScreenContent; getBoolean yields false when the key is absent, so
         * no close icon is drawn.
         */
        private const val ARG_CAN_SKIP = "arg_can_skip"

        /**
         * Callers build the navigation arguments with this so the key always matches ARG_CAN_SKIP.
         */
        fun createBundle(canSkip: Boolean) = bundleOf(ARG_CAN_SKIP to canSkip)
    }

    @Inject
    lateinit var analyticsTracker: FCAnalytics

    private val viewModel by viewModels<SetEmailViewModel>()

    @Composable
    override fun ScreenContent() {
        // rememberSaveable restores the step after recreation instead of restarting at PROPOSE.
        val screenState = rememberSaveable { mutableStateOf(Screen.PROPOSE) }
        // requireArguments throws if the fragment was created without arguments; remember keeps
        // the bundle from being read on every recomposition.
        val canSkip = remember { requireArguments().getBoolean(ARG_CAN_SKIP) }
        val progressState = viewModel.progress.collectAsState()

        // The key never changes, so the collectors start once while ScreenContent is composed and
        // are cancelled with this effect's scope.
        LaunchedEffect(true) {
            initObservers(this)

            launch {
                // This collector moves the flow to CONSENT. A second collector of emailSaved in
                // initObservers shows the toast for the same emission.
                viewModel.emailSaved.collect { screenState.value = Screen.CONSENT }
            }
        }

        // Keyed on the step, so each change logs one load event, including the initial PROPOSE.
        LaunchedEffect(screenState.value) {
            trackScreenLoad(screenState.value)
        }

        // The full-screen progress overlay follows the view model's progress flow, for example
        // while saveEmail runs.
        FitScaffold(fullScreenProgress = progressState.value) {
            Box(Modifier.fillMaxSize()) {
                AnimatedVisibility(
                    visible = screenState.value == Screen.PROPOSE,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    SignUpEmailScreen(
                        modifier = Modifier.fillMaxSize(),
                        onContinueClick = {
                            trackContinueClick()
                            screenState.value = Screen.EMAIL
                        },
                    )
                }

                AnimatedVisibility(
                    screenState.value == Screen.EMAIL,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    // Collected inside the visibility block, so these flows are only observed
                    // while the email step is shown or fading.
                    val emailState = viewModel.email.collectAsState()
                    val isEmailValid = viewModel.isValidEmail.collectAsState()
                    // The error flag is the inverse of isValidEmail; a successful saveEmail comes
                    // back through emailSaved, which switches the step to CONSENT.
                    SetEmailScreen(
                        email = emailState.value,
                        onEmailChange = viewModel::onEmailChange,
                        onAddClick = { viewModel.saveEmail() },
                        onPolicyClick = { requireContext().openPrivacyPolicy() },
                        modifier = Modifier
                            .padding(top = 48.dp)
                            .statusBarsPadding(),
                        error = !isEmailValid.value,
                    )
                }

                AnimatedVisibility(
                    screenState.value == Screen.CONSENT,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    // The consent result goes straight to the view model; the flow ends only when
                    // closeScreen emits.
                    ConsentScreen(
                        modifier = Modifier
                            .padding(top = 48.dp)
                            .statusBarsPadding(),
                        userConsent = viewModel::userConsent,
                    )
                }

                if (canSkip) {
                    // If no dispatcher owner is provided, this is null and clicking the icon does
                    // nothing.
                    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
                    // White on the proposal screen, otherwise the secondary text colour; the cast
                    // throws if the theme provides a different ExtraColors implementation.
                    val iconTint = if (screenState.value == Screen.PROPOSE) {
                        Color.White
                    } else {
                        (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld
                    }
                    TopBar(
                        header = "",
                        homeButton = {
                            Icon(
                                painter = painterResource(id = common.R.drawable.ic_close),
                                contentDescription = null,
                                tint = iconTint,
                                modifier = Modifier
                                    .clickable { onBackPressedDispatcher?.onBackPressed() },
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * Takes the LaunchedEffect scope so every collector here stops when the composable leaves
     * composition.
     */
    private fun initObservers(scope: CoroutineScope) = with(scope) {
        launch {
            // The view model tracks the consent.
            viewModel.closeScreen.collect {
                returnToMainScreen()
            }
        }

        launch {
            viewModel.emailSaved.collect {
                ToastUtils.showSuccess(
                    requireContext(),
                    R.string.set_email_success
                )
            }
        }

        // Returning true marks an OtherError as handled by this toast; returning false reports any
        // other error type as not handled here.
        handleErrors(viewModel.getError()) { error: AppError ->
            return@handleErrors when (error) {
                is OtherError -> {
                    ToastUtils.showError(requireContext(), common.R.string.set_email_error_toast)
                    true
                }
                else -> false
            }
        }
    }

    /**
     * The exhaustive when forces a new event name whenever a Screen value is added.
     */
    private fun trackScreenLoad(screen: Screen) {
        val eventName = when (screen) {
            Screen.PROPOSE -> "ob_sign_up_email__screen__load"
            Screen.EMAIL -> "set_email_email__screen__load"
            Screen.CONSENT -> "set_email_consent__screen__load"
        }

        // Every load event carries the parameter version set to DEFAULT.
        analyticsTracker.trackEvent(eventName, "version" to "DEFAULT")
    }

    private fun trackEmailSet() {
        analyticsTracker.trackEvent("set_email_email__set")
    }

    /**
     * The same map is set as a user property and sent as event parameters, so both carry the same
     * consent_marketing value.
     */
    private fun trackUserConsent(consent: Boolean) {
        val params = mapOf("consent_marketing" to consent)
        analyticsTracker.setUserProperties(params)
        analyticsTracker.trackEvent("set_email_consent__action__click", params)
    }

    /**
     * Logged from the proposal screen's continue button just before the step becomes EMAIL.
     */
    private fun trackContinueClick() {
        analyticsTracker.trackEvent("ob_sign_up_email__continue__click")
    }

    /**
     * Leaves this flow by popping back to the previous navigation destination.
     */
    private fun returnToMainScreen() {
        findNavController().popBackStack()
    }

    /**
     * Declared in the order the flow shows them; rememberSaveable stores the current value.
     */
    private enum class Screen {
        PROPOSE, EMAIL, CONSENT
    }

}
