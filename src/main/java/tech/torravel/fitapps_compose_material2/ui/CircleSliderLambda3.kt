/*
 * Demo that passes CircleSlider a fillMaxSize modifier, with its progress held in remembered state
 * starting at 0.3.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

//CircleSlider usage demo:
@Composable
fun CircleSliderLambda3() {
    // remember keeps the value across recompositions; without it each recomposition would reset
    // progress to 0.3.
    var progress by remember { mutableStateOf(.3f) }

    CircleSlider(
        modifier = Modifier.fillMaxSize(),
        progress = progress,
        newProgress = {
            progress = it
        }
    )
}
