/*
 * Supplies Compose previews with every EmailModification constant, in declaration order, so each
 * variant renders as its own preview.
 */
package com.zenlevan.ui.payment.v28_c.email_guides.email_a_guide

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.zenlevan.domain.model.testania.screen_config.UnlockC28Config

internal class ConfigEmailAPreviewProvider : PreviewParameterProvider<UnlockC28Config.EmailModification> {
    override val values: Sequence<UnlockC28Config.EmailModification>
        get() = UnlockC28Config.EmailModification.values().asSequence()
}
