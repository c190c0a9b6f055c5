/*
 * Draws a page indicator for a horizontal pager: one inactive dot per page plus an active pill
 * (the "worm") that stretches toward the neighbouring dot as the user drags and shrinks back once
 * the page settles. Each overload converts sizes to pixels, reduces the pager's page to a dot
 * index with a modulo, turns the scroll fraction into a 0..1 stretch amount, and derives the
 * worm's left edge and width from it. Both values are animated with the same spec, then drawn on a
 * Canvas whose dots are centred in whatever width the layout grants. Two previews exercise a
 * five-page pager and a very large looping pager mapped onto five dots.
 */
package tech.torravel.fitapps_compose_foundation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import tech.torravel.fitapps_compose_core.extensions.toDp
import tech.torravel.fitapps_compose_core.extensions.toPx
import kotlin.math.abs

/**
 * Overload for the accompanist PagerState; it reads currentPage and currentPageOffset directly and
 * does not reconcile them with a settled page.
 */
@Deprecated(
    message = "use BasicWormHorizontalPagerIndicator with androidx.compose.foundation.pager.PagerState"
)
@Composable
fun BasicWormHorizontalPagerIndicator(
    pagerState: com.google.accompanist.pager.PagerState,
    activeColor: Color,
    modifier: Modifier = Modifier,
    pageCount: Int = pagerState.pageCount,
    inactiveColor: Color = activeColor.copy(alpha = 0.38f),
    indicatorSize: Dp = 6.dp,
    activeIndicatorSize: Dp = indicatorSize + 2.dp,
    spacing: Dp = indicatorSize,
    animationSpec: AnimationSpec<Float> = spring(),
) {
    val indicatorSizePx = indicatorSize.toPx()
    val activeIndicatorSizePx = activeIndicatorSize.toPx()
    val spacingPx = spacing.toPx()
    val indicatorSizeWithSpacing = remember(indicatorSizePx, spacingPx) {
        indicatorSizePx + spacingPx
    }
    // Half the size difference between active and inactive dots, so the larger active pill stays
    // centred on a dot; with the defaults (6px and 8px at density 1) it is 1px, and it goes
    // negative if the active size is smaller.
    val indicatorRadiusDiff = remember(activeIndicatorSizePx, indicatorSizePx) {
        (activeIndicatorSizePx - indicatorSizePx) / 2
    }
    val indicatorRadiusDiffAbs = remember(indicatorRadiusDiff) {
        indicatorRadiusDiff.coerceAtLeast(0f)
    }

    // The modulo lets a looping pager with far more pages than dots reuse the same dots; the zero
    // check avoids a division by zero when pageCount is 0.
    val currentIndex = remember(pagerState.currentPage, pageCount) {
        if (pageCount == 0) pagerState.currentPage else pagerState.currentPage % pageCount
    }

    // absOffset is the 0..1 stretch factor; it is forced to 0 when dragging past the first or last
    // dot, so the worm never stretches outside the row.
    val absOffset = remember(pagerState.currentPageOffset, currentIndex) {
        // in case target page is 0 and offset -1f
        when {
            currentIndex == 0 && pagerState.currentPageOffset < 0 -> 0f
            // in case target page is pageCount - 1 and offset 1f
            currentIndex == pageCount - 1 && pagerState.currentPageOffset > 0 -> 0f
            else -> abs(pagerState.currentPageOffset)
        }
    }

    val wormWidth = remember(
        activeIndicatorSizePx, spacingPx, indicatorRadiusDiff, absOffset
    ) {
        // With defaults the worm is 8px wide at rest and 8 + (6 - 2 + 8) * 1 = 20px at a full
        // offset, so at 0.5 it is 14px.
        activeIndicatorSizePx + (spacingPx - 2 * indicatorRadiusDiff + activeIndicatorSizePx) * absOffset
    }
    val wormWidthAnimated by animateFloatAsState(
        targetValue = wormWidth,
        animationSpec = animationSpec
    )

    val wormX = remember(
        currentIndex,
        pagerState.currentPageOffset,
        indicatorSizeWithSpacing,
        indicatorRadiusDiff,
        spacingPx,
        activeIndicatorSizePx,
        absOffset
    ) {
        // A non-negative offset keeps the left edge on the current dot and grows the worm
        // rightwards; a negative one shifts the left edge back by 13px * absOffset (defaults) so
        // the worm grows leftwards, e.g. index 2 gives 23 at rest and 11 at a full negative
        // offset.
        val wormX = if (pagerState.currentPageOffset >= 0) {
            currentIndex * indicatorSizeWithSpacing - indicatorRadiusDiff
        } else {
            currentIndex * indicatorSizeWithSpacing - (spacingPx - indicatorRadiusDiff + activeIndicatorSizePx) * absOffset
        }
        // We can send a negative value in wormX for the first item.
        wormX.coerceAtLeast(-indicatorRadiusDiff)
    }

    val wormXAnimated by animateFloatAsState(
        targetValue = wormX,
        animationSpec = animationSpec
    )

    val maxIndicatorSize = remember(indicatorSize, activeIndicatorSize) {
        maxOf(indicatorSize, activeIndicatorSize)
    }
    // Minimum width covering every dot, without a trailing gap, plus room for the active pill's
    // overhang on both ends: for 5 pages with defaults, 5 * 12 - 6 + 2 = 56px.
    val totalWidthPx = remember(pageCount, indicatorSizeWithSpacing, spacingPx, indicatorRadiusDiff) {
        pageCount * indicatorSizeWithSpacing - spacingPx + 2 * indicatorRadiusDiffAbs
    }

    Canvas(
        modifier = modifier
            .defaultMinSize(
                minWidth = totalWidthPx.toDp(),
                minHeight = maxIndicatorSize
            ),
    ) {
        // Spare width beyond the dot row; half of it is used as a left shift so the row is
        // centred. At exactly 56px for 5 dots it is 2, giving a shift of 0 and a first dot centred
        // at 4px.
        val normalizedWidth = size.width - (pageCount * indicatorSizeWithSpacing - spacingPx)
        translate(
            left = normalizedWidth / 2 - indicatorRadiusDiffAbs,
        ) {
            // drawing inactive indicators with normalized x
            var startCx = indicatorRadiusDiffAbs + indicatorSizePx / 2
            repeat(pageCount) {
                drawCircle(
                    color = inactiveColor,
                    radius = indicatorSizePx / 2,
                    center = center.copy(x = startCx),
                    style = Fill
                )
                startCx += indicatorSizePx + spacingPx
            }

            // drawing active indicator
            drawRoundRect(
                color = activeColor,
                topLeft = Offset(
                    wormXAnimated + indicatorRadiusDiffAbs,
                    center.y - activeIndicatorSizePx / 2
                ),
                Size(
                    wormWidthAnimated,
                    activeIndicatorSizePx
                ),
                cornerRadius = CornerRadius(90f, 90f)
            )
        }
    }
}

