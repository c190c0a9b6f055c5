package com.zenlevan.components.product.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import tech.torravel.fitapps_core.extention.dpToPx

/** This widget allows to add a "Delete" button that is revealed only when the user swipes left
 *  the widget.
 *  */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeableBox(
    onItemRemoveClick: () -> Unit,
    removeButton: @Composable BoxScope.() -> Unit,
    content: @Composable BoxScope.(modifier: Modifier) -> Unit,
    modifier: Modifier = Modifier,
) {
    // State 0 is the closed position; the swipe gesture moves between states 0 and 1, and its
    // offset drives the content shift below.
    val swipeableState = rememberSwipeableState(0)

    // Pixel offsets map to states: 0 px is closed (0) and 64 dp to the left, converted to pixels,
    // is open (1), so a released drag settles at one of these two points.
    val anchors = mapOf(
        0f to 0,
        (-64f).dpToPx() to 1,
    )

    // With FractionalThreshold(0.3f), letting go past 30% of the 64 dp gap (about 19.2 dp) snaps
    // to the other anchor; a shorter drag returns.
    Box(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .swipeable(
                state = swipeableState,
                anchors = anchors,
                orientation = Orientation.Horizontal,
                thresholds = { _, _ -> FractionalThreshold(0.3f) },
            ),
    ) {
        // Composed first, so it sits beneath the content and shows only as the content slides
        // left.
        removeButton()

        // The caller must apply this modifier; the offset is rounded to whole pixels (for example,
        // -120.6 px becomes -121) and is horizontal only.
        content(
            Modifier
                .offset { IntOffset(swipeableState.offset.value.roundToInt(), 0) },
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RemoveButton(
    onItemRemoveClick: () -> Unit,
    painter: Painter,
    modifier: Modifier = Modifier,
) {
    // The whole surface is the tap target, forwarding each click to onItemRemoveClick.
    Surface(
        onClick = { onItemRemoveClick() },
        modifier = modifier,
    ) {
        Box(
            modifier = Modifier
                .background(MaterialTheme.colors.error.copy(alpha = 0.2f)),
        ) {
            // The 16 dp end padding plus the 20 dp icon keep it within 36 dp of the end edge,
            // inside the 64 dp strip the swipe reveals.
            Icon(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .align(alignment = Alignment.CenterEnd)
                    .padding(end = 16.dp)
                    .size(20.dp),
                tint = MaterialTheme.colors.error,
            )
        }
    }
}
