/*
 * Wraps ButtonOutlined as a pill-shaped primary button with a fixed default height, a 1.5 dp
 * border in the theme's primary colour and accent text, plus a themed preview.
 */
package com.zenlevan.components.product.widgets.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun ButtonOutlinedPrimary(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // The text colour comes from LocalExtraColors, which must hold an ExtraColorsImpl here or the
    // cast throws ClassCastException; RoundedCornerShape(50) sets each corner to 50 percent, so
    // the ends are fully round.
    ButtonOutlined(
        text = text,
        onClick = onClick,
        modifier = modifier.height(defaultButtonHeight),
        enabled = enabled,
        shape = RoundedCornerShape(50),
        border = BorderStroke(1.5.dp, MaterialTheme.colors.primary),
        textColor = (LocalExtraColors.current as ExtraColorsImpl).textAccent
    )
}

/**
 * Studio preview with a click handler that does nothing.
 */
@Composable
@Preview
private fun ButtonOutlinedPrimaryPreview() {
    FitTheme {
        ButtonOutlinedPrimary(text = "Continue", onClick = {  })
    }
}
