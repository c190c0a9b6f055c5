/*
 * Slider that writes straight into a shared max-progress state, limited to the range 4 to 60.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.material.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

//DotedCircleProgress usage demo:
@Composable
fun DotedCircleProgressMaxSlider(
    maxProgress: MutableState<Float>
) {
    // Any composable reading the same state recomposes with each new value.
    Slider(
        value = maxProgress.value,
        onValueChange = {
            maxProgress.value = it
        },
        valueRange = 4f..60f
    )
}
