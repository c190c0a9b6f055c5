/*
 * Draws a full-width card with a rounded, bordered outline that holds an optional emoji, an
 * optional bold header and a message, and can be made clickable. The String overload wraps its
 * plain text in AnnotatedString values and passes them to the AnnotatedString overload, which does
 * all the layout. The border color comes from LocalExtraColors, cast to ExtraColorsImpl.
 */
package com.zenlevan.components.product.widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.utils.extentions.bold

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun Tooltip(
    message: AnnotatedString,
    modifier: Modifier = Modifier,
    header: AnnotatedString? = null,
    emoji: String? = null,
    onClick: (() -> Unit)? = null,
) {
    // The order matters: the outer 16dp padding comes first, so the card sits inset from its
    // parent. Clip comes before background so the fill follows the 12dp corners that the border
    // also uses. The cast throws if LocalExtraColors holds any type other than ExtraColorsImpl.
    val clickableModifier = modifier
        .fillMaxWidth()
        .padding(16.dp)
        .clip(RoundedCornerShape(12.dp))
        .border(
            border = BorderStroke(1.dp, (LocalExtraColors.current as ExtraColorsImpl).strokeColor),
            shape = RoundedCornerShape(12.dp),
        )
        .background(MaterialTheme.colors.background)
        .then(
            onClick?.let {
                // A null onClick adds an empty Modifier, so the card is not clickable. Otherwise
                // clickable sits before the inner padding, so the whole card, padding included,
                // responds to taps.
                Modifier.clickable { it() }
            } ?: Modifier,
        )

    // This second padding gives 16dp of spacing inside the border, separate from the outer inset.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = clickableModifier.padding(16.dp),
    ) {
        if (emoji != null) {
            Text(
                emoji,
                style = MaterialTheme.typography.body2,
                modifier = Modifier.padding(end = 8.dp),
            )
        }
        // With weight(1f) the text column takes the width left after the emoji, so long messages
        // wrap instead of pushing the emoji aside.
        Column(
            modifier = Modifier
                .weight(1f),
        ) {
            if (header != null) {
                Text(
                    text = header,
                    style = MaterialTheme.typography.h3.bold(),
                    modifier = Modifier.padding(bottom = 8.dp),
                )
            }
            Text(
                text = message,
                style = MaterialTheme.typography.body2.copy(lineHeight = 20.sp),
            )
        }
    }
}

@Composable
fun Tooltip(
    message: String,
    header: String?,
    modifier: Modifier = Modifier,
    emoji: String? = null,
    onClick: (() -> Unit)? = null,
) {
    // A null header stays null, so the header Text is skipped.
    val headerStr = header?.let {
        buildAnnotatedString { append(it) }
    }
    val messageStr = buildAnnotatedString {
        append(message)
    }
    // The arguments are positional and follow the primary overload's order: message, modifier,
    // header, emoji, onClick.
    Tooltip(messageStr, modifier, headerStr, emoji, onClick)
}

@Preview(backgroundColor = 0xFFf0f0f0, heightDp = 100)
@Composable
private fun Preview() {
    FitTheme {
        Tooltip(header = "Edge To Edge", message = "EdgeToEdge makes your app draw behind the two onscreen system bars, the status bar and the navigation bar or three-button navigation bar, if present. This means the dimensions of the app's window can change as system bars are shown, hidden, or change color. By default, this causes the window content to resize as well. While edge-to-edge is not enabled, EdgeToEdge wrappers are no-ops.")
    }
}
