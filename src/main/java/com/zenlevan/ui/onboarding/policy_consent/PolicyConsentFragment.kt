package com.zenlevan.ui.onboarding.policy_consent

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.zenlevan.components.utils.rememberSavableStateOf
import com.zenlevan.domain.model.testania.screen_config.PolicyConsentConfig
import com.zenlevan.util.extention.isUsaUser
import com.zenlevan.util.extention.languageCode
import com.zenlevan.util.testania.OnBoardingScreen
import dagger.hilt.android.AndroidEntryPoint
import tech.torravel.fitapps_compose_core.utils.SideKeyEffect

/**
 * Onboarding step where the user has to tick the policy consent checkbox
 * before the continue button is enabled.
 */
@AndroidEntryPoint
class PolicyConsentFragment : Hilt_PolicyConsentFragment() {

    override val screenId: OnBoardingScreen
        get() = OnBoardingScreen.POLICY_CONSENT

    @Composable
    override fun ScreenContent() {
        val context = LocalContext.current
        val isUsaUser = context.isUsaUser
        // Starts unticked, so the continue button stays disabled until the user ticks the box.
        var selected by rememberSavableStateOf(false)

        // Reruns whenever selected changes, keeping the continue button and the tracking in step
        // with the checkbox.
        SideKeyEffect(selected) {
            updateContinueButtonEnable(selected)
            trackPolicyConsentSelected(isUsaUser, selected, context)
        }
        PolicyConsentScreen(
            modification = getModification(),
            selected = selected,
            onCheckboxClicked = { selected = !selected },
            modifier = Modifier.fillMaxSize()
        )
    }

    private fun trackPolicyConsentSelected(
        isUsaUser: Boolean,
        checkBoxSelected: Boolean,
        context: Context
    ) {
        // Tracks only ticking, never unticking, and only for USA users; every other case sends
        // nothing.
        if (checkBoxSelected && isUsaUser) {
            analyticsTracker.trackEvent(
                "ob_policy_consent_checkbox_policy_consent__click",
                mapOf(
                    "policy_url" to listOf(
                        "https://legal.wellness-app.example/page/terms-of-use?language=" + context.languageCode,
                        "https://legal.wellness-app.example/page/privacy-policy?language=" + context.languageCode,
                        "https://legal.wellness-app.example/page/subscription-terms-android?language=" + context.languageCode
                    )
                )
            )
        }
    }

    /**
     * Falls back to AGREE_WITH_IMAGE when there is no flow, no screen data or no screen config.
     */
    private fun getModification(): PolicyConsentConfig.DesignState {
        val testaniaFlow = onBoardingViewModel.testaniaFlow
        return (testaniaFlow
            ?.getScreenData(screenId)
            ?.actualScreenConfig as PolicyConsentConfig?)
            ?.modification
            ?: PolicyConsentConfig.DesignState.AGREE_WITH_IMAGE
    }
}
