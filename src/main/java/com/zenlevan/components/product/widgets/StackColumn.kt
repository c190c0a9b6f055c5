/*
 * Lays out children in a vertical stack whose heights are fitted to the parent's maximum height by
 * priority. The measure policy reads each child's minimum and maximum height from
 * PriorityColumnParentData, falling back to intrinsic heights. It starts each child at the
 * parent's max height clamped to that range and, if the sum overflows, shrinks groups in ascending
 * priority order down to their minimums. Children are then measured at exactly their final height
 * and placed top to bottom in their original order, offset by the vertical alignment.
 */
package com.zenlevan.components.product.widgets

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.isUnspecified
import com.zenlevan.components.product.FitTheme

/**
 * A [PriorityColumnScope] content layout that supports priority-based
 * height allocation when the total content height exceeds the available
 * space.
 *
 * When the total measured height of all children exceeds the maximum
 * available height, space is reclaimed starting from the **lowest
 * priority group** first. Within each priority group, the excess is split
 * equally (never below each item's minimum height).
 *
 * @param modifier The modifier to be applied to this layout.
 * @param alignment The vertical placement of the children inside the
 *   layout (top, centered or bottom).
 * @param content The children composable sub-scope.
 */
@Composable
fun StackColumn(
    modifier: Modifier = Modifier,
    alignment: Alignment.Vertical = Alignment.Top,
    content: @Composable PriorityColumnScope.() -> Unit
) {
    val stackColumnMeasurePolicy = rememberStackColumnPolicy(alignment)

    Layout(
        modifier = modifier,
        content = { PriorityColumnScopeImpl().content() },
        measurePolicy = stackColumnMeasurePolicy
    )
}

