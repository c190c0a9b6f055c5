/*
 * Renders the compact form of the outlined button at smallButtonHeight through BaseButton. Its
 * styling matches the full-size transparent button: accentWhite text, a 1 dp accentWhite border,
 * and accentWhite with Color.Transparent passed to provideDefaultButtonColors. Unlike the
 * full-size version, the label is shown exactly as passed, with no uppercasing.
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
fun ButtonTransparentSmall(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // All three LocalExtraColors.current reads are cast to ExtraColorsImpl. Any other provided
    // type throws ClassCastException during composition.
    BaseButton(
        modifier = modifier.height(smallButtonHeight),
        content = ButtonContent.Text(text),
        onClick = onClick,
        enabled = enabled,
        colors = provideDefaultButtonColors(
            (LocalExtraColors.current as ExtraColorsImpl).accentWhite,
            Color.Transparent
        ),
        textStyle = MaterialTheme.typography.body1.medium(),
        textColor = (LocalExtraColors.current as ExtraColorsImpl).accentWhite,
        border = BorderStroke(1.dp, (LocalExtraColors.current as ExtraColorsImpl).accentWhite)
    )
}

@PreviewLightDark
@Composable
private fun Preview() = FitTheme {
    // The preview runs inside FitTheme so the casts above receive the theme's extra colours, in
    // both light and dark variants.
    ButtonTransparentSmall(text = "Transparent", onClick = {})
}
