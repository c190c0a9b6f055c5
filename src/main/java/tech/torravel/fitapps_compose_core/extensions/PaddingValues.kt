/*
 * Resolves start and end padding against the composition's current layout direction, or reads the
 * left and right sides by fixing the direction to left-to-right.
 */
package tech.torravel.fitapps_compose_core.extensions

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

@Composable
fun PaddingValues.calculateStartPadding(): Dp {
    return calculateStartPadding(LocalLayoutDirection.current)
}

@Composable
fun PaddingValues.calculateEndPadding(): Dp {
    return calculateEndPadding(LocalLayoutDirection.current)
}

/**
 * In left-to-right layout start equals left, so this returns the physical left side even when the
 * UI is right-to-left.
 */
fun PaddingValues.calculateLeftPadding(): Dp {
    return calculateStartPadding(LayoutDirection.Ltr)
}

fun PaddingValues.calculateRightPadding(): Dp {
    return calculateEndPadding(LayoutDirection.Ltr)
}
