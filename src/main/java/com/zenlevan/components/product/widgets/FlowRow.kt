/*
 * Lays out children left to right and wraps to a new row when the next child no longer fits the
 * remaining width. The remembered measure policy measures each child once and tracks the space
 * left in the current row with a shrinking Constraints value. It then sizes the layout from the
 * finished rows and places each row using the alignment and gaps. The private previews put eight
 * short texts in a 100dp box.
 */
package com.zenlevan.components.product.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtMost

/**
 * 自适应换行
 */
@Composable
fun FlowRow(
    modifier: Modifier = Modifier,
    horizontalGap: Dp = 0.dp,
    verticalGap: Dp = 0.dp,
    alignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable () -> Unit,
) {
    // Keyed on the gaps and alignment, so the policy is rebuilt only when one of those changes,
    // not on every recomposition.
    val measurePolicy = remember(horizontalGap, verticalGap, alignment) {
        object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints,
            ): MeasureResult {
                val horizontalGapPx = horizontalGap.toPx().roundToInt()
                val verticalGapPx = verticalGap.toPx().roundToInt()
                val rows = mutableListOf<Row>()
                var currentRow = mutableListOf<Placeable>()
                // Setting minWidth to zero lets children measure at their natural width instead of
                // being stretched to the parent's minimum.
                val looseConstraints = constraints.copy(minWidth = 0)
                // Space still free in the current row
                var rowConstraints = looseConstraints

                // For example, at density 1 with a 100px max width, a 10px gap and 30px children,
                // the first child leaves 100-30-10=60 and the second leaves 20. The third child
                // (30 > 20) then starts a new row.
                measurables.forEach { measurable ->
                    val placeable = measurable.measure(
                        looseConstraints.offset(horizontal = -horizontalGapPx - 1)
                    )

                    if (rowConstraints.minWidth > placeable.measuredWidth ||
                        placeable.measuredWidth > rowConstraints.maxWidth
                    ) {
                        // Closes the current row before starting a fresh one with the full loose
                        // width.
                        rows.add(Row(currentRow, horizontalGapPx))
                        currentRow = mutableListOf()
                        rowConstraints = looseConstraints
                    }

                    // Each child takes its width plus one gap from the remaining space, so the gap
                    // after it counts when testing whether the next child fits.
                    rowConstraints = rowConstraints.offset(
                        horizontal = -placeable.measuredWidth - horizontalGapPx
                    )
                    currentRow.add(placeable)
                }

                // The loop never closes the last row, so it is added here.
                rows.add(Row(currentRow, horizontalGapPx))
                // The layout takes the full max width when it is bounded, so the alignment below has
                // room to shift each row; otherwise it takes the widest row.
                val layoutWidth = if (constraints.hasBoundedWidth) constraints.maxWidth
                else rows.maxOf { it.width }.coerceAtLeast(constraints.minWidth)
                // Gaps go only between rows: three 20px rows with an 8px gap give 60 + 2*8 = 76,
                // capped at the max height.
                val layoutHeight = (rows.sumOf { it.height } + ((rows.size - 1) * verticalGapPx))
                    .coerceAtMost(constraints.maxHeight)

                return layout(layoutWidth, layoutHeight) {
                    var baseY = 0
                    rows.forEach { row ->
                        var baseX = with(alignment) { align(row.width, layoutWidth, LayoutDirection.Ltr) }
                        row.placeables.forEach { placeable ->
                            placeable.placeRelative(baseX, baseY)
                            // Advances by the same width plus gap that each child took up during
                            // measuring.
                            baseX += placeable.width + horizontalGapPx
                        }
                        baseY += row.height + verticalGapPx
                    }
                }
            }
        }
    }
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = measurePolicy,
    )
}

@Composable
private fun Preview(
    alignment: Alignment.Horizontal,
    modifier: Modifier = Modifier
) {
    // The fixed 100dp width makes the eight texts wrap onto several rows.
    Box(modifier = modifier.width(100.dp), contentAlignment = Alignment.TopStart) {
        FlowRow(
            horizontalGap = 10.dp,
            verticalGap = 8.dp,
            alignment = alignment
        ) {
            repeat(8) {
                Text(text = "hello")
            }
        }
    }
}

@Composable
@Preview
private fun PreviewAlignStart() {
    Preview(Alignment.Start)
}

@Composable
@Preview
private fun PreviewAlignCenter() {
    Preview(Alignment.CenterHorizontally)
}

@Composable
@Preview
private fun PreviewAlignEnd() {
    Preview(Alignment.End)
}

@Composable
@Preview
private fun Preview2() {
    // The wider 28dp gap fits fewer texts per row, and alignment stays at the default Start.
    Box(modifier = Modifier.width(100.dp), contentAlignment = Alignment.TopStart) {
        FlowRow(
            horizontalGap = 28.dp,
            verticalGap = 10.dp,
        ) {
            repeat(8) {
                Text(text = "hello")
            }
        }
    }
}
