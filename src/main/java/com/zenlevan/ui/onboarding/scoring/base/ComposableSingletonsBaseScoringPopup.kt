/*
 * Keeps one composable lambda that draws BaseBehaveBScreen with the food-basket image, the eating
 * texts, a literal screen id, an empty params map and a no-op continue callback.
 */
package com.zenlevan.ui.onboarding.scoring.base

import androidx.compose.runtime.Composable
import common.R

object `ComposableSingletons$BaseScoringPopupKt` {
    /**
     * Built once with the object, so every getter call returns this same instance.
     */
    private val `lambda$1374499143`: @Composable () -> Unit = {
        BaseBehaveBScreen(
            imageRes = R.drawable.img_food_backet,
            titleTextRes = R.string.your_surroundings,
            subTitleTextRes = R.string.how_what_we_eat,
            textRes = R.string.bad_eating_patterns,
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
