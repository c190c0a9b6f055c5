/*
 * Draws an emoji centered on a filled circle. By default the circle uses the theme's divider
 * color, which requires LocalExtraColors to hold an ExtraColorsImpl.
 */
package com.zenlevan.components.product.widgets

import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun EmojiCircleText(
    emoji: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = TextUnit.Unspecified,
    backgroundColor: Color = (LocalExtraColors.current as ExtraColorsImpl).divider,
) {
    // The lambda is remembered per color, so the same lambda is reused across recompositions until
    // the color changes.
    val drawBehind: DrawScope.() -> Unit = remember(backgroundColor) {
        {
            // The radius is half the larger side, so a 44 by 44 dp box gives a 22 dp radius, and
            // on non-square bounds the circle spills past the shorter side.
            drawCircle(color = backgroundColor, radius = size.maxDimension / 2)
        }
    }
    Text(
        text = emoji,
        modifier = Modifier.drawBehind(drawBehind).then(modifier),
        fontSize = fontSize,
        textAlign = TextAlign.Center,
        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
    )
}

@Composable
@Preview
private fun Preview() {
    FitTheme {
        EmojiCircleText(emoji = "🤯", modifier = Modifier.size(44.dp), fontSize = 18.sp)
    }
}
