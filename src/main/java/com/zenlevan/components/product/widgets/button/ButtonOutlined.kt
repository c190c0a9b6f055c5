/*
 * Wraps a Material TextButton so it shows a single centered text label. Shape, padding, typography
 * and text color default to values from the surrounding theme, and a preview renders the button
 * inside FitTheme.
 */
package com.zenlevan.components.product.widgets.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Defaults are read from the current MaterialTheme and LocalExtraColors when the function is
 * called, so callers must sit inside a theme that provides an ExtraColorsImpl, or the default
 * textColor cast throws. If border is left null, no outline is drawn.
 */
@Composable
fun ButtonOutlined(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = MaterialTheme.shapes.small,
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding,
    style: TextStyle = MaterialTheme.typography.button,
    textColor: Color = (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld
) {
    TextButton(onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        border = border,
        contentPadding = contentPadding,
        content = {
            Text(text = text,
                color = textColor,
                textAlign = TextAlign.Center,
                style = style
            )
        })
}

@Preview
@Composable
private fun Preview() {
    // FitTheme supplies the theme values the defaults read, and LoremIpsum(4) gives four
    // placeholder words joined with spaces.
    FitTheme {
        ButtonOutlined(
            text = LoremIpsum(4).values.joinToString(" "),
            onClick = {}
        )
    }
}
