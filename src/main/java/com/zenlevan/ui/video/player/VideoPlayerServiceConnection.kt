/*
 * Publishes the bound video player service into Compose state on connect and clears it to null on
 * disconnect, so readers handle the unbound case with safe calls.
 */
package com.zenlevan.ui.video.player

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import androidx.compose.runtime.MutableState
import com.zenlevan.workout.service.VideoPlayerService
import tech.torravel.fitapps_core_android.ui.service.LocalServiceBinder

internal class VideoPlayerServiceConnection(
    private val serviceState: MutableState<VideoPlayerService?>,
) : ServiceConnection {
    override fun onServiceConnected(
        name: ComponentName?,
        binder: IBinder?,
    ) {
        // The generic argument is unchecked at runtime; the binder must be a LocalServiceBinder
        // that exposes the service.
        val localServiceBinder = binder as LocalServiceBinder<VideoPlayerService>
        serviceState.value = localServiceBinder.service
    }

    override fun onServiceDisconnected(name: ComponentName) {
        serviceState.value = null
    }
}
