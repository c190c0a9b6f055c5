/*
 * Draws a rounded, bordered, clickable card with a one-line title above a bold one-line value,
 * centered, and an optional icon that animates in or out at the top-right corner. All text and
 * icon tints, and the border color, come from the theme's extra colors read at composition.
 */
package com.zenlevan.components.product.widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenlevan.components.R
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.utils.extentions.bold

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

@Composable
fun DateAndTimeSelectionButton(
    title: String,
    value: String,
    modifier: Modifier = Modifier,
    iconPainter: Painter = painterResource(id = R.drawable.ic_edit),
    isIconVisible: Boolean = true,
    onClick: () -> Unit = {},
    enabled: Boolean = true,
) {
    // The cast expects LocalExtraColors to provide an ExtraColorsImpl, and any other
    // implementation throws ClassCastException during composition.
    val extraColors = LocalExtraColors.current as ExtraColorsImpl
    val strokeColor = extraColors.strokeColor
    val additionalDarkGray = extraColors.additionalDarkGray

    // Clipping before clickable keeps the ripple inside the 12dp rounded shape, and the border
    // reuses the same radius so its outline matches the clip.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .border(
                width = 1.dp,
                color = strokeColor,
                shape = RoundedCornerShape(12.dp)
            )
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.TopStart
    ) {
        // The Column centers itself, overriding the Box's TopStart default, so only the icon is
        // pinned to a corner.
        Column(
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 10.dp)
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 20dp side padding keeps the title clear of the 18dp icon at the top-right, and
            // the text may shrink down to 8sp to stay on one line.
            AutoSizeText(
                text = title,
                modifier = Modifier.padding(horizontal = 20.dp),
                color = additionalDarkGray,
                maxLines = 1,
                style = MaterialTheme.typography.body2,
                minFontSize = 8.sp,
            )
            // Unlike the title, the value gets no side padding and no explicit minimum font size.
            AutoSizeText(
                text = value,
                color = additionalDarkGray,
                maxLines = 1,
                style = MaterialTheme.typography.body1.bold(),
            )
        }
        // The icon overlays the Column instead of taking layout space from it, so toggling
        // isIconVisible never shifts the text.
        AnimatedVisibility(
            visible = isIconVisible,
            modifier = Modifier
                .align(Alignment.TopEnd)
        ) {
            // With a null contentDescription the icon is decorative, and the whole Box stays the
            // click target.
            Icon(
                painter = iconPainter,
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = 8.dp,
                        end = 6.dp,
                        bottom = 0.dp
                    )
                    .size(18.dp),
                tint = additionalDarkGray
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun DateAndTimeSelectionButtonPreview() {
    FitTheme {
    }
}
