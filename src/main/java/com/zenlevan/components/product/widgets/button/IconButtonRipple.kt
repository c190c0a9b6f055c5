/*
 * Provides a clickable container for icons that is at least 48dp in each direction, shows an
 * unbounded ripple, centres its content and dims that content when disabled. Because the size and
 * click modifiers follow the caller's modifier, the click area and ripple cover the whole enlarged
 * box. The dimming reaches the content through LocalContentAlpha.
 */
package com.zenlevan.components.product.widgets.button

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * This is half of the 48dp minimum size, so the circular ripple spans the minimum box.
 */
private val RippleRadius = 24.dp

@Composable
fun IconButtonRipple(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    rippleColor: Color = Color.Unspecified,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable () -> Unit
) {
    // heightIn and widthIn only raise small content to 48dp, and larger content keeps its own
    // size. Because the ripple is unbounded, it may draw past the box's edges.
    Box(
        modifier = modifier
            .heightIn(min = 48.dp)
            .widthIn(min = 48.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = false, radius = RippleRadius, color = rippleColor),
                enabled = enabled,
                onClickLabel = null,
                role = Role.Button,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // When disabled, this replaces any inherited alpha with ContentAlpha.disabled. When
        // enabled, the inherited value passes through unchanged.
        val contentAlpha = if (enabled) LocalContentAlpha.current else ContentAlpha.disabled
        // Only the content lambda sees the adjusted alpha.
        CompositionLocalProvider(LocalContentAlpha provides contentAlpha, content = content)
    }
}
