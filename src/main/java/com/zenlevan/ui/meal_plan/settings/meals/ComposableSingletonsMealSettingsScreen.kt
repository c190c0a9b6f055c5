/*
 * Holds one shared composable lambda that shows a Tooltip with the alert emoji and the meal
 * settings message.
 */
package com.zenlevan.ui.meal_plan.settings.meals

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zenlevan.components.product.widgets.Tooltip
import com.zenlevan.components.utils.extentions.annotatedStringResource
import common.R

@Suppress("LambdaClassName", "ktlint:standard:class-naming")
internal object `ComposableSingletons$MealSettingsScreenKt` {
    /**
     * Its receiver is AnimatedVisibilityScope, so it can only run as the content of an
     * AnimatedVisibility call.
     */
    val `lambda$-668714543`: @Composable AnimatedVisibilityScope.() -> Unit = {
        Tooltip(
            emoji = stringResource(R.string.emoji_alert),
            text = annotatedStringResource(R.string.meal_settings_message),
        )
    }
}
