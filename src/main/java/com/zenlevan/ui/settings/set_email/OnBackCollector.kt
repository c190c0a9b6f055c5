/*
 * Calls onBack for each emitted Boolean, whatever its value.
 */
package com.zenlevan.ui.settings.set_email

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class OnBackCollector(private val onBack: () -> Unit) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // A cancelled coroutine throws here, so onBack is not called.
        currentCoroutineContext().ensureActive()

        onBack.invoke()
    }
}
