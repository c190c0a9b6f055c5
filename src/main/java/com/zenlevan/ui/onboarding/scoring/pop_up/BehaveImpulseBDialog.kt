/*
 * Shows the impulse pop-up by giving BaseBehaveBScreen the handshake image, the together and
 * impulse-control texts, and the BEHAVE_IMPULSE_B key as screen id.
 */
package com.zenlevan.ui.onboarding.scoring.pop_up

import androidx.compose.runtime.Composable
import com.zenlevan.ui.onboarding.scoring.base.BaseBehaveBScreen
import com.zenlevan.ui.onboarding.scoring.base.ScoringPopUp
import common.R

@Composable
fun BehaveImpulseBDialog(
    additionalParams: Map<String, Any>,
    onContinueClick: () -> Unit
) {
    // The caller's params map and continue callback go to the shared screen as they are.
    BaseBehaveBScreen(
        imageRes = R.drawable.img_handshake,
        titleTextRes = R.string.we_are_together,
        subTitleTextRes = R.string.reasons_controlling_impulses,
        textRes = R.string.we_help_your_workout,
        screenId = ScoringPopUp.BEHAVE_IMPULSE_B.key,
        additionalParams = additionalParams,
        onContinueClick = onContinueClick
    )
}
