/*
 * Draws a short label inside a circular outline, for example a weekday in a streak row, and adds a
 * themed preview of it. The outline is painted behind the Box content in the theme stroke color.
 * Its radius is half of the box's larger side, so a 36 dp box gets an 18 dp radius.
 */
package com.zenlevan.ui.workout.streaks.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.core.extensions.shortName
import java.time.DayOfWeek
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun DayStreakText(
    text: String,
    borderWidth: Dp,
    style: TextStyle,
    modifier: Modifier = Modifier,
) {
    // The composition local must hold an ExtraColorsImpl, or this cast fails at composition.
    val strokeColor = (LocalExtraColors.current as ExtraColorsImpl).strokeColor
    // The stroke is centered on the radius, so half of borderWidth falls outside that radius.
    // Without a size on modifier, the box only wraps the text.
    Box(
        modifier = modifier.drawBehind {
            // Circular outline fitted to the larger side of the box
            drawCircle(strokeColor, size.maxDimension / 2, style = Stroke(borderWidth.toPx()))
        },
        contentAlignment = Alignment.TopStart,
    ) {
        // BiasAlignment(0f, -0.1f) keeps the text centered horizontally. It places the text 45% of
        // the free vertical space from the top, which is 5% above center.
        Text(
            text = text,
            // Slightly above the vertical center
            modifier = Modifier.align(BiasAlignment(0f, -0.1f)),
            color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
            style = style,
        )
    }
}

/**
 * Shows Monday's short name in bold body2, inside a 36 dp circle with a 1 dp border.
 */
@Preview
@Composable
private fun DayStreakTextPreview() {
    FitTheme {
        DayStreakText(
            text = DayOfWeek.MONDAY.shortName,
            borderWidth = 1.dp,
            style = MaterialTheme.typography.body2.bold(),
            modifier = Modifier.size(36.dp),
        )
    }
}
