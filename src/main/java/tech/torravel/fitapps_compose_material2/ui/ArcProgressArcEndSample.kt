/*
 * Renders ArcProgress at full progress 1.0, 50 dp wide, with the arc starting at 160 degrees and
 * sweeping 220.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val arcProgressArcEndSample: @Composable () -> Unit = {
    ArcProgress(progress = 1.0f, modifier = Modifier.width(50.dp), startAngle = 160f, sweepAngle = 220f);

}
