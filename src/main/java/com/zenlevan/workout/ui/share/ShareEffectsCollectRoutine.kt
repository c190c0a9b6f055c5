/*
 * Collects a flow of share effects with ShareEffectCollector; run suspends until the flow
 * completes, or stops after the first value when onlyOnce is set.
 */
package com.zenlevan.workout.ui.share

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take
import tech.torravel.fitapps_socialshare.ShareManager

internal class ShareEffectsCollectRoutine<T>(
    private val flow: Flow<T>,
    private val onlyOnce: Boolean,
    private val shareManager: ShareManager,
) {
    suspend fun run() {
        val selectedFlow = if (onlyOnce) flow.take(1) else flow
        selectedFlow.collect(ShareEffectCollector<T>(shareManager))
    }
}
