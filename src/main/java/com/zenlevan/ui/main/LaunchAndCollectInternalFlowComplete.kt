/*
 * Sends internal-flow completion bundles to an InternalFlowCompleteCollector, handling just the
 * first when onlyOnce is true, otherwise every one emitted.
 */
package com.zenlevan.ui.main

import android.os.Bundle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

suspend internal fun <T : Bundle?> launchAndCollectInternalFlowComplete(
    flow: Flow<T>,
    onlyOnce: Boolean,
    activity: MainActivity,
) {
    (if (onlyOnce) flow.take(1) else flow).collect(InternalFlowCompleteCollector(activity))
}
