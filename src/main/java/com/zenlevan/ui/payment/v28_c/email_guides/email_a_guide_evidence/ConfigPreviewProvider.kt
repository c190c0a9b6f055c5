/*
 * Feeds Compose previews the two EvidenceModification values, ALL_GUIDES then SINGLE_GUIDE, so a
 * preview using this provider renders once for each.
 */
package com.zenlevan.ui.payment.v28_c.email_guides.email_a_guide_evidence

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.zenlevan.domain.model.testania.screen_config.UnlockC28Config

class ConfigPreviewProvider : PreviewParameterProvider<UnlockC28Config.EvidenceModification> {
    /**
     * The getter builds a new sequence on each access, and its order sets the order of the
     * previews.
     */
    override val values: Sequence<UnlockC28Config.EvidenceModification>
        get() = sequenceOf(
            UnlockC28Config.EvidenceModification.ALL_GUIDES,
            UnlockC28Config.EvidenceModification.SINGLE_GUIDE,
        )
}
