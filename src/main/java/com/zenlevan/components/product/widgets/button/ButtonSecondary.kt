/*
 * Draws a secondary-style text button by handing its text, click handler and colors to BaseButton,
 * which also gets DefaultButtonHeight, the theme's button typography and a 1dp border. The default
 * colors are read from the composition's extra colors, and a preview renders the button inside
 * FitTheme.
 */
package com.zenlevan.components.product.widgets.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * The color defaults cast LocalExtraColors.current to ExtraColorsImpl, so calling without explicit
 * colors requires that implementation to be provided.
 */
@Composable
fun ButtonSecondary(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentColor: Color = (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld,
    backgroundColor: Color = (LocalExtraColors.current as ExtraColorsImpl).accentWhite,
    borderColor: Color = (LocalExtraColors.current as ExtraColorsImpl).strokeColor,
    enabled: Boolean = true,
) {
    BaseButton(
        modifier = modifier.height(DefaultButtonHeight),
        content = ButtonContent.Text(text = text),
        onClick = onClick,
        textStyle = MaterialTheme.typography.button,
        textColor = contentColor,
        colors = provideDefaultButtonColors(
            contentColor,
            backgroundColor,
        ),
        enabled = enabled,
        border = BorderStroke(width = 1.dp, color = borderColor),
    )
}

@Preview
@Composable
private fun Preview() {
    FitTheme {
        // Only text and onClick are passed, so the preview shows every default color.
        ButtonSecondary(
            text = "Button",
            onClick = { },
        )
    }
}
