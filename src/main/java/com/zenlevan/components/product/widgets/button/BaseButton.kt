/*
 * Defines a flat, pill-shaped Material button that shows either text with an optional trailing
 * icon or a small spinner, plus two standard heights and a color helper. BaseButton picks its body
 * from the ButtonContent variant. The icon and spinner take the content color from the given
 * ButtonColors for the current enabled state, so with provideDefaultButtonColors they fade to half
 * alpha when disabled.
 */
package com.zenlevan.components.product.widgets.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.widgets.IndeterminateCircleProgress
import java.util.Locale
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

val DefaultButtonHeight = 56.dp
val SmallButtonHeight = 44.dp
/**
 * JvmName lets Java callers read these heights as defaultButtonHeight() and smallButtonHeight().
 */
val defaultButtonHeight
    @JvmName("defaultButtonHeight") get() = DefaultButtonHeight
val smallButtonHeight
    @JvmName("smallButtonHeight") get() = SmallButtonHeight

/**
 * The default RoundedCornerShape(50) is a percentage, so each corner radius is half the button
 * height. Both elevations are zero, so pressing adds no shadow.
 */
@Composable
fun BaseButton(
    content: ButtonContent,
    onClick: () -> Unit,
    colors: ButtonColors,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = MaterialTheme.typography.button,
    textColor: Color = textStyle.color,
    shape: Shape = RoundedCornerShape(50),
    maxLines: Int = 2,
    border: BorderStroke? = null,
) = Button(
    modifier = modifier,
    enabled = enabled,
    onClick = onClick,
    elevation = ButtonDefaults.elevation(
        defaultElevation = 0.dp,
        pressedElevation = 0.dp,
    ),
    shape = shape,
    border = border,
    colors = colors,
    contentPadding = ButtonDefaults.ContentPadding
) {
    when (content) {
        is ButtonContent.Text -> {
            AutoSizeText(
                text = if (content.allCaps) {
                    // Locale.ROOT makes the uppercasing the same on every device, so a Turkish
                    // locale cannot turn "i" into a dotted capital İ.
                    content.text.uppercase(Locale.ROOT)
                } else {
                    content.text
                },
                color = textColor,
                maxLines = maxLines,
                textAlign = TextAlign.Center,
                style = textStyle,
            )
            // Button lays out its content in a row, so the icon sits after the text, with 2dp of
            // start padding unless iconPadding is set.
            if (content.iconRes != null) {
                Icon(
                    modifier = Modifier.padding(start = content.iconPadding ?: 2.dp),
                    painter = painterResource(id = content.iconRes),
                    contentDescription = null,
                    tint = content.iconTint ?: colors.contentColor(enabled).value
                )
            }
        }
        is ButtonContent.IndeterminateProgress -> {
            // The spinner replaces the text entirely: a 20dp circle with a 2dp stroke.
            IndeterminateCircleProgress(
                strokeWidth = 2.dp,
                size = 20.dp,
                color = colors.contentColor(enabled).value,
            )
        }
    }
}

/**
 * @param contentColor [enabledContentColor]
 * @param backgroundColor button background color
 * */
@Composable
fun provideDefaultButtonColors(contentColor: Color, backgroundColor: Color) = ButtonDefaults.buttonColors(
    backgroundColor = backgroundColor,
    contentColor = contentColor,
    disabledBackgroundColor = backgroundColor.copy(alpha = 0.5f),
    disabledContentColor = contentColor.copy(alpha = 0.5f),
)
