/*
 * Handles activity results that come back after sharing: each one reports SharedSuccess to the
 * view model, then may return to the main screen.
 */
package com.zenlevan.workout.ui.share

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.zenlevan.workout.ui.share.model.ShareWorkoutEvent
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_socialshare.SocialShareApp

internal class ShareResultCollector<T>(
        private val viewModel: ShareWorkoutViewModel,
        private val returnToMainScreen: () -> Unit,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            currentCoroutineContext().ensureActive()
            // The cast fails with a ClassCastException if the flow emits anything other than an
            // ActivityResult.
            val result = value as ActivityResult
            // SharedSuccess is reported for every result, including a cancelled one.
            viewModel.handleEvent(ShareWorkoutEvent.SharedSuccess)
            // With Instagram selected the screen is left whatever the result code; for other apps
            // only on RESULT_OK.
            if (viewModel.uiState.value.selectedApp == SocialShareApp.INSTAGRAM
                ||
                result.resultCode == Activity.RESULT_OK) {
                returnToMainScreen()
            }
        }

    }
