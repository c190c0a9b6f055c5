package com.zenlevan.ui.settings.set_email

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.defaultTopBarProvider
import com.zenlevan.util.extention.checkInternetConnection
import com.zenlevan.util.extention.openPrivacyPolicy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_core.data.OtherError
import tech.torravel.fitapps_core_android.extention.handleErrors
import tech.torravel.fitapps_core_android.utils.ToastUtils

@AndroidEntryPoint
class SetEmailFragment : Hilt_SetEmailFragment() {

    internal enum class Screen {
        EMAIL, CONSENT
    }

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    private val viewModel: SetEmailViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        val context = LocalContext.current
        // rememberSaveable keeps the current step across configuration changes, so rotating on the
        // consent step does not fall back to the email form.
        var screen by rememberSaveable {
            mutableStateOf(Screen.EMAIL)
        }

        // The constant key runs this once per entry into composition; collectors started here are
        // cancelled when ScreenContent leaves it.
        LaunchedEffect(key1 = true) {
            initObservers(this)
            // Move on to the consent step once the email has been saved
            launch {
                viewModel.emailSaved.collect {
                    screen = Screen.CONSENT
                }
            }
        }

        // Keyed on screen, so a load event is tracked for each step shown, and again whenever the
        // effect restarts on re-entering composition.
        LaunchedEffect(key1 = screen) {
            trackScreenLoad(screen)
            context.checkInternetConnection()
        }

        val progress by viewModel.progress.collectAsState()

        FitScaffold(
            isLoading = progress,
            topBar = defaultTopBarProvider(title = "", icon = painterResource(common.R.drawable.ic_close)),
        ) {
            // Both blocks stay in the tree; screen holds one value, so only one is visible once
            // the transition settles.
            AnimatedVisibility(visible = screen == Screen.EMAIL) {
                val email by viewModel.email.collectAsState()
                val isEmailValid by viewModel.isValidEmail().collectAsState()

                SetEmailScreen(
                    emailValue = email,
                    onEmailChange = viewModel::onEmailChange,
                    onSaveClick = { viewModel.saveEmail(fromEditField = true) },
                    onPrivacyPolicyClick = { requireContext().openPrivacyPolicy() },
                    isSaveDisabled = !isEmailValid
                )
            }
            AnimatedVisibility(visible = screen == Screen.CONSENT) {
                SetEmailUserConsentAnimatedContent(viewModel::userConsent)
            }
        }
    }

    private fun initObservers(scope: CoroutineScope) {
        scope.launch { viewModel.closeScreen.collect { returnToMainScreen() } }
        scope.launch { viewModel.emailSaved.collect { trackEmailSet() } }
        // Only OtherError is shown as a toast and reported as handled; any other error returns
        // false.
        handleErrors(viewModel.error) { error ->
            if (error is OtherError) {
                ToastUtils.showError(requireContext(), common.R.string.set_email_error_toast)
                return@handleErrors true
            }
            return@handleErrors false
        }
    }

    private fun trackScreenLoad(screen: Screen) {
        // The when is exhaustive, so a new Screen value needs its own event name here.
        val screenName = when (screen) {
            Screen.EMAIL -> "set_email_email__screen__load"
            Screen.CONSENT -> "set_email_consent__screen__load"
        }
        analyticsTracker.trackEvent(
            name = screenName,
            "version" to "DEFAULT"
        )
    }

    internal fun trackEmailSet() {
        analyticsTracker.trackEvent(name = "set_email_email__set")
    }

    internal fun trackUserConsent(userConsent: Boolean) {
        val params = mapOf("consent_marketing" to userConsent)
        // The same consent_marketing value goes to user properties and to the click event.
        analyticsTracker.setUserProperties(params)
        analyticsTracker.trackEvent(name = "set_email_consent__action__click", params)
    }

    internal fun returnToMainScreen() {
        findNavController().popBackStack()
    }

}
