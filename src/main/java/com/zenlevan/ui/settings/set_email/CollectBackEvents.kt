/*
 * Feeds each value of a Boolean flow to a back callback.
 */
package com.zenlevan.ui.settings.set_email

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

class CollectBackEvents(
    private val flow: Flow<Boolean>,
    private val onlyOnce: Boolean,
    private val onBack: () -> Unit,
) {
    suspend fun collectEvents() {
        // take(1) stops collecting after one emission, so onBack runs once.
        val limitedFlow = if (onlyOnce) flow.take(1) else flow
        limitedFlow.collect(OnBackCollector(onBack = onBack))
    }
}
