/*
 * Demo that calls CircleSlider with clockwise set to true, its progress kept in remembered state
 * from 0.3.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

//CircleSlider usage demo:
@Composable
fun CircleSliderLambda5() {
    // The by delegate makes reads and writes go straight to the state.
    var progress by remember { mutableStateOf(.3f) }

    CircleSlider(
        progress = progress,
        clockwise = true,
        newProgress = {
            progress = it
        }
    )
}
