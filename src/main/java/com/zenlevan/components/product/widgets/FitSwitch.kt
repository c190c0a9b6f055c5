/*
 * Wraps the Material Switch, passing every argument straight through and supplying default colors
 * taken from the theme's extra color set.
 */
package com.zenlevan.components.product.widgets

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Switch
import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.zenlevan.components.product.ExtraColorsImpl

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * The default colors cast LocalExtraColors.current to ExtraColorsImpl, so callers that keep them
 * need that implementation provided. The checked track keeps its default color at 0.2 alpha, and
 * the unchecked track uses the stroke color fully opaque.
 */
@Composable
fun FitSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: SwitchColors = SwitchDefaults.colors(
        checkedThumbColor = (LocalExtraColors.current as ExtraColorsImpl).primary,
        checkedTrackAlpha = 0.2f,
        uncheckedThumbColor = (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld,
        uncheckedTrackColor = (LocalExtraColors.current as ExtraColorsImpl).strokeColor,
        uncheckedTrackAlpha = 1f,
    )
) {
    // A null onCheckedChange reaches Switch unchanged.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        colors = colors,
    )
}
