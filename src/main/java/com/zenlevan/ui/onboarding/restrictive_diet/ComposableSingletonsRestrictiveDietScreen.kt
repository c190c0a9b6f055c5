/*
 * Keeps two composable lambdas as stored values so each is created once: a lazy-list footer
 * showing the restrictive-diet note, and the restrictive-diet screen fixed to the workouts option.
 */
package com.zenlevan.ui.onboarding.restrictive_diet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zenlevan.components.utils.extentions.annotatedStringResource

import common.R

internal object ComposableSingletonsRestrictiveDietScreenKt {
    // Footer item shown at the end of the diet list
    internal val footerItem: @Composable LazyItemScope.() -> Unit = {
        TextFooter(
            annotatedStringResource(R.string.ob_restrictive_diet_footer),
            Modifier.padding(top = 20.dp)
                .fillMaxWidth()
        )
    }

    /**
     * Always passes WORKOUTS with the weight-loss workouts string; nothing in this lambda varies
     * them.
     */
    internal val workoutsScreen: @Composable () -> Unit = {
        RestrictiveDietScreen(
            RestrictiveDietConfig.WORKOUTS,
            R.string.ob_restrictive_diet_weight_loss_workouts
        )
    }
}
