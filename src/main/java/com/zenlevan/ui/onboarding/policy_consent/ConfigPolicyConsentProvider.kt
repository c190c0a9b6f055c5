/*
 * Feeds every PolicyConsentConfig.DesignState value, in declaration order, to Compose previews so
 * each design variant of the consent screen renders.
 */
package com.zenlevan.ui.onboarding.policy_consent

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.zenlevan.domain.model.testania.screen_config.PolicyConsentConfig

internal class ConfigPolicyConsentProvider :
    PreviewParameterProvider<PolicyConsentConfig.DesignState> {
    override val values: Sequence<PolicyConsentConfig.DesignState>
        get() = PolicyConsentConfig.DesignState.values().asSequence()
}
