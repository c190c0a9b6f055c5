/*
 * Shows the routines pop-up by giving BaseBehaveBScreen the fast-food image, the slow-change and
 * diet texts, and the BEHAVE_ROUTINES_B key as screen id.
 */
package com.zenlevan.ui.onboarding.scoring.pop_up

import androidx.compose.runtime.Composable
import com.zenlevan.ui.onboarding.scoring.base.BaseBehaveBScreen
import com.zenlevan.ui.onboarding.scoring.base.ScoringPopUp
import common.R

@Composable
fun BehaveRoutinesBDialog(
    additionalParams: Map<String, Any>,
    onContinueClick: () -> Unit
) {
    // Params and callback are forwarded unchanged from the caller.
    BaseBehaveBScreen(
        imageRes = R.drawable.img_fastfood,
        titleTextRes = R.string.slowly_does_it,
        subTitleTextRes = R.string.diet_does_not_work,
        textRes = R.string.change_happen_slowly,
        screenId = ScoringPopUp.BEHAVE_ROUTINES_B.key,
        additionalParams = additionalParams,
        onContinueClick = onContinueClick
    )
}
