/*
 * Draws a full-width Material button that pulses in size without end, with its label upper-cased
 * and auto-sized to one line. One infinite transition produces a scale factor, and a wrapping Box
 * applies it to the whole button. A preview shows the button inside FitTheme.
 */
package com.zenlevan.components.product.widgets.button

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.utils.extentions.bold

import java.util.Locale

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

@Composable
fun PulseButton(
    onClick: () -> Unit,
    buttonText: String,
    modifier: Modifier = Modifier,
    textPadding: PaddingValues = PaddingValues(vertical = 12.dp),
    shape: Shape = RoundedCornerShape(50),
) {
    val infiniteTransition = rememberInfiniteTransition(label = "")
    // Each iteration waits 800 ms and then moves over 250 ms, and Reverse alternates the
    // direction. So a full cycle runs 800 + 250 up to 1.03, then 800 + 250 back to 1, which is
    // 2100 ms.
    val scale = infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 1.03f,
        animationSpec = infiniteRepeatable(
            animation = tween(250, delayMillis = 800),
            repeatMode = RepeatMode.Reverse
        ),
        label = ""
    )
    // The scale sits on the Box, so the button's shape and label grow together. It is a draw
    // transform: the 3% growth draws past the layout bounds without changing them.
    Box(modifier = modifier
        .fillMaxWidth()
        .scale(scale.value)) {
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            shape = shape,
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp
            )
        ) {
            // Locale.ROOT keeps the upper-casing the same on every device locale. The cast
            // requires the current extra colors to be an ExtraColorsImpl, or it throws
            // ClassCastException.
            AutoSizeText(
                text = buttonText.uppercase(Locale.ROOT),
                modifier = Modifier.padding(textPadding),
                color = (LocalExtraColors.current as ExtraColorsImpl).accentWhite,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = MaterialTheme.typography.button.bold()
            )
        }
    }
}

@Preview
@Composable
private fun PulseButtonPreview() {
    FitTheme {
        PulseButton(
            onClick = {},
            buttonText = "Pulse Button"
        )
    }
}
