/*
 * Demo that keeps a CircleSlider's progress in remembered state, starting at 0.3, and passes a 4
 * dp spacerRadius.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp

//CircleSlider usage demo:
@Composable
fun CircleSliderLambda2() {
    var progress by remember { mutableStateOf(.3f) }

    // The callback stores each new value, so the next recomposition passes it back in as progress.
    CircleSlider(
        progress = progress,
        spacerRadius = 4.dp,
        newProgress = {
            progress = it
        }
    )
}
