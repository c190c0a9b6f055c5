/*
 * Holds a stored composable that shows UserDietScreen with the default diet title, two true flags,
 * an empty selection and a no-op callback.
 */
package com.zenlevan.ui.onboarding.diet

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import common.R

object ComposableSingletonsUserDietScreenKt {
    internal val defaultUserDietScreen: @Composable () -> Unit = {
        UserDietScreen(
            stringResource(R.string.ob_diet_title),
            true,
            true,
            emptyList(),
            {},
        )
    }

}
