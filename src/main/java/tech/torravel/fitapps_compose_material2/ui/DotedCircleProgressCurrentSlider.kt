/*
 * Slider that edits a shared current-progress state, with its upper bound taken from a separate
 * max-progress state.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.material.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

//DotedCircleProgress usage demo:
@Composable
fun DotedCircleProgressCurrentSlider(
    currentProgress: MutableState<Float>,
    maxProgress: MutableState<Float>
) {
    // Shown value is clamped to the max: current 50 with max 30 shows 30, while the stored value
    // stays 50 until dragged.
    Slider(
        value = currentProgress.value.coerceAtMost(maxProgress.value),
        onValueChange = {
            currentProgress.value = it
        },
        valueRange = 4f..maxProgress.value
    )
}
