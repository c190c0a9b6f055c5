/*
 * Draws a primary-styled button in two overloads. The text overload uppercases its string, wraps
 * it in ButtonContent.Text and delegates to the content overload. That overload fixes the height
 * and colours and hands everything to BaseButton. Each colour is read from LocalExtraColors and
 * cast to ExtraColorsImpl, so any other provided type throws a ClassCastException.
 */
package com.zenlevan.components.product.widgets.button

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun ButtonPrimary(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // Kotlin's uppercase() ignores the device locale, so "Text" always renders as "TEXT".
    val content = ButtonContent.Text(text = text.uppercase())

    ButtonPrimary(
        content = content,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
    )
}

@Composable
fun ButtonPrimary(
    content: ButtonContent,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // When disabled, the content keeps the accentWhite hue at half alpha. The 1dp accentWhite
    // border is passed whatever the enabled state.
    BaseButton(
        modifier = modifier.height(defaultButtonHeight),
        onClick = onClick,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = (LocalExtraColors.current as ExtraColorsImpl).primary,
            contentColor = (LocalExtraColors.current as ExtraColorsImpl).accentWhite,
            disabledBackgroundColor = (LocalExtraColors.current as ExtraColorsImpl).iconLightGray,
            disabledContentColor = (LocalExtraColors.current as ExtraColorsImpl).accentWhite.copy(alpha = 0.5f),
        ),
        textStyle = MaterialTheme.typography.button,
        border = BorderStroke(1.dp, (LocalExtraColors.current as ExtraColorsImpl).accentWhite),
        content = content,
    )
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun Preview() {
    // The extra colours must already be provided here, since the button casts them when it
    // renders.
    FitTheme {
        ButtonPrimary(
            text = "Text",
            onClick = {},
        )
    }
}
