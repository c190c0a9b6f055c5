/*
 * Maps Material 2 text defaults onto BasicHtmlLinkedText. One text color is settled first. That
 * color and the alignment are then merged into the style, and every other parameter is passed
 * through unchanged, with linksStyle becoming linkStyle.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import tech.torravel.fitapps_compose_foundation.BasicHtmlLinkedText

/**
 * Material 2 wrapper over BasicHtmlLinkedText: the text color comes, in this order, from [color],
 * the style, or the current content color and alpha, as with material Text.
 */
@Composable
fun HtmlLinkedText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    style: TextStyle = LocalTextStyle.current,
    linksStyle: SpanStyle = SpanStyle(textDecoration = TextDecoration.Underline),
    onUrlClick: ((String) -> Unit)? = null,
) {
    // takeOrElse keeps a specified color and otherwise runs its lambda. For example, color
    // Unspecified with style color red gives red.
    val textColor = color.takeOrElse {
        style.color.takeOrElse {
            // Content alpha is applied only in this last fallback. An explicit color or style
            // color keeps its own alpha.
            LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
        }
    }
    // Color and alignment reach BasicHtmlLinkedText only through the style. merge lets the
    // specified values replace the style's values. A null textAlign becomes Unspecified, which
    // merge leaves unset, so the style's own alignment stays.
    BasicHtmlLinkedText(
        text = text,
        modifier = modifier,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        style = style.merge(
            TextStyle(color = textColor, textAlign = textAlign ?: TextAlign.Unspecified)
        ),
        linkStyle = linksStyle,
        onUrlClick = onUrlClick,
    )
}
