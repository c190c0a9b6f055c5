/*
 * Shares each emitted pair of sticker and background files to the app currently selected in the
 * fragment's view model.
 */
package com.zenlevan.ui.workout.share

import java.io.File
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

internal class LaunchAndCollectShareCollector(
    private val fragment: WorkoutShareFragment
) : FlowCollector<Pair<File, File>> {
    override suspend fun emit(value: Pair<File, File>) {
        currentCoroutineContext().ensureActive()
        val (sticker, background) = value
        // When no app is selected, the pair is dropped without sharing.
        fragment.viewModel.shareApp.value?.let { app ->
            fragment.shareManager.shareContentToApp(
                app,
                sticker,
                background,
            )
        }
    }
}
