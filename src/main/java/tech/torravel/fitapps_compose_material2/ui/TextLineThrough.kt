/*
 * Strikes chosen substrings through in text drawn with Material 2 defaults. The String overload
 * wraps its text in an AnnotatedString and forwards every argument to the AnnotatedString
 * overload. That overload resolves the text color and strike color once, then hands them to
 * BasicTextLineThrough. Strikethrough parts are spread through both calls unchanged.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import tech.torravel.fitapps_compose_foundation.BasicTextLineThrough

/**
 * Material 2 wrapper over BasicTextLineThrough: text in the theme's text style and content color,
 * with the given parts struck through (by default in the text color).
 */
@Composable
fun TextLineThrough(
    text: AnnotatedString,
    vararg strikethroughParts: String,
    modifier: Modifier = Modifier,
    lineThroughHeight: Dp = 1.dp,
    lineThroughAlignment: Float = 0.66f,
    color: Color = Color.Unspecified,
    strikethroughColor: Color = Color.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
) {
    // The order is an explicit color, then the style's color, then the content color.
    val textColor = color.takeOrElse {
        style.color.takeOrElse {
            // The content alpha replaces the color's alpha rather than multiplying it. For
            // example, with everything unspecified and content alpha 0.6, the text uses the
            // content color at alpha 0.6.
            LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
        }
    }
    // textColor goes in both as color and merged into the style, so the two carry the same value.
    // An unspecified strikethroughColor falls back to textColor, so by default the line matches
    // the text, including its alpha.
    BasicTextLineThrough(
        text = text,
        strikethroughParts = *strikethroughParts,
        modifier = modifier,
        lineThroughHeight = lineThroughHeight,
        lineThroughAlignment = lineThroughAlignment,
        color = textColor,
        strikethroughColor = strikethroughColor.takeOrElse { textColor },
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        style = style.merge(TextStyle(color = textColor)),
    )
}

/**
 * The plain text is wrapped in an AnnotatedString with no spans. Color and strikethroughColor are
 * passed on unresolved, so color resolution happens only in the AnnotatedString overload.
 */
@Composable
fun TextLineThrough(
    text: String,
    vararg strikethroughParts: String,
    modifier: Modifier = Modifier,
    lineThroughHeight: Dp = 1.dp,
    lineThroughAlignment: Float = 0.66f,
    color: Color = Color.Unspecified,
    strikethroughColor: Color = Color.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
) = TextLineThrough(
    text = AnnotatedString(text),
    strikethroughParts = *strikethroughParts,
    modifier = modifier,
    lineThroughHeight = lineThroughHeight,
    lineThroughAlignment = lineThroughAlignment,
    color = color,
    strikethroughColor = strikethroughColor,
    overflow = overflow,
    softWrap = softWrap,
    maxLines = maxLines,
    style = style,
)
