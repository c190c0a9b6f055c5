/*
 * Draws a dim layer over the whole draw area, with the highlight shapes left uncovered. Each call
 * builds one path from the current rectangles, skipping duplicates. Each rectangle is shifted by
 * this element's root position so that root-based offsets land in local coordinates. The path is
 * then clipped out and the remainder is filled.
 */
package tech.torravel.fitapps_compose_foundation.tutorial

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class HighlightElementDrawBlock(
    private val targetHighlightBounds: State<List<HighlightRectForDraw>?>,
    private val dimColor: Color,
    private val positionInRoot: () -> Offset,
) : (DrawScope) -> Unit {

    override fun invoke(drawBehind: DrawScope) {
        val backgroundPaint = Paint().apply {
            color = dimColor
        }
        val holesPath = Path()

        // With a null or empty list the path stays empty, so nothing is clipped and the full area
        // is dimmed.
        targetHighlightBounds.value
            .orEmpty()
            .distinct()
            .forEach { rect ->
                val path = Path()
                path.addOutline(rect.outline)

                holesPath.addPath(path, rect.offset - positionInRoot())
            }

        // Dim the whole area except the highlighted shapes
        drawBehind.drawContext.canvas.apply {
            try {
                // save and a restore in finally keep the difference clip from affecting later
                // drawing on the same canvas.
                save()
                drawBehind.drawContext.canvas.clipPath(holesPath, ClipOp.Difference)
                drawBehind.drawContext.canvas.drawRect(
                    rect = Rect(Offset.Zero, drawBehind.size),
                    paint = backgroundPaint,
                )
            } finally {
                restore()
            }
        }
    }
}
