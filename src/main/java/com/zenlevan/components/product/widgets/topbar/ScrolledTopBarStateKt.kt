@file:JvmName("ScrolledTopBarStateKt")

package com.zenlevan.components.product.widgets.topbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Creates a [ScrolledTopBarState] that is remembered across compositions.
 *
 * @param initialTopBarHeight initial height of the top bar
 */
@Composable
fun rememberScrolledTopBarState(initialTopBarHeight: Float = Float.MAX_VALUE): ScrolledTopBarState {
  // Remembered without keys, so later values of initialTopBarHeight are ignored; set topBarHeight
  // instead.
  return remember { ScrolledTopBarState(initialTopBarHeight) }
}
