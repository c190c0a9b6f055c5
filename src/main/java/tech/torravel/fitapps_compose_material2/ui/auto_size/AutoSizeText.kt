package tech.torravel.fitapps_compose_material2.ui.auto_size

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp

/**
 * Material Text whose font size shrinks (down to the minimum size) until the text fits the space
 * it is given within [maxLines]. The line height shrinks in the same ratio.
 *
 * [minTextSize] and [textStyle] are the same settings as [minFontSize] and [style] under the names
 * some callers use; when both are given, [minTextSize] and [textStyle] win.
 */
@Composable
fun AutoSizeText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    minFontSize: TextUnit = 10.sp,
    minTextSize: TextUnit = minFontSize,
    style: TextStyle = LocalTextStyle.current,
    textStyle: TextStyle = style,
) {
    AutoSizeText(
        text = remember(text) { AnnotatedString(text) },
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        maxLines = maxLines,
        minTextSize = minTextSize,
        textStyle = textStyle,
    )
}

@Composable
fun AutoSizeText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    minFontSize: TextUnit = 10.sp,
    minTextSize: TextUnit = minFontSize,
    style: TextStyle = LocalTextStyle.current,
    textStyle: TextStyle = style,
) {
    val mergedStyle = textStyle.merge(
        TextStyle(
            fontSize = fontSize,
            fontWeight = fontWeight,
            lineHeight = lineHeight,
            textAlign = textAlign ?: TextAlign.Unspecified,
        )
    )
    // Shrinks after each layout that overflows (a plain Text, so a caller may ask for its intrinsic
    // size, e.g. Modifier.height(IntrinsicSize.Min), which a BoxWithConstraints cannot answer); the
    // text is drawn once it fits or reaches the minimum size.
    val minSize = if (mergedStyle.fontSize.isUnspecified || minTextSize.isUnspecified || minTextSize >= mergedStyle.fontSize) mergedStyle.fontSize else minTextSize
    var fittedStyle by remember(text, mergedStyle, maxLines, minSize) { mutableStateOf(mergedStyle) }
    var fitted by remember(text, mergedStyle, maxLines, minSize) { mutableStateOf(false) }
    Text(
        text = text,
        modifier = modifier.drawWithContent { if (fitted) drawContent() },
        color = color,
        overflow = overflow,
        maxLines = maxLines,
        style = fittedStyle,
        onTextLayout = { result ->
            if (!result.hasVisualOverflow || fittedStyle.fontSize.isUnspecified || fittedStyle.fontSize <= minSize) {
                fitted = true
            } else {
                val fontSize = maxOf(fittedStyle.fontSize.value - 1f, minSize.value)
                // The line height shrinks in the same ratio as the font size.
                val lineHeight = if (mergedStyle.lineHeight.isUnspecified) mergedStyle.lineHeight
                else mergedStyle.lineHeight * (fontSize / mergedStyle.fontSize.value)
                fittedStyle = mergedStyle.copy(fontSize = fontSize.sp, lineHeight = lineHeight)
            }
        },
    )
}
