/*
 * Draws a 24dp toolbar icon that runs a click callback, with an optional small dot badge in its
 * top-end corner. Setting visible to false removes the button from the layout entirely.
 */
package com.zenlevan.components.product.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.utils.extentions.clickableBorderless

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * The tint default is read from the ambient content color and alpha when the button is called.
 */
@Composable
fun ToolbarActionButton(
    painter: Painter,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    showBadge: Boolean = false,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
    visible: Boolean = true,
) {
    // When hidden, nothing is emitted, so the button takes no space and receives no clicks.
    if (visible) {
        // Padding comes before the click modifier, so the 8dp ring is not tappable; in a 56dp-high
        // toolbar the tappable area is 40dp high.
        Box(
            modifier = modifier
                .fillMaxHeight()
                .padding(8.dp)
                .clickableBorderless(onClick),
        ) {
            Icon(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.Center),
                tint = tint,
            )

            // Both colors cast LocalExtraColors to ExtraColorsImpl, so any other provided type
            // throws ClassCastException here.
            if (showBadge) {
                Box(
                    modifier = Modifier
                        .size(8.dp)
                        .border(
                            width = 1.dp,
                            color = (LocalExtraColors.current as ExtraColorsImpl).accentWhite,
                            shape = CircleShape,
                        )
                        .background((LocalExtraColors.current as ExtraColorsImpl).redError, CircleShape)
                        .align(Alignment.TopEnd),
                )
            }
        }
    }
}
