/*
 * Measures the laid-out width and reports the gap between vertical lines, converted to dp, as the
 * graph's horizontal padding.
 */
package com.zenlevan.ui.onboarding.scoring.screens.result.b

import androidx.compose.ui.layout.LayoutCoordinates
import tech.torravel.fitapps_core.extention.pxToDp

internal class GraphPaddingMeasurer(
    private val verticalLinesAmount: Int,
    private val minSpacing: Int,
    private val updateGraphHorizontalPadding: (Int) -> Unit,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        val contentWidth = coordinates.size.width
        // This uses integer division over the line count plus one: 1000 px with 4 lines gives 200
        // px, which is raised to minSpacing if smaller.
        val spaceBetweenLines = contentWidth / (verticalLinesAmount + 1)

        updateGraphHorizontalPadding(
            spaceBetweenLines.coerceAtLeast(minSpacing).pxToDp()
        )
    }
}