@Composable
private fun rememberStackColumnPolicy(
    alignment: Alignment.Vertical,
): MeasurePolicy {
    // Keyed on alignment, so the same policy object is reused across recompositions until the
    // alignment changes; the placement code captures that alignment.
    return remember(alignment) {
        object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints
            ): MeasureResult {
                val maxWidth = constraints.maxWidth
                val maxHeight = constraints.maxHeight

                // Mantemos as placeables na ordem original dos filhos
                val childPlaceables = arrayOfNulls<Placeable>(measurables.size)

                // Intrinsics are queried at the parent's max width, and preferred values override
                // them. maxH is never below minH, so coerceIn always gets a valid range. For
                // example, with minH 40 and maxH 120, a bounded maxHeight of 500 gives 120, 30
                // gives 40, and an unbounded height (Constraints.Infinity) gives 120.
                val measuredElements = measurables.mapIndexed { index, measurable ->
                    val minIntrinsicHeight = measurable.minIntrinsicHeight(constraints.maxWidth)
                    val maxIntrinsicHeight = measurable.maxIntrinsicHeight(constraints.maxWidth)

                    val hardMin = measurable.getPreferredMinHeight()
                    val minH = (if (hardMin.isUnspecified) minIntrinsicHeight.toDp() else hardMin).roundToPx()

                    val hardMax = measurable.getPreferredMaxHeight()
                    val maxH = (if (hardMax.isUnspecified) maxIntrinsicHeight.toDp() else hardMax)
                        .roundToPx().coerceAtLeast(minH)

                    MeasuredElement(
                        index = index,
                        measurable = measurable,
                        height = constraints.maxHeight.coerceIn(minH, maxH),
                        minHeight = minH,
                        maxHeight = maxH,
                    )
                }

                val totalMeasuredHeight = measuredElements.sumOf { it.height }
                // When the height is unbounded, maxHeight is Constraints.Infinity, so this is
                // negative and no shrinking happens.
                var spaceToReclaim = totalMeasuredHeight - maxHeight

                if (spaceToReclaim > 0) {
                    // Agrupamos por prioridade de forma ordenada (menor para maior)
                    val groupedByPriority = measuredElements
                        .groupBy { it.measurable.getPriority() }
                        .toSortedMap() // Garante a ordem de redução correta

                    // The sorted map visits the lowest priority value first; children without
                    // parent data count as priority 0. The integer division rounds down, so a
                    // group with more members than pixels left takes nothing in its first pass.
                    for ((_, group) in groupedByPriority) {
                        var tryCount = 2
                        // Tentativas de reclamar espaço proporcional ao grupo
                        var amountToReclaimForThisGroup = spaceToReclaim / group.size

                        // Two passes run. The first takes an equal share from each child, clamped
                        // at its minimum. The second uses the whole remainder as the per-child
                        // amount, so children in list order absorb what rounding or children stuck
                        // at their minimum left over. Example: 100 px over, three children at 80
                        // with min 20 gives a share of 33, so each drops to 47 and 99 px are
                        // reclaimed; the second pass takes the last pixel from the first child,
                        // giving 46, 47, 47.
                        while (tryCount > 0) {
                            for (element in group) {
                                if (element.height > element.minHeight) {
                                    val originalHeight = element.height
                                    // minOf stops a child from giving up more than is still
                                    // needed.
                                    element.height = (element.height - minOf(amountToReclaimForThisGroup, spaceToReclaim))
                                        .coerceAtLeast(element.minHeight)

                                    spaceToReclaim -= (originalHeight - element.height)
                                }
                            }

                            amountToReclaimForThisGroup = spaceToReclaim
                            tryCount--
                        }

                        // Once satisfied, higher priority groups keep their heights; otherwise the
                        // leftover carries on to the next group.
                        if (spaceToReclaim <= 0) break
                    }
                }

                // Medimos mantendo os índices originais
                measuredElements.forEach { element ->
                    childPlaceables[element.index] = element.measurable.measure(
                        constraints.copy(
                            minHeight = element.height,
                            maxHeight = element.height,
                        )
                    )
                }

                // Can still exceed maxHeight when every child is already at its minimum.
                val effectiveHeight = childPlaceables.sumOf { it?.height ?: 0 }
                // With a bounded height the layout takes the full max height whatever the content
                // needs.
                val layoutHeight = if (constraints.hasBoundedHeight) maxHeight
                    else effectiveHeight.coerceAtLeast(constraints.minHeight)

                // Alinhamento Vertical (Centering/Bottom)
                val startOffset = when (alignment) {
                    Alignment.Top -> 0
                    // Negative when the children exceed layoutHeight, so centered content spills
                    // above the top edge; the else branch, used for Bottom or any other Vertical,
                    // does the same.
                    Alignment.CenterVertically -> (layoutHeight / 2) - (effectiveHeight / 2)
                    else -> layoutHeight - effectiveHeight
                }

                return layout(maxWidth, layoutHeight) {
                    var currentY = startOffset

                    // The !! holds because the measure loop above filled every index.
                    childPlaceables.forEachIndexed { _, placeable ->
                        placeable!!.place(0, currentY)
                        currentY += placeable.height
                    }
                }
            }
        }
    }
}

/**
 * Children without PriorityColumnParentData fall into priority 0.
 */
private fun IntrinsicMeasurable.getPriority(): Int {
    return (parentData as? PriorityColumnParentData)?.priority ?: 0
}

/**
 * Unspecified makes the policy fall back to the child's max intrinsic height.
 */
private fun IntrinsicMeasurable.getPreferredMaxHeight(): Dp {
    return (parentData as? PriorityColumnParentData)?.preferredMaxHeight ?: Dp.Unspecified
}

/**
 * Unspecified makes the policy fall back to the child's min intrinsic height.
 */
private fun IntrinsicMeasurable.getPreferredMinHeight(): Dp {
    return (parentData as? PriorityColumnParentData)?.preferredMinHeight ?: Dp.Unspecified
}

/**
 * Renders FitTheme with no content in night mode on a Pixel 8 frame.
 */
@Preview(
    name = "Spacers",
    showBackground = true,
    showSystemUi = false,
    device = Devices.PIXEL_8,
    uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL
)
@Composable
private fun Preview() {
    FitTheme {
    }
}
