/*
 * Keeps the last emitted page in a shared ref. When a new index differs from it, the state's
 * current callback is called with (previous, new). The first emission is only recorded.
 */
package com.zenlevan.ui.plan

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class PageChangedCollector(
    private val previousPageIndex: Ref.ObjectRef<Int?>,
    private val onPageChangedState: State<(Int, Int) -> Unit>,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        previousPageIndex.element?.let { previous ->
            if (previous != value) {
                onPageChangedState.value.invoke(previous, value)
            }
        }
        previousPageIndex.element = value
    }
}
