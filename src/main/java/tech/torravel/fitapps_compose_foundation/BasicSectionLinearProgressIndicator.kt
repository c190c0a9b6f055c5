/*
 * Draws a horizontal progress bar split into weighted sections separated by empty gaps, where the
 * sections before the current one look full and the current one is partly filled. The count-based
 * overload turns its count into equal weights and hands off to the weighted overload, which does
 * all the work. The weighted overload measures the available box, splits its width into rounded
 * section rectangles, and animates the right edge of a single progress rectangle. That rectangle
 * is drawn inside a clip shaped like the sections, so the caps between sections stay empty.
 */
package tech.torravel.fitapps_compose_foundation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import tech.torravel.fitapps_compose_core.extensions.toPx
import tech.torravel.fitapps_core.utils.Ranges

/**
 * Basic linear section progress indicator that slow fills the current section and has caps between them.
 * @param sectionsCount count of sections.
 * @param currentSectionIndex index of the current section that will be filed slowly.
 * @param color of progress.
 * @param modifier modifier.
 * @param sectionProgress progress of current section.
 * @param cornerSize corner size.
 * @param backgroundColor background color.
 * @param capSize cap size.
 * @param animationSpec progress animation spec.
 */
@Composable
fun BasicSectionLinearProgressIndicator(
    sectionsCount: Int,
    currentSectionIndex: Int,
    color: Color,
    modifier: Modifier = Modifier,
    sectionProgress: Float = 0f,
    cornerSize: CornerSize = CornerSize(0.dp),
    backgroundColor: Color = color.copy(alpha = 0.24f),
    capSize: Dp = 4.dp,
    animationSpec: AnimationSpec<Float> = tween(
        easing = LinearEasing
    ),
) {
    // Builds a list of `sectionsCount` weights that are all 1, so every section gets the same
    // width. The list is rebuilt only when the count changes. A count of zero or less gives an
    // empty list, which the weighted overload turns into a single section.
    val sectionWeights = remember(sectionsCount) {
        persistentListOf<Float>().builder().apply {
            repeat(sectionsCount) {
                add(1f)
            }
        }.build()
    }
    BasicSectionLinearProgressIndicator(
        sectionWeights = sectionWeights,
        currentSectionIndex = currentSectionIndex,
        color = color,
        modifier = modifier,
        sectionProgress = sectionProgress,
        cornerSize = cornerSize,
        backgroundColor = backgroundColor,
        capSize = capSize,
        animationSpec = animationSpec
    )
}


/**
 * Basic linear section progress indicator with custom section weights
 * that slow fills the current section and has caps between them.
 * @param sectionWeights weights of sections.
 * @param currentSectionIndex index of the current section that will be filed slowly.
 * @param color of progress.
 * @param modifier modifier.
 * @param sectionProgress progress of current section.
 * @param cornerSize corner size.
 * @param backgroundColor background color.
 * @param capSize cap size.
 * @param animationSpec progress animation spec.
 */
