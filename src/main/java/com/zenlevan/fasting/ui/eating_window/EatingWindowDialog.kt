package com.zenlevan.fasting.ui.eating_window

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

private suspend inline fun Flow<Unit>.collectAndDismiss(onlyOnce: Boolean, crossinline action: () -> Unit) {
    // With onlyOnce, collection ends after the first emission.
    val self = if (onlyOnce) this.take(1) else this
    self.collect {
        // Throws instead of running action once the coroutine is cancelled.
        currentCoroutineContext().ensureActive()
        action()
    }
}
