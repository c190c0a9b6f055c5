/*
 * Draws a speech-bubble tooltip: a rounded body with a smoothed triangular pointer on one side,
 * filled, shadowed and clipped to that outline, with auto-sized text inside. FloatTooltip applies
 * the outline through a graphics layer, and createTooltipShape rebuilds it whenever Compose asks
 * for it. The outline is the rounded body plus a pointer built with addCubicLine, then rotated to
 * face the chosen side and shifted along that side by the config's bias. The body is inset by the
 * pointer height on every side, so the pointer fits at whichever edge it sits on.
 */
package com.zenlevan.components.product.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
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
import com.zenlevan.components.utils.extentions.medium
import kotlin.math.max
import kotlin.math.min
import tech.torravel.fitapps_compose_core.extensions.toPx
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

/**
 * The Box adds padding of config.height on every side on top of textPadding, matching the body
 * inset in the shape, so text stays out of the pointer band.
 */
@Composable
fun FloatTooltip(
    text: String,
    modifier: Modifier = Modifier,
    config: TriangleConfig = TriangleConfig(),
    cornerRadius: Dp = 24.dp,
    backgroundColor: Color = MaterialTheme.colors.surface,
    textStyle: TextStyle = MaterialTheme.typography.body1.medium(),
    textColor: Color = MaterialTheme.colors.onSurface,
    maxLines: Int = 1,
    textPadding: PaddingValues = PaddingValues(
        horizontal = 12.dp,
        vertical = 20.dp
    )
) {
    Box(
        modifier = modifier
            .graphicsLayer {
                // The shadow follows the custom outline because the shape is set on the same
                // layer.
                shadowElevation = 4.dp.toPx()
                shape = createTooltipShape(cornerRadius, config)
                // Clipping keeps the background inside the bubble and pointer.
                clip = true
            }
            .background(backgroundColor)
            .padding(textPadding)
            .padding(config.height),
        contentAlignment = Alignment.TopStart
    ) {
        // AutoSizeText shrinks the text, but not below 4.sp, to fit within maxLines.
        AutoSizeText(
            text = text,
            color = textColor,
            style = textStyle,
            textAlign = TextAlign.Center,
            maxLines = maxLines,
            minTextSize = 4.sp
        )
    }
}

/**
 * Returns a Shape whose outline is rebuilt from the current size and density on each request.
 */