@Composable
fun BasicSectionLinearProgressIndicator(
    sectionWeights: PersistentList<Float>,
    currentSectionIndex: Int,
    color: Color,
    modifier: Modifier = Modifier,
    sectionProgress: Float = 0f,
    cornerSize: CornerSize = CornerSize(0.dp),
    backgroundColor: Color = color.copy(alpha = 0.24f),
    capSize: Dp = 4.dp,
    animationSpec: AnimationSpec<Float> = tween(
        easing = LinearEasing
    ),
) {
    // An empty weight list becomes one section with weight 1, so the list is never empty and the
    // division by the weight sum below has at least one term.
    val safeSectionWeights = remember(sectionWeights) {
        sectionWeights.ifEmpty { listOf(1f) }
    }
    // The index is checked against the weights after the empty-list fallback, so with empty input
    // only index 0 is accepted.
    if (currentSectionIndex !in safeSectionWeights.indices) {
        throw IllegalArgumentException(
            """
            currentSectionIndex is out of sectionWeights' bounds. 
            CurrentSectionIndex: $currentSectionIndex, allowed index range [0;${safeSectionWeights.lastIndex}]
        """.trimIndent()
        )
    }
    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth()
            .height(4.dp),
    ) {
        val density = LocalDensity.current

        // The box size in pixels comes from the measured constraints and is the input for every
        // geometry value below.
        val boxSize = remember(
            constraints.maxWidth,
            constraints.maxHeight,
        ) {
            Size(
                width = constraints.maxWidth.toFloat(),
                height = constraints.maxHeight.toFloat()
            )
        }

        // This is recomputed when the corner size, box size or density changes.
        val cornerRadius = remember(cornerSize, boxSize, density) {
            CornerRadius(cornerSize.toPx(boxSize, density))
        }

        val capSizePx = capSize.toPx()

        // Width in pixels of one weight unit, found after taking out one cap per gap between
        // sections. For example, a box 308 px wide with 3 weights of 1 and 4 px caps gives (308 -
        // 2 * 4) / 3 = 100.
        val sectionWidthUnit = remember(safeSectionWeights, boxSize, capSizePx) {
            (boxSize.width - (safeSectionWeights.size - 1) * capSizePx) / safeSectionWeights.sum()
        }

        // Lays out the sections from left to right, each as wide as its weight times the unit and
        // as tall as the box. With the example above the sections start at x = 0, 104 and 208.
        val sectionRects = remember(boxSize, safeSectionWeights, capSizePx, cornerRadius) {
            var startOffset = Offset.Zero
            safeSectionWeights.mapIndexed { index, weight ->
                val sectionRect = RoundRect(
                    rect = Rect(
                        offset = startOffset,
                        size = Size(
                            width = weight * sectionWidthUnit,
                            height = boxSize.height
                        )
                    ),
                    cornerRadius = cornerRadius
                )
                // The start moves past the section and one cap only when another section follows,
                // so no cap is added after the last one.
                if (index < safeSectionWeights.lastIndex)
                    startOffset = startOffset.copy(
                        x = sectionRect.right + capSizePx
                    )
                sectionRect
            }
        }

        // All section rectangles are joined into one path, which is used as a clip so the gaps are
        // never painted.
        val sectionsPath = remember(sectionRects) {
            Path().apply {
                sectionRects.forEach(::addRoundRect)
            }
        }

        // A single rounded rectangle covering the whole box, so the overall bar keeps its outer
        // corners.
        val backgroundPath = remember(boxSize, cornerRadius) {
            Path().apply {
                addRoundRect(
                    RoundRect(
                        rect = Rect(
                            offset = Offset.Zero,
                            size = boxSize
                        ),
                        cornerRadius = cornerRadius
                    )
                )
            }
        }

        // The target is the current section's left edge plus its width times the progress, after
        // the progress is clamped by `Ranges.percentageSmall`. For index 2 at 0.5 in the example
        // this is 208 + 100 * 0.5 = 258. Changes to the target are animated with `animationSpec`.
        val animatedProgressWidth by animateFloatAsState(
            targetValue = remember(sectionProgress, currentSectionIndex, sectionRects) {
                sectionRects[currentSectionIndex].let { sectionRect ->
                    sectionRect.left + sectionRect.width * Ranges.percentageSmall.clamp(
                        sectionProgress
                    )
                }
            },
            animationSpec = animationSpec,
            label = "progress width"
        )

        Canvas(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            // Drawing is clipped to both the bar outline and the section shapes, so the gaps show
            // nothing.
            clipPath(backgroundPath, ClipOp.Intersect) {
                clipPath(sectionsPath, ClipOp.Intersect) {
                    // Paints the background color across the whole clipped area, so sections that
                    // are not yet reached stay in the background color.
                    drawRoundRect(
                        color = backgroundColor,
                        cornerRadius = cornerRadius
                    )

                    // The progress rectangle always starts at x = 0, so every section before the
                    // current one is fully covered. It ends at the animated width, so the current
                    // section is only partly covered.
                    drawRoundRect(
                        color = color,
                        size = boxSize.copy(
                            width = animatedProgressWidth
                        ),
                        cornerRadius = cornerRadius
                    )
                }
            }
        }

    }
}

/**
 * Preview of three equal sections with the last one half filled.
 */
@PreviewLightDark
@Composable
private fun BasicSectionLinearProgressIndicatorPreview() {
    BasicSectionLinearProgressIndicator(
        sectionWeights = persistentListOf(1f, 1f, 1f),
        currentSectionIndex = 2,
        sectionProgress = 0.5f,
        cornerSize = CornerSize(4.dp),
        color = Color.Red,
        backgroundColor = Color.Gray,
        capSize = 4.dp,
        modifier = Modifier
            .fillMaxWidth()
    )
}
