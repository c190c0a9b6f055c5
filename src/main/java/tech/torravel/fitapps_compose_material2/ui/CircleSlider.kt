/*
 * Wraps BasicCircleSlider with Material defaults and supplies design-time previews of it.
 * CircleSlider takes its colours from the enclosing MaterialTheme and forwards all its arguments
 * unchanged. The wrapper keeps no state of its own, so the progress drawn is whatever value the
 * caller passes in. Each preview stacks two 48 dp sliders, at progress 0.2 and 0.6, inside a
 * MaterialTheme, and changes at most the stroke width or fullInteracted.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import tech.torravel.fitapps_compose_foundation.BasicCircleSlider

/**
 * The default backgroundColor can refer to color because color is declared earlier in the list.
 * With the theme's primary colour it becomes that hue at alpha 0.3, and a custom color passed
 * without a backgroundColor also gives a background derived from that custom color.
 * onProgressChange comes last, so callers can pass it as a trailing lambda.
 */
@Composable
fun CircleSlider(
    progress: Float,
    modifier: Modifier = Modifier,
    strokeWidth: Dp = 16.dp,
    color: Color = MaterialTheme.colors.primary,
    backgroundColor: Color = color.copy(alpha = 0.3f),
    fullInteracted: Boolean = false,
    minInteractionWidth: Dp = 24.dp,
    onInputFinish: () -> Unit = {},
    onProgressChange: (Float) -> Unit,
) {
    BasicCircleSlider(
        progress = progress,
        color = color,
        modifier = modifier,
        strokeWidth = strokeWidth,
        backgroundColor = backgroundColor,
        fullInteracted = fullInteracted,
        minInteractionWidth = minInteractionWidth,
        onInputFinish = onInputFinish,
        onProgressChange = onProgressChange,
    )
}

@Composable
@Preview
private fun CircleSliderPreview() {
    MaterialTheme {
        Column {
            // The trailing lambda is onProgressChange and it discards the reported value, so with
            // a constant progress every recomposition shows 0.2 again.
            CircleSlider(
                progress = 0.2f,
                modifier = Modifier.size(48.dp),
            ) {
                // Do nothing
            }
            // Puts an 8 dp vertical gap between the two sliders.
            Spacer(modifier = Modifier.size(8.dp))
            CircleSlider(
                progress = 0.6f,
                modifier = Modifier.size(48.dp),
            ) {
                // Do nothing
            }
        }
    }
}

/**
 * This is the same pair as the default preview, but strokeWidth is 8 dp instead of the 16 dp
 * default, which halves the stroke at the same 48 dp size.
 */
@Composable
@Preview
private fun CircleSliderPreviewThin() {
    MaterialTheme {
        Column {
            CircleSlider(
                progress = 0.2f,
                modifier = Modifier.size(48.dp),
                strokeWidth = 8.dp,
            ) {
                // Do nothing
            }
            Spacer(modifier = Modifier.size(8.dp))
            CircleSlider(
                progress = 0.6f,
                modifier = Modifier.size(48.dp),
                strokeWidth = 8.dp,
            ) {
                // Do nothing
            }
        }
    }
}

@Composable
@Preview
private fun CircleSliderPreviewBig() {
    MaterialTheme {
        Column {
            CircleSlider(
                progress = 0.2f,
                modifier = Modifier.size(48.dp),
            ) {
                // Do nothing
            }
            Spacer(modifier = Modifier.size(8.dp))
            CircleSlider(
                progress = 0.6f,
                modifier = Modifier.size(48.dp),
            ) {
                // Do nothing
            }
        }
    }
}

@Composable
@Preview
private fun CircleSliderPreviewThinBig() {
    MaterialTheme {
        Column {
            CircleSlider(
                progress = 0.2f,
                modifier = Modifier.size(48.dp),
            ) {
                // Do nothing
            }
            Spacer(modifier = Modifier.size(8.dp))
            CircleSlider(
                progress = 0.6f,
                modifier = Modifier.size(48.dp),
            ) {
                // Do nothing
            }
        }
    }
}

/**
 * fullInteracted = true is the only argument that differs from the default preview, so any visual
 * difference comes from that flag alone.
 */
@Composable
@Preview
private fun CircleSliderPreviewFullInteracted() {
    MaterialTheme {
        Column {
            CircleSlider(
                progress = 0.2f,
                modifier = Modifier.size(48.dp),
                fullInteracted = true,
            ) {
                // Do nothing
            }
            Spacer(modifier = Modifier.size(8.dp))
            CircleSlider(
                progress = 0.6f,
                modifier = Modifier.size(48.dp),
                fullInteracted = true,
            ) {
                // Do nothing
            }
        }
    }
}
