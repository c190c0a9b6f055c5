/*
 * Adds shorter forms of ConstraintLayout's ConstrainScope.linkTo that place a composable between
 * the edges of another reference. The first linkTo takes one horizontal and one vertical margin,
 * and one horizontal and one vertical gone margin, then delegates to the second overload. The
 * second overload expands the reference into its four anchors and calls the library's full linkTo.
 * linkHorizontallyTo and linkVerticallyTo constrain a single axis and apply one margin to both of
 * its edges. A bias of 0.5 centres the composable, and all margins default to zero.
 */
package tech.torravel.fitapps_compose_core.extensions

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * horMargin goes on both start and end, and verMargin on both top and bottom, so 8.dp and 4.dp
 * give 8dp sides and 4dp top and bottom; the gone margins are split the same way.
 */
fun ConstrainScope.linkTo(
    constrainTo: ConstrainedLayoutReference,
    horizontalBias: Float = 0.5f,
    verticalBias: Float = 0.5f,
    horMargin: Dp = 0.dp,
    verMargin: Dp = 0.dp,
    horGoneMargin: Dp = 0.dp,
    verGoneMargin: Dp = 0.dp,
) {
    // Named arguments such as topMargin exist only on the second overload, so this call resolves
    // there rather than to itself.
    linkTo(
        constrainTo = constrainTo,
        horizontalBias = horizontalBias,
        verticalBias = verticalBias,
        topMargin = verMargin,
        bottomMargin = verMargin,
        startMargin = horMargin,
        endMargin = horMargin,
        topGoneMargin = verGoneMargin,
        bottomGoneMargin = verGoneMargin,
        startGoneMargin = horGoneMargin,
        endGoneMargin = horGoneMargin,
    )
}

fun ConstrainScope.linkTo(
    constrainTo: ConstrainedLayoutReference,
    horizontalBias: Float = 0.5f,
    verticalBias: Float = 0.5f,
    topMargin: Dp = 0.dp,
    bottomMargin: Dp = 0.dp,
    startMargin: Dp = 0.dp,
    endMargin: Dp = 0.dp,
    topGoneMargin: Dp = 0.dp,
    bottomGoneMargin: Dp = 0.dp,
    startGoneMargin: Dp = 0.dp,
    endGoneMargin: Dp = 0.dp,
) {
    // ConstrainScope's member linkTo takes precedence over these extensions, so this call goes to
    // the library and does not recurse.
    linkTo(
        start = constrainTo.start,
        top = constrainTo.top,
        end = constrainTo.end,
        bottom = constrainTo.bottom,
        startMargin = startMargin,
        topMargin = topMargin,
        endMargin = endMargin,
        bottomMargin = bottomMargin,
        startGoneMargin = startGoneMargin,
        topGoneMargin = topGoneMargin,
        endGoneMargin = endGoneMargin,
        bottomGoneMargin = bottomGoneMargin,
        horizontalBias = horizontalBias,
        verticalBias = verticalBias,
    )
}

/**
 * The bias moves the composable between the two edges, and the same margin applies to start and
 * end; vertical constraints are left as they are.
 */
fun ConstrainScope.linkHorizontallyTo(
    constrainTo: ConstrainedLayoutReference,
    margin: Dp = 0.dp,
    goneMargin: Dp = 0.dp,
    bias: Float = 0.5f,
) {
    linkTo(
        start = constrainTo.start,
        end = constrainTo.end,
        startMargin = margin,
        endMargin = margin,
        startGoneMargin = goneMargin,
        endGoneMargin = goneMargin,
        bias = bias,
    )
}

fun ConstrainScope.linkVerticallyTo(
    constrainTo: ConstrainedLayoutReference,
    margin: Dp = 0.dp,
    goneMargin: Dp = 0.dp,
    bias: Float = 0.5f,
) {
    linkTo(
        top = constrainTo.top,
        bottom = constrainTo.bottom,
        topMargin = margin,
        bottomMargin = margin,
        topGoneMargin = goneMargin,
        bottomGoneMargin = goneMargin,
        bias = bias,
    )
}
