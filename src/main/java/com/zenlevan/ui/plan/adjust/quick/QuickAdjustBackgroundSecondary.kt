/*
 * Returns the secondary background color of the composition's current extra colors, which must be
 * an ExtraColorsImpl for the cast to succeed.
 */
package com.zenlevan.ui.plan.adjust.quick

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.zenlevan.components.product.ExtraColorsImpl

import tech.torravel.fitapps_compose_material2.theme.extra.localExtraColors

@Composable
internal fun quickAdjustBackgroundSecondary(): Color =
    (localExtraColors.current as ExtraColorsImpl).backgroundSecondary
