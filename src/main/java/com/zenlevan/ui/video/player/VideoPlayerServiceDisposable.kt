/*
 * Cleanup for the service binding. It unbinds the given connection and clears the service state,
 * so nothing keeps using the service after the effect is disposed.
 */
package com.zenlevan.ui.video.player

import android.content.Context
import android.content.ServiceConnection
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.zenlevan.workout.service.VideoPlayerService

internal class VideoPlayerServiceDisposable(
    private val context: Context,
    private val serviceConnection: VideoPlayerServiceConnection,
    private val serviceState: MutableState<VideoPlayerService?>,
) : DisposableEffectResult {
    override fun dispose() {
        context.unbindService(serviceConnection as ServiceConnection)
        serviceState.value = null
    }
}
