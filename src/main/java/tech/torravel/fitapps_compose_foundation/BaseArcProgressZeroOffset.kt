/*
 * A sweep-offset function that always returns 0, so BaseArcProgressDraw applies no start-angle
 * correction.
 */
package tech.torravel.fitapps_compose_foundation

import androidx.compose.ui.geometry.Size

internal object BaseArcProgressZeroOffset : (Size) -> Float {
    override fun invoke(size: Size): Float = 0f
}
