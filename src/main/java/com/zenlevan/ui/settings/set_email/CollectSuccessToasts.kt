/*
 * Collects save-success signals; each one shows a toast and switches the screen state through
 * SuccessToastCollector.
 */
package com.zenlevan.ui.settings.set_email

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

class CollectSuccessToasts(
    private val flow: Flow<Unit>,
    private val onlyOnce: Boolean,
    private val context: Context,
    private val screenState: MutableState<EmailScreenType>,
) {
    suspend fun collectEvents() {
        // Without onlyOnce, collectEvents suspends until the flow ends or its coroutine is
        // cancelled.
        val limitedFlow = if (onlyOnce) flow.take(1) else flow
        limitedFlow.collect(SuccessToastCollector(context, screenState))
    }
}
