/*
 * Keeps one reusable composable that draws a fixed 24dp vertical Spacer.
 */
package com.zenlevan.ui.meal_plan.settings.settings_options

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("LambdaClassName", "ktlint:standard:class-naming")
internal object `ComposableSingletons$MealPlanSettingsScreenKt` {
    /**
     * The Int argument is ignored, so every call gives the same gap whatever value is passed.
     */
    val `lambda$1012457002`: @Composable (Int) -> Unit = {
        Spacer(
            Modifier.height(24.dp),
        )
    }
}
