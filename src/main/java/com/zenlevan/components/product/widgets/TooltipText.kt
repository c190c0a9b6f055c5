/*
 * Renders tooltip text as a caption-style Text with fixed padding, taking its default style and
 * colour from theme values read during composition.
 */
package com.zenlevan.components.product.widgets

import com.zenlevan.components.utils.PreviewsScreen
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * The default colour works only when the provided extra colours are an ExtraColorsImpl, since
 * otherwise the cast throws; 32dp side and 8dp vertical padding are added after any caller
 * modifier.
 */
@Composable
fun TooltipText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.caption,
    color: Color = (LocalExtraColors.current as ExtraColorsImpl).textCaptionOld,
) = Text(
    text = text,
    color = color,
    style = style,
    modifier = modifier.padding(horizontal = 32.dp, vertical = 8.dp)
)

@PreviewsScreen
@Composable
private fun Preview() {
    FitTheme {

    }
}
