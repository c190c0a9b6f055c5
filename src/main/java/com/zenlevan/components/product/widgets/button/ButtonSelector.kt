/*
 * Draws a two-state toggle button whose label, text color, background and border all follow
 * isPressed. The button keeps no state of its own. On click it reports the flipped value, so the
 * caller must pass that value back in as isPressed before the button changes.
 */
package com.zenlevan.components.product.widgets.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.ExtraColorsImpl
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun ButtonSelector(
    textActive: String,
    textDisabled: String,
    isPressed: Boolean,
    onClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    height: Dp = smallButtonHeight,
) {
    // The cast throws if the provided extra colors are not an ExtraColorsImpl.
    val extraColors = LocalExtraColors.current as ExtraColorsImpl

    val textColor =
        if (isPressed) {
            extraColors.accentWhite
        } else {
            extraColors.textSecondaryOld
        }

    // Both branches pass the same contentColor, so only the background differs between states.
    val colors =
        if (isPressed) {
            provideDefaultButtonColors(
                contentColor = extraColors.textSecondaryOld,
                backgroundColor = extraColors.primary,
            )
        } else {
            provideDefaultButtonColors(
                contentColor = extraColors.textSecondaryOld,
                backgroundColor = extraColors.accentWhite,
            )
        }

    // The click lambda is remembered per onClick and isPressed, so it always sends the opposite of
    // the current state. For example, when pressed it sends false.
    BaseButton(
        content =
        ButtonContent.Text(
            if (isPressed) textActive else textDisabled,
        ),
        modifier =
        modifier
            .height(height),
        onClick = remember(onClick, isPressed) { { onClick(!isPressed) } },
        border =
        if (isPressed) {
            null
        } else {
            BorderStroke(1.dp, extraColors.strokeColor)
        },
        enabled = enabled,
        colors = colors,
        textColor = textColor,
    )
}
