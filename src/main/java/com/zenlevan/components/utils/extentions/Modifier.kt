/*
 * Compose Modifier extensions for conditional chaining, a borderless ripple click, and gradient
 * overlays. Both drawing modifiers build their brushes in drawWithCache, which rebuilds them only
 * when size or read state changes. They draw the gradients after drawContent so the gradients sit
 * on top.
 */
package com.zenlevan.components.utils.extentions

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp

/**
 * Returns the receiver unchanged when canApply is false, so the chain continues without the
 * onApply block.
 */
@Stable
fun Modifier.optional(canApply: Boolean, onApply: Modifier.() -> Modifier): Modifier {
    return if (canApply) onApply(this) else this
}

@Stable
@SuppressLint("ModifierFactoryUnreferencedReceiver")
fun Modifier.clickableBorderless(onClick: () -> Unit, enabled: Boolean = true): Modifier = composed {
    // remember keeps one interaction source per composition, so ripple state survives
    // recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    // Unbounded ripple is not clipped to the element's bounds.
    val indication = ripple(bounded = false)
    Modifier.clickable(
        enabled = enabled,
        interactionSource = interactionSource,
        indication = indication,
        onClick = onClick
    )
}

@Stable
fun Modifier.drawCollapsingToolbarShadow(progress: Float, maxHeight: Dp = 16.dp): Modifier =
    drawWithCache {
        // Shadow height grows linearly with progress: at progress 0.5 and the default 16.dp, it is
        // 8.dp converted to pixels.
        val gradientHeight = lerp(0.dp, maxHeight, progress).toPx()
        // Starts at the bottom edge and extends below the layout bounds, fading from 10% black to
        // transparent.
        val bottomGradient = Brush.verticalGradient(
            colors = listOf(Color.Black.copy(alpha = 0.1f), Color.Transparent),
            startY = size.height,
            endY = size.height + gradientHeight
        )
        onDrawWithContent {
            drawContent()
            drawRect(
                brush = bottomGradient,
                topLeft = Offset(0f, size.height),
                size = Size(width = size.width, height = gradientHeight)
            )
        }
    }

@Stable
fun Modifier.drawContainerVerticalGradient(
    backgroundColor: Color,
    topGradientHeight: Dp = 16.dp,
    bottomGradientHeight: Dp = 16.dp,
): Modifier =
    drawWithCache {
        // Opaque at the top edge.
        val topGradientHeightPx = topGradientHeight.toPx()
        val topGradient = Brush.verticalGradient(
            colors = listOf(backgroundColor, Color.Transparent),
            startY = 0f,
            endY = topGradientHeightPx
        )
        val bottomGradientHeightPx = bottomGradientHeight.toPx()
        // Mirrors the top gradient: for a 200 px tall box with a 16 px fade it spans y = 184 to
        // 200, ending in full background color.
        val bottomGradient = Brush.verticalGradient(
            colors = listOf(Color.Transparent, backgroundColor),
            startY = size.height - bottomGradientHeightPx,
            endY = size.height
        )
        onDrawWithContent {
            drawContent()
            drawRect(
                brush = topGradient,
                topLeft = Offset(0f, 0f),
                size = Size(width = size.width, height = topGradientHeightPx)
            )
            drawRect(
                brush = bottomGradient,
                topLeft = Offset(0f, size.height - bottomGradientHeightPx),
                size = Size(width = size.width, height = bottomGradientHeightPx)
            )
        }
    }
