/*
 * Converts system bar insets, read from the window as pixels, into Dp using the composition's
 * density.
 */
package tech.torravel.fitapps_compose_core.extensions

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * Reads the bottom edge only; e.g. 63 px at density 2.625 gives 24 dp.
 */
val WindowInsets.Companion.navigationBarsHeight: Dp
    @Composable
    get() = navigationBars.getBottom(LocalDensity.current).toDp()

val WindowInsets.Companion.statusBarsHeight: Dp
    @Composable
    get() = statusBars.getTop(LocalDensity.current).toDp()