private fun createTooltipShape(cornerRadius: Dp, config: TriangleConfig) =
    object : Shape {
        override fun createOutline(
            size: Size,
            layoutDirection: LayoutDirection,
            density: Density
        ): Outline = Outline.Generic(
            Path().apply {
                buildPath(size, density)
                close()
            }
        )

        fun Path.buildPath(size: Size, density: Density) {
            val height = with(config.height) { toPx(density) }
            val width = with(config.width) { toPx(density) }
            // Insetting on all four sides leaves a band as thick as the pointer height along every
            // edge.
            val rect = size.toRect().deflate(height)
            val radiusPx = with(cornerRadius) { toPx(density) }

            addRoundRect(RoundRect(rect, CornerRadius(radiusPx)))

            // The pointer is built in its own path in local coordinates so it can be rotated and
            // then placed with an offset.
            val path = Path()
            // The pivot is the pointer's bounding box, width by height for Top/Bottom and height
            // by width for Left/Right, and it is halved at rotation to give the center.
            val (pivotX, pivotY) = when (config.position) {
                TooltipPosition.Top, TooltipPosition.Bottom -> width to height
                TooltipPosition.Right, TooltipPosition.Left -> height to width
            }
            when (config.position) {
                TooltipPosition.Top, TooltipPosition.Bottom -> {
                    // The base lies at y = height and the apex at (width/2, 0), so the unrotated
                    // pointer points up. The control points keep the curve level where it leaves
                    // the base and where it reaches the apex.
                    path.addCubicLine(
                        Offset(0f, height),
                        Offset(width / 2f, 0f),
                        controlPoint1 = CubicControlPoint(config.smoothing, 0f),
                        controlPoint2 = CubicControlPoint(1f - config.smoothing, 1f)
                    )
                    // moveToStart is false, so this curve continues from the apex instead of
                    // starting a new contour.
                    path.addCubicLine(
                        Offset(width / 2f, 0f),
                        Offset(width, height),
                        controlPoint1 = CubicControlPoint(config.smoothing, 1f),
                        controlPoint2 = CubicControlPoint(1f - config.smoothing, 0f),
                        false
                    )
                }

                TooltipPosition.Right, TooltipPosition.Left -> {
                    // The base lies along x = height and the apex at (0, width/2), so the
                    // unrotated pointer points left.
                    path.addCubicLine(
                        Offset(height, width),
                        Offset(0f, width / 2f),
                        controlPoint1 = CubicControlPoint(1f, config.smoothing),
                        controlPoint2 = CubicControlPoint(0f, 1f - config.smoothing)
                    )
                    path.addCubicLine(
                        Offset(0f, width / 2f),
                        Offset(height, 0f),
                        controlPoint1 = CubicControlPoint(0f, config.smoothing),
                        controlPoint2 = CubicControlPoint(1f, 1f - config.smoothing),
                        false
                    )
                }
            }
            path.close()

            // A 180° turn about the center makes Bottom point down and Right point right.
            // Android's one-argument Path.transform changes the path in place.
            path.asAndroidPath().transform(
                rotationMatrix(
                    degrees = when (config.position) {
                        TooltipPosition.Top -> 0f
                        TooltipPosition.Right -> 180f
                        TooltipPosition.Bottom -> 180f
                        TooltipPosition.Left -> 0f
                    },
                    px = pivotX / 2f,
                    py = pivotY / 2f
                )
            )

            // Insetting by corner radius plus pointer height keeps the pointer off the rounded
            // corners.
            val cropRect = size.toRect()
                .deflate(
                    cornerRadius.toPx(density) + height
                )
            // Example: width 200 px, pointer height 10, pointer width 20, radius 24. cropRect
            // spans 34..166, so bias 0.5 gives x = (132 − 20)·0.5 + 34 = 90, which centers the
            // pointer at 100.
            val offset = when (config.position) {
                TooltipPosition.Top -> Offset(
                    x = (cropRect.width - width) * config.offsetBias + cropRect.left,
                    y = 0f
                )

                // Right and Bottom put the pointer in the outer band, so it touches both the view
                // edge and the body.
                TooltipPosition.Right -> Offset(
                    x = size.width - height,
                    y = (cropRect.height - width) * config.offsetBias + cropRect.top
                )

                TooltipPosition.Bottom -> Offset(
                    x = (cropRect.width - width) * config.offsetBias + cropRect.left,
                    y = size.height - height
                )

                TooltipPosition.Left -> Offset(
                    x = 0f,
                    y = (cropRect.height - width) * config.offsetBias + cropRect.top
                )
            }
            // The pointer is added as a second contour beside the rounded body.
            addPath(path, offset)
        }
    }

// Control points are fractions of the from/to bounding box, with y counted from its bottom edge.
fun Path.addCubicLine(
    from: Offset,
    to: Offset,
    controlPoint1: CubicControlPoint,
    controlPoint2: CubicControlPoint,
    moveToStart: Boolean = true
) {
    // The endpoint bounding box scales the control fractions. A segment with zero width or height
    // collapses those coordinates onto the endpoints.
    val rect = Rect(
        left = min(from.x, to.x),
        top = min(from.y, to.y),
        right = max(from.x, to.x),
        bottom = max(from.y, to.y)
    )
    if (moveToStart) {
        moveTo(from.x, from.y)
    }

    // Example: from (0,10) to (10,0) with control point (0.3, 0) gives (3, 10).
    cubicTo(
        x1 = rect.left + controlPoint1.x * (rect.right - rect.left),
        y1 = rect.top + (1f - controlPoint1.y) * (rect.bottom - rect.top),
        x2 = rect.left + controlPoint2.x * (rect.right - rect.left),
        y2 = rect.top + (1f - controlPoint2.y) * (rect.bottom - rect.top),
        x3 = to.x,
        y3 = to.y
    )
}

/**
 * Preview using the default config and theme colors.
 */
@Preview
@Composable
private fun TooltipPreview() {
    MaterialTheme {
        FloatTooltip(text = "Tooltip")
    }
}
