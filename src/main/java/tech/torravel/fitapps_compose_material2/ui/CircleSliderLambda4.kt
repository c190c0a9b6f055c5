/*
 * Demo that passes CircleSlider both a fillMaxSize modifier and a 4 dp spacerRadius, with progress
 * held in remembered state starting at 0.3.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

//CircleSlider usage demo:
@Composable
fun CircleSliderLambda4() {
    var progress by remember { mutableStateOf(.3f) }

    // Only the assignment in newProgress changes progress; without it every recomposition would
    // pass 0.3 again.
    CircleSlider(
        modifier = Modifier.fillMaxSize(),
        progress = progress,
        spacerRadius = 4.dp,
        newProgress = {
            progress = it
        }
    )
}
