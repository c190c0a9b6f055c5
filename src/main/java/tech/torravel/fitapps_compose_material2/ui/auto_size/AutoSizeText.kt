package tech.torravel.fitapps_compose_material2.ui.auto_size

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Constraints
import tech.torravel.fitapps_compose_foundation.auto_size.rememberAutoSizedTextStyle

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
    // Min constraints reach the text, so a caller that fills the width also gives the text that
    // width (and textAlign has room to work); a wrapping caller lets the text wrap.
    // BoxWithConstraints can't answer intrinsic measurements (callers size rows with IntrinsicSize.Min):
    // they are answered from the text laid out at its full style.
    val measurer = rememberTextMeasurer()
    val intrinsics = remember(measurer, text, mergedStyle, maxLines) { TextIntrinsics(measurer, text, mergedStyle, maxLines) }
    BoxWithConstraints(modifier = modifier.then(intrinsics), propagateMinConstraints = true) {
        val fittedStyle = rememberAutoSizedTextStyle(
            text = text,
            textStyle = mergedStyle,
            maxLines = maxLines,
            constraints = constraints,
            minFontSize = minTextSize,
        )
        Text(
            text = text,
            color = color,
            overflow = overflow,
            maxLines = maxLines,
            style = fittedStyle,
        )
    }
}

private class TextIntrinsics(
    private val measurer: TextMeasurer,
    private val text: AnnotatedString,
    private val style: TextStyle,
    private val maxLines: Int,
) : LayoutModifier {
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }

    private fun size(width: Int) = measurer.measure(text, style, maxLines = maxLines,
        constraints = if (width == Constraints.Infinity) Constraints() else Constraints(maxWidth = width)).size

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int) = size(width).height
    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int) = size(width).height
    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int) = size(Constraints.Infinity).width
    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int) = size(Constraints.Infinity).width
}
