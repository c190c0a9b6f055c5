/*
 * Returns the newest replayed value, or null when the replay cache is empty.
 */
package com.zenlevan.core.extensions

import kotlinx.coroutines.flow.SharedFlow

val <T> SharedFlow<T>.lastCachedValue: T?
    get() = replayCache.lastOrNull()
