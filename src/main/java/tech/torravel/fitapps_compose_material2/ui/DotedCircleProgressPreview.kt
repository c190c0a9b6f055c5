/*
 * Renders an interactive preview of DotedCircleProgress with a column of sliders under it. Five
 * remembered Float states feed the indicator, and each control writes its new value back through a
 * lambda. That write triggers recomposition, so the circle and every title redraw with the new
 * numbers.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
private fun DotedCircleProgressPreview() {
    // The two padding calls stack, giving 16 dp on each side and 32 dp on top, and children sit 16
    // dp apart.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .padding(top = 32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Values are Float because Slider works on Float. Progress is truncated with toInt, so a
        // slider resting at 3.9 passes progress = 3.
        var current by remember { mutableStateOf(3f) }
        var max by remember { mutableStateOf(10f) }
        // The slider below keeps this within 50..150, so the circle is drawn between 50 and 150 dp
        // wide.
        var size by remember { mutableStateOf(50f) }
        // Starts at 4 and is kept within 2..10 by its slider, the same range used for space.
        var strokeWidth by remember { mutableStateOf(4f) }
        var space by remember { mutableStateOf(4f) }

        // Size, space and stroke width go to dp unchanged, while both progress values are
        // truncated to Int.
        DotedCircleProgress(
            maxProgress = max.toInt(),
            progress = current.toInt(),
            modifier = Modifier.size(size.dp),
            space = space.dp,
            strokeWidth = strokeWidth.dp
        )

        TitledContent(title = "max progress: ${max.toInt()}") {
            MaxProgressContent(max = max, onMaxProgressChanged = { max = it })
        }

        TitledContent(title = "current progress: ${current.toInt()}") {
            // This is the only control given two states: it reads max as well as current.
            CurrentProgressContent(
                max = max,
                current = current,
                onCurrentProgressChanged = { current = it }
            )
        }

        TitledContent(title = "size: ${size.toInt()}") {
            Slider(
                value = size,
                onValueChange = { size = it },
                valueRange = 50f..150f
            )
        }

        TitledContent(title = "stroke width: ${strokeWidth.toInt()}") {
            Slider(
                value = strokeWidth,
                onValueChange = { strokeWidth = it },
                valueRange = 2f..10f
            )
        }

        TitledContent(title = "space width: ${space.toInt()}") {
            Slider(
                value = space,
                onValueChange = { space = it },
                valueRange = 2f..10f
            )
        }
    }
}
