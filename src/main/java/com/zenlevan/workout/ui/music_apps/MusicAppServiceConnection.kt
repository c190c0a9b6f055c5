/*
 * Bridges a bound-service connection into Compose state: the arriving binder's service is written
 * into the shared MutableState, and a disconnect resets it to null.
 */
package com.zenlevan.workout.ui.music_apps

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import androidx.compose.runtime.MutableState
import tech.torravel.fitapps_core_android.ui.service.LocalServiceBinder

class MusicAppServiceConnection<S>(
    private val serviceState: MutableState<S?>,
) : ServiceConnection {
    @Suppress("UNCHECKED_CAST")
    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        // S is erased at runtime, so this cast only checks LocalServiceBinder itself.
        val localServiceBinder = binder as LocalServiceBinder<S>
        serviceState.value = localServiceBinder.service
    }

    override fun onServiceDisconnected(name: ComponentName) {
        serviceState.value = null
    }
}
