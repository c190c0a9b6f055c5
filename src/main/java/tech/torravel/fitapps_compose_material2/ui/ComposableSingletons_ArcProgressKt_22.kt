/*
 * Renders ArcProgress at progress 1.5, above the full value of 1.0, with a 6 dp stroke, a start
 * angle of 0 and track alpha 0.7.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * aspectRatio takes the 50 dp width and divides it by 1.3706896, so the height is about 36.5 dp.
 */
internal val lambda_22: @Composable () -> Unit = {
    ArcProgress(progress = 1.5f, modifier = Modifier.width(50.dp).aspectRatio(1.3706896f), strokeWidth = 6.dp, startAngle = 0f, trackAlpha = 0.7f);

}
