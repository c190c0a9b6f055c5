/*
 * Holds two fixed composable lambdas that render the agreement block and the full legal popup with
 * hard-coded sample text, configuration and no-op callbacks, so neither one changes any state when
 * tapped.
 */
package com.zenlevan.policies.ui

import androidx.compose.runtime.Composable
import com.zenlevan.core.models.Platform
import com.zenlevan.policies.domain.model.ConsentType
import com.zenlevan.policies.domain.model.LegalPoliciesConfig
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState
import java.time.LocalDateTime

object ComposableSingletonsLegalPopupPoliciesScreenKt {
    /**
     * Renders the agreement block already checked and visible, so the agreed state can be seen
     * without any interaction.
     */
    internal val `lambda$-1288823198`: @Composable () -> Unit = {
        AgreementContent(
            isUserAgree = true,
            onCheckboxClick = { },
            shouldShowAgreeContent = true,
            agreementText = "I agree to the updated Terms of Use and Privacy Notice.",
            onContinueClick = { },
        )
    }
    /**
     * The remember calls mean this lambda must run inside composition. The positional true and
     * empty lambdas rely on the parameter order of LegalPopupPoliciesScreen, so reordering that
     * signature silently changes what they mean.
     */
    internal val `lambda$-242447550`: @Composable () -> Unit = {
        val state = rememberWebViewState(url = "https://www.google.com/")
        val navigator = rememberWebViewNavigator()
        LegalPopupPoliciesScreen(
            state,
            navigator,
            true,
            { },
            { },
            "I agree to the updated Terms of Use and Privacy Notice.",
            LegalPoliciesConfig(
                updatedAt = LocalDateTime.of(2023, 7, 7, 0, 0, 0),
                url = "",
                consentType = ConsentType.PRIVACY_NOTICE_TERMS_OF_USE,
                userPlatform = listOf(Platform.ANDROID),
                userPaymentPlatform = listOf(Platform.ANDROID),
                createdOnPlatform = listOf(Platform.ANDROID),
                isPaid = null,
            ),
        )
    }
}
