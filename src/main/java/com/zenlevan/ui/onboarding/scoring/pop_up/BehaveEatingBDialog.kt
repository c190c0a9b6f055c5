/*
 * Shows the eating pop-up by giving BaseBehaveBScreen the food-basket image, the surroundings and
 * eating-pattern texts, and the BEHAVE_EATING_B key as screen id. The caller's params and continue
 * callback are passed straight through.
 */
package com.zenlevan.ui.onboarding.scoring.pop_up

import androidx.compose.runtime.Composable
import com.zenlevan.ui.onboarding.scoring.base.BaseBehaveBScreen
import com.zenlevan.ui.onboarding.scoring.base.ScoringPopUp
import common.R

@Composable
fun BehaveEatingBDialog(
    additionalParams: Map<String, Any>,
    onContinueClick: () -> Unit
) {
    BaseBehaveBScreen(
        imageRes = R.drawable.img_food_backet,
        titleTextRes = R.string.your_surroundings,
        subTitleTextRes = R.string.how_what_we_eat,
        textRes = R.string.bad_eating_patterns,
        screenId = ScoringPopUp.BEHAVE_EATING_B.key,
        additionalParams = additionalParams,
        onContinueClick = onContinueClick
    )
}
