/*
 * Ends the service binding when the owning Compose effect is disposed, undoing the bind made with
 * the same connection object.
 */
package com.zenlevan.workout.ui.video.player.screen

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.zenlevan.workout.service.VideoPlayerService

class VideoPlayerScreenServiceDisposable(
    private val context: Context,
    private val serviceConnection: VideoPlayerScreenServiceConnection,
    private val serviceState: MutableState<VideoPlayerService?>,
) : DisposableEffectResult {

    override fun dispose() {
        context.unbindService(serviceConnection)
        // unbindService does not call onServiceDisconnected, so the state is cleared here.
        serviceState.value = null
    }

}
