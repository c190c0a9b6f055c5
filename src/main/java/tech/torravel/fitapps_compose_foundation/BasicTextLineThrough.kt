/*
 * Draws text with horizontal strike lines over chosen substrings, placed from the text's measured
 * layout instead of through span styling. BasicText lays out the text, and its onTextLayout
 * callback turns each part into a Path with one segment per covered line. The paths are kept in
 * remembered state, and a drawWithContent modifier strokes them over the drawn text. Because the
 * paths are rebuilt on every layout, the lines follow wrapping, maxLines and size changes.
 */
package tech.torravel.fitapps_compose_foundation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun BasicTextLineThrough(
    text: String,
    vararg strikethroughParts: String,
    modifier: Modifier = Modifier,
    lineThroughHeight: Dp = 1.dp,
    lineThroughAlignment: Float = 0.66f,
    color: Color = Color.Unspecified,
    strikethroughColor: Color = color,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Integer.MAX_VALUE,
    style: TextStyle = TextStyle.Default
) {
    // Wraps the plain string in an AnnotatedString and forwards every argument, spreading the
    // parts back into a vararg.
    BasicTextLineThrough(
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
        style = style
    )
}


@Composable
fun BasicTextLineThrough(
    text: AnnotatedString,
    vararg strikethroughParts: String,
    modifier: Modifier = Modifier,
    lineThroughHeight: Dp = 1.dp,
    lineThroughAlignment: Float = 0.66f,
    color: Color = Color.Unspecified,
    strikethroughColor: Color = color,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Integer.MAX_VALUE,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
    style: TextStyle = TextStyle.Default
) {
    // Holds the last computed strike paths, one per entry of strikethroughParts in the same order,
    // and stays empty until the first layout.
    var selectedPartPaths by remember { mutableStateOf<List<Path>>(emptyList()) }
    // The draw block reads selectedPartPaths, so assigning it in onTextLayout triggers a redraw.
    // The incoming modifier is shadowed so that BasicText receives this extended chain.
    val modifier = modifier.drawWithContent {
        // The text is drawn first so the strokes sit on top of the glyphs.
        drawContent()
        selectedPartPaths.forEach { path ->
            val stroke = Stroke(lineThroughHeight.toPx())
            drawPath(
                path = path,
                color = strikethroughColor,
                style = stroke
            )
        }
    }

    BasicText(
        text = text,
        modifier = modifier,
        style = style.merge(TextStyle(color = color)),
        onTextLayout = { layoutResult ->
            selectedPartPaths =
                strikethroughParts.map { strikethroughPart: String ->
                    val startIndex = text.indexOf(strikethroughPart)
                    // A missing part yields an empty Path, so the list still lines up with the
                    // parts and that entry draws nothing.
                    if (startIndex < 0) return@map Path()
                    val endIndex = startIndex + strikethroughPart.length
                    val lineRects = layoutResult.getBoundingBoxes(startIndex, endIndex)
                    val path = Path()
                    lineRects.forEach { rect: Rect ->
                        val tempPath = Path()
                        // lineThroughAlignment is a fraction of the line height measured from its
                        // top. A line spanning 10 to 30 with 0.66 puts the stroke at y = 23.2; 0
                        // is the top edge and 1 the bottom.
                        val startY = rect.top + (rect.bottom - rect.top) * lineThroughAlignment
                        tempPath.moveTo(rect.left, startY)
                        tempPath.lineTo(rect.right, startY)
                        // The segments for all lines of one part are collected into a single Path,
                        // so each part takes one drawPath call.
                        path.addPath(tempPath)
                    }
                    path
                }
        },
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        inlineContent = inlineContent
    )
}

// One rect per text line covered by the range, clipped to the range ends on the first and last line.
private fun TextLayoutResult.getBoundingBoxes(startOffset: Int, endOffset: Int): List<Rect> {
    // An empty range, such as one from an empty part, gives no rects.
    if (startOffset == endOffset) return emptyList()

    val firstLine = getLineForOffset(startOffset)
    val lastLine = getLineForOffset(endOffset)

    // The direction of the paragraph holding the text's last character is used for every
    // horizontal position, including positions in other paragraphs.
    val lastCharDirection = multiParagraph.getParagraphDirection(layoutInput.text.lastIndex)
    val isLtr = lastCharDirection == ResolvedTextDirection.Ltr

    return (firstLine..lastLine).map { line ->
        val lineTop = getLineTop(line)
        val lineBottom = getLineBottom(line)
        // Only the first line is cut at the start offset, and middle lines span their full
        // left-to-right extent.
        val left = if (line == firstLine) getHorizontalPosition(startOffset, isLtr) else getLineLeft(line)
        val right = if (line == lastLine) getHorizontalPosition(endOffset, isLtr) else getLineRight(line)
        Rect(left = left, top = lineTop, right = right, bottom = lineBottom)
    }
}

@Composable
@Preview
private fun Preview() {
    val text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Duis sagittis mi sed ornare aliquet."
    Box(modifier = Modifier.size(100.dp), contentAlignment = Alignment.Center) {
        // The 100dp box makes the sentence wrap, so a longer part can be struck across more than
        // one line.
        BasicTextLineThrough(
            text = text,
            strikethroughParts = *arrayOf("Lorem", "sit amet", "adipiscing elit. Duis sagittis"),
            lineThroughHeight = 2.dp,
            lineThroughAlignment = 0.6f,
            color = Color.Black,
            strikethroughColor = Color.Black
        )
    }

}
