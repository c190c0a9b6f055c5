/*
 * Holds one shared composable lambda that shows BehaveChoiceScreen with the fixed arguments 3 and
 * true and two empty callbacks, and hands it out through its getter.
 */
package com.zenlevan.ui.onboarding.scoring.base

import androidx.compose.runtime.Composable

object `ComposableSingletons$BaseBehaveChoiceFragmentKt` {
    private val `lambda$1082045164`: @Composable () -> Unit = {
        BehaveChoiceScreen(
            3, true,
            {

            },
            {

            }
        )
    }

    fun `getLambda$1082045164$app_prodReleasePlayMarket`(): @Composable () -> Unit {
        return `lambda$1082045164`
    }
}
