/*
 * Wraps a value in a @Stable holder for Compose; rememberImmutable reuses one ImmutableHolder
 * until its value changes.
 */
package com.zenlevan.components.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember

@Stable
data class StableHolder<T>(
    val nonStableValue: T
)

@Composable
fun <T> rememberImmutable(value: T): ImmutableHolder<T> = remember(value) {
   ImmutableHolder(value)
}
