/*
 * Collects the flow into action: every value, or only the first when onlyOnce is true.
 */
package com.zenlevan.ui.settings.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

suspend inline fun <T> Flow<T>.launchAndCollect(onlyOnce: Boolean, crossinline action: suspend (T) -> Unit) {
    val flow = if (onlyOnce) take(1) else this
    flow.collect {
        action(it)
    }
}
