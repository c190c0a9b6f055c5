package tech.torravel.fitapps_compose_core.extensions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.shadow as drawShadow

/**
 * Clickable without any indication (no ripple) and without its own interaction source.
 */
fun Modifier.clickableNoRipple(
    enabled: Boolean = true,
    onClick: () -> Unit,
): Modifier = clickable(
    interactionSource = null,
    indication = null,
    enabled = enabled,
    onClick = onClick,
)

/**
 * Draws [color] over the content with the alpha [dimming] returns (0 = no dimming, 1 = fully
 * covered). The lambda is read at draw time, so changing it only redraws.
 */
fun Modifier.dim(color: Color, dimming: () -> Float): Modifier = drawWithContent {
    drawContent()
    drawRect(color = color, alpha = dimming().coerceIn(0f, 1f))
}

/**
 * Scales the content around a pivot given as fractions of its size (0,0 = top start corner).
 * Without scaleY the content keeps its proportions.
 */
fun Modifier.scale(
    scaleX: Float,
    scaleY: Float = scaleX,
    pivotFractionX: Float = 0.5f,
    pivotFractionY: Float = 0.5f,
): Modifier = graphicsLayer {
    this.scaleX = scaleX
    this.scaleY = scaleY
    transformOrigin = TransformOrigin(pivotFractionX, pivotFractionY)
}

/**
 * Uniform scale by [value] around the pivot fractions [pivotX], [pivotY].
 */
fun Modifier.scale(value: Float, pivotX: Float, pivotY: Float): Modifier =
    scale(scaleX = value, scaleY = value, pivotFractionX = pivotX, pivotFractionY = pivotY)

/**
 * Elevation shadow whose ambient and spot colors both default to [color].
 */
fun Modifier.shadow(
    elevation: Dp,
    shape: Shape = RectangleShape,
    clip: Boolean = elevation > 0.dp,
    color: Color = DefaultShadowColor,
    ambientColor: Color = color,
    spotColor: Color = color,
): Modifier = drawShadow(
    elevation = elevation,
    shape = shape,
    clip = clip,
    ambientColor = ambientColor,
    spotColor = spotColor,
)

/**
 * Fades the edges of a scrolling list: a gradient of [height] from [beforeColor] at the edge to
 * [afterColor] is drawn over the top while the list can scroll back, and over the bottom while it
 * can scroll forward.
 */
fun Modifier.scrollShadows(
    state: ScrollableState,
    beforeColor: Color,
    afterColor: Color,
    height: Dp,
): Modifier = drawWithContent {
    drawContent()
    val shadowHeight = height.toPx().coerceAtMost(size.height / 2)
    if (shadowHeight <= 0f) return@drawWithContent
    if (state.canScrollBackward) {
        drawRect(
            brush = Brush.verticalGradient(listOf(beforeColor, afterColor), startY = 0f, endY = shadowHeight),
            size = Size(size.width, shadowHeight),
        )
    }
    if (state.canScrollForward) {
        val top = size.height - shadowHeight
        drawRect(
            brush = Brush.verticalGradient(listOf(afterColor, beforeColor), startY = top, endY = size.height),
            topLeft = Offset(0f, top),
            size = Size(size.width, shadowHeight),
        )
    }
}