/**
 * Overload for the foundation PagerState; the caller passes pageCount because it can differ from
 * the pager's own count, as in the looping preview.
 */
@Composable
fun BasicWormHorizontalPagerIndicator(
    pagerState: PagerState,
    pageCount: Int,
    activeColor: Color,
    modifier: Modifier = Modifier,
    inactiveColor: Color = activeColor.copy(alpha = 0.38f),
    indicatorSize: Dp = 6.dp,
    activeIndicatorSize: Dp = indicatorSize + 2.dp,
    spacing: Dp = indicatorSize,
    animationSpec: AnimationSpec<Float> = spring(),
) {
    val indicatorSizePx = indicatorSize.toPx()
    val activeIndicatorSizePx = activeIndicatorSize.toPx()
    val spacingPx = spacing.toPx()
    val indicatorSizeWithSpacing = remember(indicatorSizePx, spacingPx) { indicatorSizePx + spacingPx }
    val indicatorRadiusDiff = remember(activeIndicatorSizePx, indicatorSizePx) { (activeIndicatorSizePx - indicatorSizePx) / 2 }
    val indicatorRadiusDiffAbs = remember(indicatorRadiusDiff) { indicatorRadiusDiff.coerceAtLeast(0f) }

    val currentIndex = remember(pagerState.currentPage, pageCount) { if (pageCount == 0) pagerState.currentPage else pagerState.currentPage % pageCount }
    // settledIndex is the dot of the page the pager last came to rest on, reduced with the same
    // modulo as currentIndex.
    val settledIndex = remember(pagerState.settledPage, pageCount) { if (pageCount == 0) pagerState.settledPage else pagerState.settledPage % pageCount }
    // The pager's fraction is relative to currentPage; when currentPage has already moved past the
    // settled page, shifting by one re-expresses it relative to the settled page, e.g. settled 2,
    // current 3 and -0.4 become 0.6, so the worm keeps growing from the settled dot rather than
    // jumping.
    val currentPageOffsetFraction =
        if (currentIndex == settledIndex) pagerState.currentPageOffsetFraction
        else if (pagerState.currentPageOffsetFraction < 0) pagerState.currentPageOffsetFraction + 1
        else if (pagerState.currentPageOffsetFraction > 0) pagerState.currentPageOffsetFraction - 1
        else pagerState.currentPageOffsetFraction

    // Same edge clamp as the accompanist overload, but keyed on the settled dot because the
    // fraction is now measured from it.
    val absOffset = remember(currentPageOffsetFraction, settledIndex) {
        when {
            // in case target page is 0 and offset -1f
            settledIndex == 0 && currentPageOffsetFraction < 0 -> 0f
            // in case target page is pageCount - 1 and offset 1f
            settledIndex == pageCount - 1 && currentPageOffsetFraction > 0 -> 0f
            else -> abs(currentPageOffsetFraction)
        }
    }
    val wormWidth = remember(
        settledIndex, activeIndicatorSizePx, spacingPx, indicatorRadiusDiff, absOffset
    ) { activeIndicatorSizePx + (spacingPx - 2 * indicatorRadiusDiff + activeIndicatorSizePx) * absOffset }
    val wormWidthAnimated by animateFloatAsState(
        targetValue = wormWidth,
        animationSpec = animationSpec,
    )

    // While any offset remains the worm is anchored on the settled dot; once the fraction reaches
    // exactly 0 but settledPage still differs from currentPage, it moves to the current dot so it
    // does not stay behind on the old one.
    val wormIndex = if (currentPageOffsetFraction != 0f || (settledIndex == currentIndex)) settledIndex else currentIndex

    val wormX = remember(
        wormIndex, currentPageOffsetFraction, indicatorSizeWithSpacing,
        indicatorRadiusDiff, spacingPx, activeIndicatorSizePx, absOffset
    ) {
        // Same left-edge rule as the accompanist overload, applied to wormIndex and the
        // re-expressed fraction.
        val wormX = if (currentPageOffsetFraction >= 0) {
            wormIndex * indicatorSizeWithSpacing - indicatorRadiusDiff
        } else {
            wormIndex * indicatorSizeWithSpacing - (spacingPx - indicatorRadiusDiff + activeIndicatorSizePx) * absOffset
        }
        // We can send a negative value in wormX for the first item.
        wormX.coerceAtLeast(-indicatorRadiusDiff)
    }
    val wormXAnimated by animateFloatAsState(
        targetValue = wormX,
        animationSpec = animationSpec
    )

    val maxIndicatorSize = remember(indicatorSize, activeIndicatorSize) {
        maxOf(indicatorSize, activeIndicatorSize)
    }
    val totalWidthPx = remember(pageCount, indicatorSizeWithSpacing, spacingPx, indicatorRadiusDiff) {
        pageCount * indicatorSizeWithSpacing - spacingPx + 2 * indicatorRadiusDiffAbs
    }

    Canvas(
        modifier = modifier
            .defaultMinSize(
                minWidth = totalWidthPx.toDp(),
                minHeight = maxIndicatorSize
            ),
    ) {
        // Same centring as the accompanist overload: spare width halved, minus the overhang
        // already included in the dots' start position.
        val normalizedWidth = size.width - (pageCount * indicatorSizeWithSpacing - spacingPx)
        translate(
            left = normalizedWidth / 2 - indicatorRadiusDiffAbs,
        ) {
            // drawing inactive indicators with normalized x
            var startCx = indicatorRadiusDiffAbs + indicatorSizePx / 2
            repeat(pageCount) {
                drawCircle(
                    color = inactiveColor,
                    radius = indicatorSizePx / 2,
                    center = center.copy(x = startCx),
                    style = Fill
                )
                startCx += indicatorSizePx + spacingPx
            }
            // drawing active indicator
            drawRoundRect(
                color = activeColor,
                topLeft = Offset(
                    wormXAnimated + indicatorRadiusDiffAbs,
                    center.y - activeIndicatorSizePx / 2
                ),
                Size(
                    wormWidthAnimated,
                    activeIndicatorSizePx
                ),
                cornerRadius = CornerRadius(90f, 90f)
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Preview
@Composable
private fun WormHorizontalPagerIndicatorPreview() {
    Box(modifier = Modifier) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // pageCount is passed both to the pager and to the indicator, so each page maps to its
            // own dot.
            val pagerPageCount = 5
            val pagerState = rememberPagerState(
                initialPage = 2,
                initialPageOffsetFraction = 0f,
                pageCount = { pagerPageCount }
            )
            HorizontalPager(
                state = pagerState,
                pageContent = {
                    Box(modifier = Modifier) {}
                }
            )
            BasicWormHorizontalPagerIndicator(
                pagerState = pagerState,
                pageCount = pagerPageCount,
                activeColor = Color.Blue,
                modifier = Modifier.padding(bottom = 8.dp),
                inactiveColor = Color.Green,
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Preview
@Composable
private fun WormHorizontalPagerIndicatorLoopPreview() {
    Box(modifier = Modifier) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Int.MAX_VALUE pages give the effect of an endless pager; the indicator still shows
            // only indicatorPageCount dots.
            val pagerPageCount = Int.MAX_VALUE
            val pagerState = rememberPagerState(
                initialPage = remember(pagerPageCount) { Int.MAX_VALUE / 2 - 3 },
                initialPageOffsetFraction = 0f,
                pageCount = { pagerPageCount }
            )

            val indicatorPageCount = 5

            HorizontalPager(
                state = pagerState,
                pageContent = {
                    Box(modifier = Modifier) {}
                }
            )
            BasicWormHorizontalPagerIndicator(
                pagerState = pagerState,
                pageCount = indicatorPageCount,
                activeColor = Color.Blue,
                modifier = Modifier.padding(bottom = 8.dp),
                inactiveColor = Color.Green,
            )
        }
    }
}
