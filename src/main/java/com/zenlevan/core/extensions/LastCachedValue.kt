package com.zenlevan.core.extensions

import kotlinx.coroutines.flow.SharedFlow

/**
 * The latest replayed value, or null when the flow has no replay cache or nothing was emitted yet.
 */
fun <T> SharedFlow<T>.getLastCachedValue(): T? = replayCache.lastOrNull()

@JvmName("getLastCachedValueOf")
fun <T> getLastCachedValue(flow: SharedFlow<T>): T? = flow.getLastCachedValue()
