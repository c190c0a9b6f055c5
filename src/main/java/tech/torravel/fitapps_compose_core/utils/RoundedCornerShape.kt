/*
 * Builds rounded shapes from two radii, each shared by a pair of corners; unset radii default to
 * zero, which leaves those corners square.
 */
package tech.torravel.fitapps_compose_core.utils

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun RoundedCornerShapeHor(
    start: Dp = 0.dp,
    end: Dp = 0.dp,
): RoundedCornerShape {
    return RoundedCornerShape(
        topStart = start,
        topEnd = end,
        bottomEnd = end,
        bottomStart = start,
    )
}

/**
 * Passing only top = 12.dp rounds both top corners and keeps the bottom square.
 */
fun RoundedCornerShapeVer(
    top: Dp = 0.dp,
    bottom: Dp = 0.dp,
): RoundedCornerShape {
    return RoundedCornerShape(
        topStart = top,
        topEnd = top,
        bottomEnd = bottom,
        bottomStart = bottom,
    )
}
