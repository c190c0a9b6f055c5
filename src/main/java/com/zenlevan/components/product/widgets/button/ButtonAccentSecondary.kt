/*
 * Renders a button whose text is upper-cased and drawn in orange on an accent-white container, and
 * passes it to BaseButton with the shared default height, the theme's button typography and a 1 dp
 * border.
 */
package com.zenlevan.components.product.widgets.button

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Button with secondary accent styling: accent white container with orange accent.
 */

@Composable
fun ButtonAccentSecondary(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // The three casts require the LocalExtraColors value in scope to be an ExtraColorsImpl, or a
    // ClassCastException is thrown. The border uses the same accentWhite as the background, so it
    // has the container's colour. The text is upper-cased here, so allCaps keeps its default of
    // false.
    BaseButton(
        modifier = modifier.height(defaultButtonHeight),
        content = ButtonContent.Text(text.uppercase()),
        colors = provideDefaultButtonColors(
            contentColor = (LocalExtraColors.current as ExtraColorsImpl).orange,
            backgroundColor = (LocalExtraColors.current as ExtraColorsImpl).accentWhite,
        ),
        textStyle = MaterialTheme.typography.button,
        border = BorderStroke(1.dp, (LocalExtraColors.current as ExtraColorsImpl).accentWhite),
        enabled = enabled,
        onClick = onClick,
    )
}

@Preview
@Composable
private fun Preview() {
    FitTheme {
        // The button keeps its default enabled state and gets a click handler that does nothing.
        ButtonAccentSecondary(text = "Button", onClick = {})
    }
}
