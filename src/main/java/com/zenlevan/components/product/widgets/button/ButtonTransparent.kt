/*
 * Renders an outlined button at defaultButtonHeight by delegating to BaseButton, with the label
 * uppercased before display. The theme's accentWhite colour is used for the text, for the 1 dp
 * border, and as the first argument to provideDefaultButtonColors, with Color.Transparent as the
 * second argument.
 */
package com.zenlevan.components.product.widgets.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.utils.extentions.medium
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun ButtonTransparent(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // Each LocalExtraColors.current read is cast to ExtraColorsImpl. Composing this outside a
    // theme that provides that type throws ClassCastException.
    BaseButton(
        modifier = modifier.height(defaultButtonHeight),
        content = ButtonContent.Text(text.uppercase()),
        onClick = onClick,
        enabled = enabled,
        colors = provideDefaultButtonColors(
            (LocalExtraColors.current as ExtraColorsImpl).accentWhite,
            Color.Transparent,
        ),
        textStyle = MaterialTheme.typography.body1.medium(),
        textColor = (LocalExtraColors.current as ExtraColorsImpl).accentWhite,
        border = BorderStroke(1.dp, (LocalExtraColors.current as ExtraColorsImpl).accentWhite),
    )
}

@PreviewLightDark
@Composable
private fun Preview() = FitTheme {
    // FitTheme wraps the button so its composition locals are present, and PreviewLightDark
    // renders it in both light and dark modes.
    ButtonTransparent(text = "Transparent", onClick = {})
}
