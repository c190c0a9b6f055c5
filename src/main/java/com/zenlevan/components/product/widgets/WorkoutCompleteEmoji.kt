/*
 * Draws an emoji centred in a 64 dp circle filled with the theme's secondary surface colour, with
 * a preview stacking two instances inside FitTheme.
 */
package com.zenlevan.components.product.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
internal fun EmojiBox(
    emoji: String,
    modifier: Modifier = Modifier
) {
    // The cast throws if the current LocalExtraColors is not an ExtraColorsImpl, so callers must
    // sit under a theme that provides one.
    val impl = LocalExtraColors.current as ExtraColorsImpl

    // Padding comes before size, so the 8 dp start gap lies outside the circle: the box takes 72
    // dp of width while the circle stays 64 dp.
    Box(
        modifier = modifier
            .padding(start = 8.dp)
            .size(64.dp)
            .background(
                color = impl.surfaceSecondary,
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = emoji,
            modifier = Modifier.align(Alignment.Center),
            fontSize = 32.sp
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // FitTheme wraps the preview so the cast in EmojiBox has extra colours to read.
    FitTheme {
        Column {
            EmojiBox(
                emoji = "\uD83E\uDD17"
            )
            EmojiBox(
                emoji = "\uD83E\uDD29"
            )
        }
    }
}
