package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.pager.PagerState as FoundationPagerState
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.PagerState
import tech.torravel.fitapps_compose_foundation.BasicWormHorizontalPagerIndicator

//region backward compatibility with com.google.accompanist.pager.PagerState
/**
 * Size of inactive indicator elements is the same as [indicatorSize].
 * Size of active indicator elements is [activeIndicatorSize].
 *
 * [spacing] is spacing between elements.
 *
 * @param pagerState state of the pager whose current page should be represented by this
 * indicator.
 * @param modifier modifier to apply to the indicator row.
 * @param pageCount number of pages in the pager.
 * @param activeColor color of the currently selected indicator.
 * @param inactiveColor color of the unselected indicators.
 * @param indicatorSize size of the indicator in dp.
 * @param activeIndicatorSize size of the active indicator in dp.
 * @param spacing Indicators in a row are separated by using spacing.
 * @param animationSpec configuration that determines how indicator elements will be moved.
 */
@Deprecated("use BasicWormHorizontalPagerIndicator with androidx.compose.foundation.pager.PagerState")
@Composable
fun WormHorizontalPagerIndicator(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    pageCount: Int = pagerState.pageCount,
    activeColor: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
    inactiveColor: Color = activeColor.copy(alpha = ContentAlpha.disabled),
    indicatorSize: Dp = 6.dp,
    activeIndicatorSize: Dp = 2.dp + indicatorSize,
    spacing: Dp = indicatorSize,
    animationSpec: AnimationSpec<Float> = spring(),
) {
    // Arguments are passed by position, and this call puts activeColor before pageCount while the
    // foundation overload does the reverse, so each call must keep the order of the base function
    // it targets. The default activeColor is LocalContentColor with its alpha replaced by
    // LocalContentAlpha. The default inactiveColor replaces that alpha again with
    // ContentAlpha.disabled. With the default sizes, inactive dots are 6.dp, the active dot is
    // 8.dp and the gaps are 6.dp.
    BasicWormHorizontalPagerIndicator(
        pagerState,
        activeColor,
        modifier,
        pageCount,
        inactiveColor,
        indicatorSize,
        activeIndicatorSize,
        spacing,
        animationSpec
    )
}

@Preview(showBackground = true)
@Composable
private fun HorizontalPagerIndicatorPreview() {
    // The previews differ only in infiniteLoop and share one implementation, so changing that
    // implementation changes both previews in both regions.
    MaterialTheme {
        WormHorizontalPagerIndicatorPreviewImpl(infiniteLoop = false)
    }
}

@Preview(showBackground = true)
@Composable
private fun HorizontalPagerIndicatorLoopPreview() {
    MaterialTheme {
        WormHorizontalPagerIndicatorPreviewImpl(infiniteLoop = true)
    }
}
//endregion backward compatibility with com.google.accompanist.pager.PagerState

//region androidx.compose.foundation.pager.PagerState
/**
 * Size of inactive indicator elements is the same as [indicatorSize].
 * Size of active indicator elements is [activeIndicatorSize].
 *
 * [spacing] is spacing between elements.
 *
 * @param pagerState state of the pager whose current page should be represented by this
 * indicator.
 * @param pageCount number of pages in the pager.
 * @param activeColor color of the currently selected indicator.
 * @param modifier modifier to apply to the indicator row.
 * @param inactiveColor color of the unselected indicators.
 * @param indicatorSize size of the indicator in dp.
 * @param activeIndicatorSize size of the active indicator in dp.
 * @param spacing Indicators in a row are separated by using spacing.
 * @param animationSpec configuration that determines how indicator elements will be moved.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun WormHorizontalPagerIndicator(
    pagerState: FoundationPagerState,
    pageCount: Int,
    activeColor: Color,
    modifier: Modifier = Modifier,
    inactiveColor: Color = activeColor.copy(alpha = 0.38f),
    indicatorSize: Dp = 6.dp,
    activeIndicatorSize: Dp = 2.dp + indicatorSize,
    spacing: Dp = indicatorSize,
    animationSpec: AnimationSpec<Float> = spring(),
) {
    // pageCount and activeColor have no defaults here, so every caller must pass them. The
    // inactive default replaces the active color's alpha with a fixed 0.38f rather than reading
    // composition locals. For example, an opaque activeColor gives the same RGB at 0.38 alpha.
    BasicWormHorizontalPagerIndicator(
        pagerState,
        pageCount,
        activeColor,
        modifier,
        inactiveColor,
        indicatorSize,
        activeIndicatorSize,
        spacing,
        animationSpec
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Preview(showBackground = true)
@Composable
private fun WormHorizontalPagerIndicatorPreview() {
    MaterialTheme {
        WormHorizontalPagerIndicatorPreviewImpl(infiniteLoop = false)
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Preview(showBackground = true)
@Composable
private fun WarmHorizontalPagerIndicatorLoopPreview() {
    MaterialTheme {
        WormHorizontalPagerIndicatorPreviewImpl(infiniteLoop = true)
    }
}
//endregion androidx.compose.foundation.pager.PagerState

/**
 * Preview content: an empty pager with an indicator of 5 dots. With infiniteLoop the pager is
 * endless (starting near its middle) and its pages fold onto the 5 dots.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun WormHorizontalPagerIndicatorPreviewImpl(infiniteLoop: Boolean) {
    val indicatorPageCount = 5
    val pagerPageCount = if (infiniteLoop) Int.MAX_VALUE else indicatorPageCount
    val pagerState = rememberPagerState(
        initialPage = if (infiniteLoop) Int.MAX_VALUE / 2 - 3 else 2,
        pageCount = { pagerPageCount }
    )
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        HorizontalPager(state = pagerState) {
            Box(modifier = Modifier)
        }
        WormHorizontalPagerIndicator(
            pagerState = pagerState,
            pageCount = indicatorPageCount,
            activeColor = Color.Blue,
            modifier = Modifier.padding(bottom = 8.dp),
            inactiveColor = Color.Green,
        )
    }
}
