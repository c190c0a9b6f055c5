/*
 * Connects an Android bound service to Compose state. On connect, the binder's service is written
 * into serviceState, and on disconnect the state returns to null.
 */
package com.zenlevan.ui.workout.music_apps

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import androidx.compose.runtime.MutableState
import tech.torravel.fitapps_core_android.ui.service.LocalServiceBinder

class MusicAppServiceConnection<S>(
    private val serviceState: MutableState<S?>
) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // The cast is unchecked because S is erased at runtime, so it holds only if the bound
        // service returns a LocalServiceBinder for the same S.
        @Suppress("UNCHECKED_CAST")
        val binder = service as LocalServiceBinder<S>
        serviceState.value = binder.service
    }

    override fun onServiceDisconnected(name: ComponentName) {
        serviceState.value = null
    }

}
