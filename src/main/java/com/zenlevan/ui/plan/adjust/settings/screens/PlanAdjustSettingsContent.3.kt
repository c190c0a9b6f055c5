package com.zenlevan.ui.plan.adjust.settings.screens

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.core.extensions.getShortName
import java.time.DayOfWeek
import tech.torravel.fitapps_compose_core.extensions.clickableNoRipple
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

// Draws one day chip with animated text and background colours and reports taps.
@Composable
private fun TextDayOfWeek(
    day: DayOfWeek,
    selected: Boolean,
    enabled: Boolean,
    onDayClick: (DayOfWeek) -> Unit,
    modifier: Modifier = Modifier
) {
    // The cast requires the theme to supply ExtraColorsImpl through LocalExtraColors; any other
    // implementation throws ClassCastException. The colour animates whenever selected changes.
    val colorText by animateColorAsState(
        targetValue = if (selected) (LocalExtraColors.current as ExtraColorsImpl).accentWhite else (LocalExtraColors.current as ExtraColorsImpl).textMain,
    )

    // Unselected chips are filled with the stroke colour and selected ones with the primary
    // colour.
    val colorBck by animateColorAsState(
        targetValue = if (selected) (LocalExtraColors.current as ExtraColorsImpl).primary else (LocalExtraColors.current as ExtraColorsImpl).strokeColor
    )

    // Background and clip share this shape, so both round the same corners.
    val shape: Shape = RoundedCornerShape(8.dp)

    // A vertical bias of -0.1 lifts the label slightly above centre. When enabled is false the
    // chip ignores taps but still shows its selection colours.
    Box(
        modifier = modifier
            .background(colorBck, shape)
            .clip(shape)
            .clickableNoRipple(enabled = enabled) { onDayClick(day) },
        contentAlignment = BiasAlignment(
            horizontalBias = 0f,
            verticalBias = -0.1f
        )
    ) {
        Text(
            modifier = Modifier.padding(5.dp),
            text = day.getShortName(),
            style = MaterialTheme.typography.body1.bold(),
            color = colorText,
            textAlign = TextAlign.Center
        )
    }

}
