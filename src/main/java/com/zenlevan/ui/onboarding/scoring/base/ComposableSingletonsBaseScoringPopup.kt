package com.zenlevan.ui.onboarding.scoring.base

import androidx.compose.runtime.Composable
import common.R

object `ComposableSingletons$BaseScoringPopupKt` {
    /**
     * Renders BaseBehaveBScreen with the eating resources, a literal "screenId" rather than an
     * enum key, an empty params map and a no-op continue callback.
     */
    private val `lambda$1374499143`: @Composable () -> Unit = {
        BaseBehaveBScreen(
            drawableRes = R.drawable.img_food_backet,
            iconColorRes = R.string.your_surroundings,
            titleRes = R.string.how_what_we_eat,
            descRes = R.string.bad_eating_patterns,
            screenId = "screenId",
            additionalParams = emptyMap(),
            onContinueClick = {

            }
        )
    }

    fun `getLambda$1374499143$app_prodReleasePlayMarket`(): @Composable () -> Unit {
        return `lambda$1374499143`
    }
}
