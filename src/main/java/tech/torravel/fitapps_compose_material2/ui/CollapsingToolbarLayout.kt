/*
 * Turns a vertical swipe offset into a collapse progress from 0 (expanded) to 1 (collapsed), and
 * MotionLayout uses it to animate between two constraint sets that differ only in toolbar height.
 * Scrolling inside the content drives the same swipe state through a nested scroll connection, so
 * the toolbar collapses before the content scrolls up and expands only after the content has
 * scrolled back to its top. Both slots receive the progress value.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.MotionLayout
import tech.torravel.fitapps_compose_core.extensions.toPx

/**
 * With threshold 0.5, a released swipe settles on whichever anchor is nearer. By default the top
 * bar's higher z-index draws it above the content.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalMotionApi::class)
@Composable
fun CollapsingToolbarLayout(
    minHeight: Dp,
    maxHeight: Dp,
    topBar: @Composable BoxScope.(progress: Float) -> Unit,
    modifier: Modifier = Modifier,
    threshold: Float = 0.5f,
    topBarZIndex: Float = 2f,
    contentZIndex: Float = 1f,
    content: @Composable BoxScope.(progress: Float) -> Unit,
) {
    // The state's offset is in pixels, measured up from the collapsed anchor.
    val state = rememberSwipeableState(initialValue = CollapsingState.EXPANDED)
    // Gives one value whatever the swipe direction. When settled expanded, to is EXPANDED and
    // fraction is 1, so the value is 0. When moving toward expanded with a fraction of 0.25, the
    // value is 0.75.
    val progress = remember {
        derivedStateOf {
            if (state.progress.to == CollapsingState.COLLAPSED) {
                state.progress.fraction
            } else {
                1f - state.progress.fraction
            }
        }
    }
    // Routes nested scrolls and flings of the content into the swipeable toolbar state
    val connection = remember {
        object : NestedScrollConnection {
            /**
             * Upward scrolls go to the toolbar first, and only what performDrag consumed is
             * reported. The content then scrolls the rest once the toolbar reaches the collapsed
             * anchor.
             */
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                val delta = available.y
                return if (delta < 0) {
                    Offset(0f, state.performDrag(delta))
                } else {
                    Offset.Zero
                }
            }

            /**
             * Scroll the content left unused, such as a downward scroll at its top, drags the
             * toolbar toward expanded.
             */
            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                return Offset(0f, state.performDrag(available.y))
            }

            /**
             * Leftover fling velocity lets the toolbar settle on an anchor after a fling.
             */
            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                state.performFling(available.y)
                return super.onPostFling(consumed, available)
            }
        }
    }
    // With heights of 56dp and 200dp, the anchors span 144dp. Dragging down 72dp from collapsed
    // puts the progress at 0.5.
    Box(
        modifier = modifier
            .then(
                Modifier.swipeable(
                    state = state,
                    anchors = mapOf(
                        0f to CollapsingState.COLLAPSED,
                        (maxHeight - minHeight).toPx() to CollapsingState.EXPANDED,
                    ),
                    orientation = Orientation.Vertical,
                    thresholds = remember(threshold) { { _, _ -> FractionalThreshold(threshold) } },
                ),
            )
            .nestedScroll(connection),
        contentAlignment = Alignment.TopStart,
    ) {
        // At progress 0.5 with those heights, the toolbar is laid out 128dp tall.
        MotionLayout(
            start = getExpandedConstraintSet(maxHeight),
            end = getCollapsedConstraintSet(minHeight),
            progress = progress.value,
            modifier = Modifier.fillMaxSize(),
        ) {
            // This layoutId must match the reference created in both constraint sets, or
            // MotionLayout cannot place the child.
            Box(
                modifier = Modifier
                    .layoutId(TOOLBAR_ID)
                    .zIndex(topBarZIndex),
            ) {
                topBar(progress.value)
            }
            Box(
                modifier = Modifier
                    .layoutId(CONTENT_ID)
                    .zIndex(contentZIndex),
            ) {
                content(progress.value)
            }
        }
    }
}

/**
 * The content fills the space from the toolbar's bottom to the parent's bottom.
 */
@Composable
private fun getExpandedConstraintSet(maxSize: Dp): ConstraintSet = ConstraintSet {
    val mainContent = createRefFor(CONTENT_ID)
    val topBar = createRefFor(TOOLBAR_ID)

    constrain(topBar) {
        width = Dimension.fillToConstraints
        height = Dimension.value(maxSize)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        top.linkTo(parent.top)
    }

    constrain(mainContent) {
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        top.linkTo(topBar.bottom)
        bottom.linkTo(parent.bottom)
    }
}

/**
 * Only the toolbar height differs from the expanded set.
 */
private fun getCollapsedConstraintSet(minSize: Dp): ConstraintSet = ConstraintSet {
    val mainContent = createRefFor(CONTENT_ID)
    val topBar = createRefFor(TOOLBAR_ID)

    constrain(topBar) {
        width = Dimension.fillToConstraints
        height = Dimension.value(minSize)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        top.linkTo(parent.top)
    }

    constrain(mainContent) {
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        top.linkTo(topBar.bottom)
        bottom.linkTo(parent.bottom)
    }
}

/**
 * These IDs are shared by the layoutId modifiers and the createRefFor calls.
 */
private const val TOOLBAR_ID = "toolbar"
private const val CONTENT_ID = "content"
