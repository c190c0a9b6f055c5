/*
 * Shows a legal-policy consent screen in a web view and records the user's acceptance. The view
 * model supplies the policy config and the checkbox state as flows, which ScreenContent collects
 * to build the page URL, the agreement text and the Compose screen. Analytics logs a screen-load
 * event whenever a non-null config arrives and a click event on continue. Continue sends the
 * analytics event, then the acceptance, then pops the fragment off the navigation stack.
 */
package com.zenlevan.ui.policies

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.policies.domain.model.ConsentType
import com.zenlevan.policies.domain.model.LegalPoliciesConfig
import com.zenlevan.policies.ui.LegalPopupPoliciesScreen
import com.zenlevan.util.extention.getLanguageCode
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LegalPopupPoliciesFragment : Hilt_LegalPopupPoliciesFragment() {

    /**
     * Hilt sets this before ScreenContent runs, so the load and click events can use it.
     */
    @Inject
    lateinit var analyticsTracker: FCAnalytics
    private val viewModel: LegalPopupPoliciesViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        val userAccepted = viewModel.userAccepted.collectAsState()
        val legalPoliciesConfig = viewModel.legalPoliciesConfig.collectAsState()
        val languageCode = LocalContext.current.getLanguageCode()

        val url = remember(legalPoliciesConfig.value) {
            legalPoliciesConfig.value?.url?.let {
                "$it?language=$languageCode"
            } ?: ""
        }
        val webViewState = rememberWebViewState(url)
        val webViewNavigator = rememberWebViewNavigator()

        // Keyed on the config, so the load event fires once per distinct config value and never
        // while it is still null.
        LaunchedEffect(key1 = legalPoliciesConfig.value) {
            legalPoliciesConfig.value?.let { policy ->
                analyticsTracker.trackScreenLoad(
                    "legal_popup",
                    mapOf(
                        "version" to "DEFAULT",
                        "updated_at" to policy.updatedAt,
                        "consent_type" to policy.consentType?.key,
                        "highlight_url" to policy.url
                    )
                )
            }
        }

        // Navigate back inside the web view first; close the activity when there is no history left.
        BackHandler {
            if (webViewNavigator.canGoBack) {
                webViewNavigator.navigateBack()
            } else {
                requireActivity().finish()
            }
        }

        // Continue reads legalPoliciesConfig.value when clicked, so it reports the config shown at
        // that moment rather than when the lambda was built.
        LegalPopupPoliciesScreen(
            webViewState = webViewState,
            webViewNavigator = webViewNavigator,
            isUserAgree = userAccepted.value,
            onCheckboxClick = viewModel::userClickedAcceptedCheckbox,
            onContinueClick = { onContinueClicked(legalPoliciesConfig.value) },
            agreementText = getAgreementText(LocalContext.current, legalPoliciesConfig.value),
            legalPoliciesConfig = legalPoliciesConfig.value,
        )
    }

    private fun getAgreementText(
        context: Context,
        legalPoliciesConfig: LegalPoliciesConfig?
    ): String {
        val languageCode = context.getLanguageCode()
        // Only TERMS_OF_USE and PRIVACY_NOTICE get a single-link text. A null config, a null
        // consent type or any other type falls to the combined string, which takes the terms link
        // first and the privacy link second.
        return when (legalPoliciesConfig?.consentType) {
            ConsentType.TERMS_OF_USE -> {
                context.getString(
                    common.R.string.legal_agree_terms_use,
                    "https://legal.policies.example/page/terms-of-use?language=$languageCode"
                )
            }

            ConsentType.PRIVACY_NOTICE -> {
                context.getString(
                    common.R.string.legal_agree_privacy_notice,
                    "https://legal.policies.example/page/privacy-policy?language=$languageCode"
                )
            }

            else -> {
                context.getString(
                    common.R.string.legal_agree_terms_use_and_privacy_notice,
                    "https://legal.policies.example/page/terms-of-use?language=$languageCode",
                    "https://legal.policies.example/page/privacy-policy?language=$languageCode"
                )
            }
        }
    }

    /**
     * The event and the acceptance both go out before the pop, while the fragment is still on the
     * navigation stack.
     */
    private fun onContinueClicked(legalPoliciesConfig: LegalPoliciesConfig?) {
        sendContinueClickAnalyticEvent(legalPoliciesConfig)
        viewModel.userAcceptPolicies()
        returnToMainScreen()
    }

    private fun sendContinueClickAnalyticEvent(legalPoliciesConfig: LegalPoliciesConfig?) {
        analyticsTracker.trackContinueClick(
            "legal_popup",
            mapOf(
                "updated_at" to legalPoliciesConfig?.updatedAt,
                "consent_type" to legalPoliciesConfig?.consentType?.key,
                "highlight_url" to legalPoliciesConfig?.url
            )
        )
    }

    private fun returnToMainScreen() {
        // Returns to the previous destination and ignores the boolean result, so nothing happens
        // if the stack cannot be popped.
        findNavController().popBackStack()
    }
}
