/*
 * Draws a speech-bubble tooltip: a rounded body with a small curved triangle on one side, filled,
 * shadowed and clipped, with centered auto-sized text inside. Tooltip passes the shape from
 * createTooltipShape to graphicsLayer, so one outline drives clipping, background and shadow. The
 * shape first adds a rounded rectangle inset by the triangle height on every side. It then builds
 * the triangle in its own local box, rotates it for Bottom or Right, and appends it at an offset
 * along the chosen edge. addCubicLine draws each side of the triangle as a cubic curve whose
 * control points are fractions of that side's bounding box.
 */
package com.zenlevan.components.onboarding.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.rotationMatrix
import com.zenlevan.components.product.widgets.CubicControlPoint
import com.zenlevan.components.utils.extentions.medium
import kotlin.math.max
import kotlin.math.min
import tech.torravel.fitapps_compose_core.extensions.toPx
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

/**
 * Shows an upward-pointing tooltip whose triangle sits 80% of the way along the usable top edge.
 */
@Preview(showBackground = true)
@Composable
private fun TooltipPreview() {
    MaterialTheme {
        Tooltip(
            modifier = Modifier
                .padding(vertical = 64.dp, horizontal = 16.dp)
                .width(190.dp),
            text = "The wait takes crazy long too. Takes so long that I actually installed it on my Android tablet and reinstall the Live...",
            backgroundColor = MaterialTheme.colors.surface,
            config = TriangleConfig(
                width = 18.dp,
                height = 10.dp,
                position = TooltipPosition.Top,
                smoothing = 0.2f,
                offsetBias = 0.8f,
            ),
        )
    }
}

/**
 * The modifier sets the full size, including the margin kept free for the triangle.
 */
@Composable
fun Tooltip(
    text: String,
    modifier: Modifier = Modifier,
    config: TriangleConfig = TriangleConfig(),
    cornerRadius: Dp = 24.dp,
    backgroundColor: Color = MaterialTheme.colors.surface,
    textStyle: TextStyle = MaterialTheme.typography.body1.medium(),
    textColor: Color = MaterialTheme.colors.onSurface,
    maxLines: Int = 1,
    textPadding: PaddingValues = PaddingValues(horizontal = 12.dp, vertical = 20.dp),
) {
    // The shape, shadow, background and clip cover the whole box. The two paddings move the text
    // inward by textPadding plus config.height, which matches the inset of the rounded body on
    // every side.
    Box(
        modifier = modifier
            .graphicsLayer {
                this.shadowElevation = 4.dp.toPx()
                // The outline includes the triangle, so clipping and the elevation shadow follow
                // the pointer as well as the body.
                this.shape = createTooltipShape(cornerRadius = cornerRadius, config = config)
                this.clip = true
            }
            .background(backgroundColor)
            .padding(textPadding)
            .padding(config.height)
    ) {
        AutoSizeText(
            text = text,
            color = textColor,
            textAlign = TextAlign.Center,
            style = textStyle,
            maxLines = maxLines
        )
    }
}

/**
 * Compose recomputes the outline from the layout size each time it asks for it, while cornerRadius
 * and config stay fixed.
 */
