package com.zenlevan.components.onboarding.widgets

import androidx.annotation.DrawableRes
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zenlevan.components.R

/**
 * Side of a graph tip bubble the arrow points from: the bubble is inset on that side by the arrow's
 * size, and the arrow image is aligned there.
 */
enum class GraphTipArrow(
    val paddingLeft: Dp,
    val paddingRight: Dp,
    val paddingBottom: Dp,
    val alignment: Alignment,
    @DrawableRes val arrowRes: Int,
) {
    Left(6.dp, 0.dp, 0.dp, Alignment.CenterStart, R.drawable.ic_graph_tip_arrow_left),
    Right(0.dp, 6.dp, 0.dp, Alignment.CenterEnd, R.drawable.ic_graph_tip_arrow_right),
    Bottom(0.dp, 0.dp, 6.dp, Alignment.BottomCenter, R.drawable.ic_graph_tip_arrow_bottom),
}
