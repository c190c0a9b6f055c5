/*
 * Reacts to each share activity result by clearing the view model's cache, then possibly returning
 * to the main screen.
 */
package com.zenlevan.ui.workout.share

import android.app.Activity
import androidx.activity.result.ActivityResult
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_socialshare.SocialShareApp

internal class ShareResultCollector(
    private val fragment: WorkoutShareFragment
) : FlowCollector<ActivityResult> {
    override suspend fun emit(value: ActivityResult) {
        currentCoroutineContext().ensureActive()
        // Clear the cache after sharing
        fragment.viewModel.clearCache()
        // Instagram always returns; other apps return only on RESULT_OK, so a cancelled share
        // stays on this screen.
        if (fragment.viewModel.shareApp.value == SocialShareApp.INSTAGRAM || value.resultCode == Activity.RESULT_OK) {
            fragment.returnToMainScreen()
        }
    }
}
