/*
 * Draws a one-line checkbox control for the onboarding debug screens, using the onboarding theme's
 * colors and body typography.
 */
package com.zenlevan.ui.debug_mode.onboarding.screens.debug_components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zenlevan.components.onboarding.OnBoardingTheme

/**
 * A checkbox with its title; the whole row toggles it. Keeps no state: the caller passes the new
 * checked value back in.
 */
@Composable
fun SingleCheckbox(
    title: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // toggleable on the row turns a tap anywhere in it into onCheckedChange(!checked), so the box
    // only changes when the caller feeds the new value back through checked.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .toggleable(value = checked, onValueChange = onCheckedChange),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null callback makes the Checkbox display-only, so each tap is handled once, by the
        // row's toggleable, and not twice.
        Checkbox(checked = checked, onCheckedChange = null)
        Text(
            text = title,
            modifier = Modifier.padding(start = 8.dp),
            color = OnBoardingTheme.colors.textMain,
            style = OnBoardingTheme.typography.body1,
        )
    }
}
