/*
 * Sends a flow's values to the fragment's collector, either all of them or only the first.
 */
package com.zenlevan.ui.settings.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

suspend fun collectFlow(
    flow: Flow<Any?>,
    onlyOnce: Boolean,
    fragment: ProfileFragment,
) {
    // take(1) cancels the upstream after one value, and an empty flow delivers nothing.
    val src = if (onlyOnce) flow.take(1) else flow
    src.collect(FragmentFlowCollector(fragment))
}
