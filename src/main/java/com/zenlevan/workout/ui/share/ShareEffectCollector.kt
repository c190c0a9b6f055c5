/*
 * Receives share effects from a flow and hands each Share effect's app, background and sticker to
 * the ShareManager.
 */
package com.zenlevan.workout.ui.share

import com.zenlevan.workout.ui.share.model.SharedWorkoutEffect
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_socialshare.ShareManager

internal class ShareEffectCollector<T>(
    private val shareManager: ShareManager
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // If the collecting coroutine was cancelled, this throws, so no share starts after
        // cancellation.
        currentCoroutineContext().ensureActive()
        // Every value is cast to SharedWorkoutEffect, so a flow of any other type fails here with
        // a ClassCastException.
        when (val effect = value as SharedWorkoutEffect) {
            is SharedWorkoutEffect.Share -> {
                shareManager.shareContentToApp(
                    effect.app,
                    effect.background,
                    effect.sticker
                )
            }
        }
    }
}
