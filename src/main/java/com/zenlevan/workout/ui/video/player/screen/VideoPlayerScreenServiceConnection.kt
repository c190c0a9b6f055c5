/*
 * Keeps Compose state in step with the bound player service: connecting stores the service, and
 * losing the connection sets it to null.
 */
package com.zenlevan.workout.ui.video.player.screen

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import androidx.compose.runtime.MutableState
import com.zenlevan.workout.service.VideoPlayerService
import tech.torravel.fitapps_core_android.ui.service.LocalServiceBinder

class VideoPlayerScreenServiceConnection(
    private val serviceState: MutableState<VideoPlayerService?>,
) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        // The binder must be a LocalServiceBinder; a null or other binder fails this cast with an
        // exception.
        @Suppress("UNCHECKED_CAST")
        serviceState.value = (binder as LocalServiceBinder<VideoPlayerService>).service
    }

    override fun onServiceDisconnected(name: ComponentName) {
        serviceState.value = null
    }

}