private fun createTooltipShape(
    cornerRadius: Dp,
    config: TriangleConfig,
) = object : Shape {

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val path = Path()
        path.buildPath(size, density)
        path.close()
        return Outline.Generic(path)
    }

    fun Path.buildPath(size: Size, density: Density) {
        val triangleHeight = config.height.toPx(density)
        val triangleWidth = config.width.toPx(density)

        // The body is inset on all four sides. For example, a 10px triangle height on a 200×100
        // layout gives a body from (10,10) to (190,90), whatever the position.
        addRoundRect(
            RoundRect(
                rect = size.toRect().deflate(triangleHeight),
                cornerRadius = CornerRadius(x = cornerRadius.toPx(density))
            )
        )

        val trianglePath = Path()
        // Side triangles lie on their side, so their local box is triangleHeight wide and
        // triangleWidth tall. These sizes set the rotation pivot below.
        val (triangleRectWidth, triangleRectHeight) = when (config.position) {
            TooltipPosition.Top,
            TooltipPosition.Bottom -> triangleWidth to triangleHeight

            TooltipPosition.Right,
            TooltipPosition.Left -> triangleHeight to triangleWidth
        }

        when (config.position) {
            TooltipPosition.Top,
            TooltipPosition.Bottom -> {
                // Draws from the base corner (0,h) to the apex (w/2,0), so the triangle points up
                // before any rotation. With smoothing 0.2, w 18 and h 10, addCubicLine places the
                // control points at (1.8,10) and (7.2,0). The curve therefore leaves the base and
                // meets the apex horizontally, which rounds both.
                trianglePath.addCubicLine(
                    from = Offset(0f, triangleHeight),
                    to = Offset(triangleWidth / 2, 0f),
                    controlPoint1 = CubicControlPoint(config.smoothing, 0f),
                    controlPoint2 = CubicControlPoint(1f - config.smoothing, 1f)
                )
                // Continues from the apex without a moveTo, so both sides form one contour.
                trianglePath.addCubicLine(
                    from = Offset(triangleWidth / 2, 0f),
                    to = Offset(triangleWidth, triangleHeight),
                    controlPoint1 = CubicControlPoint(config.smoothing, 1f),
                    controlPoint2 = CubicControlPoint(1f - config.smoothing, 0f),
                    moveToStart = false
                )
            }

            TooltipPosition.Right,
            TooltipPosition.Left -> {
                // The same curves turned sideways: the base lies on x = h and the apex at (0,
                // w/2), so the triangle points left.
                trianglePath.addCubicLine(
                    from = Offset(triangleHeight, triangleWidth),
                    to = Offset(0f, triangleWidth / 2),
                    controlPoint1 = CubicControlPoint(1f, config.smoothing),
                    controlPoint2 = CubicControlPoint(0f, 1f - config.smoothing)
                )
                trianglePath.addCubicLine(
                    from = Offset(0f, triangleWidth / 2),
                    to = Offset(triangleHeight, 0f),
                    controlPoint1 = CubicControlPoint(0f, config.smoothing),
                    controlPoint2 = CubicControlPoint(1f, 1f - config.smoothing),
                    moveToStart = false
                )
            }
        }

        // Closing adds the straight base, which meets the rounded body.
        trianglePath.close()
        // Up and left are the drawn directions. A 180° turn about the box centre flips them to
        // down and right while the box stays in place.
        val rotation = when (config.position) {
            TooltipPosition.Top,
            TooltipPosition.Left -> 0f
            TooltipPosition.Bottom,
            TooltipPosition.Right -> 180f
        }
        // android.graphics.Path.transform changes the path in place, so trianglePath now holds the
        // rotated triangle.
        trianglePath.asAndroidPath().transform(
            rotationMatrix(
                degrees = rotation,
                px = triangleRectWidth / 2,
                py = triangleRectHeight / 2
            )
        )

        // The inset of corner radius plus triangle height keeps the triangle on the straight part
        // of the edge. An offsetBias of 0 puts it at the start and 1 at the end. Example: width
        // 200, triangle height 10, radius 20, triangle width 18 and bias 0.8 give x = 30 + (140 −
        // 18) × 0.8 = 127.6.
        val triangleOffset = (size.toRect().deflate(
            cornerRadius.toPx(density) + triangleHeight
        ).let { offsetRect ->
            when (config.position) {
                TooltipPosition.Top -> Offset(
                    x = offsetRect.left + (offsetRect.width - triangleWidth) * config.offsetBias,
                    y = 0f,
                )

                // After the rotation the base is at the top of the local box, so this offset puts
                // it on the body's bottom edge at size.height − triangleHeight.
                TooltipPosition.Bottom -> Offset(
                    x = offsetRect.left + (offsetRect.width - triangleWidth) * config.offsetBias,
                    y = size.height - triangleHeight
                )

                TooltipPosition.Right -> Offset(
                    x = size.width - triangleHeight,
                    y = offsetRect.top + (offsetRect.height - triangleWidth) * config.offsetBias,
                )

                TooltipPosition.Left -> Offset(
                    x = 0f,
                    y = offsetRect.top + (offsetRect.height - triangleWidth) * config.offsetBias,
                )
            }
        })
        // Appends the triangle as its own contour, touching the body along its base.
        addPath(path = trianglePath, offset = triangleOffset)
    }
}

/**
 * Adds cubic bezier line.
 *
 * @receiver Path, that's line will be added.
 * @param from start point of line
 * @param to end point of line
 * @param controlPoint1 cubic bezier control point for [from] point
 * @param controlPoint2 cubic bezier control point for [to] point
 * @param moveToStart do [Path.moveTo] [from] point or not
 * */
fun Path.addCubicLine(
    from: Offset,
    to: Offset,
    controlPoint1: CubicControlPoint,
    controlPoint2: CubicControlPoint,
    moveToStart: Boolean = true,
) {
    // Control-point fractions are measured in the bounding box of the two endpoints: x from the
    // left and y from the bottom, hence the 1 − y below.
    val rect = Rect(
        left = min(from.x, to.x),
        top = min(from.y, to.y),
        right = max(from.x, to.x),
        bottom = max(from.y, to.y)
    )
    // Pass false when continuing a contour, so the curve starts from the current point instead of
    // opening a new subpath.
    if (moveToStart) {
        moveTo(from.x, from.y)
    }
    cubicTo(
        x1 = rect.left + rect.width * controlPoint1.x,
        y1 = rect.top + rect.height * (1f - controlPoint1.y),
        x2 = rect.left + rect.width * controlPoint2.x,
        y2 = rect.top + rect.height * (1f - controlPoint2.y),
        x3 = to.x,
        y3 = to.y
    )
}
