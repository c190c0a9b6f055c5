/*
 * Ends a service binding when its DisposableEffect leaves composition, unbinding the shared
 * connection and then clearing the shared state.
 */
package com.zenlevan.workout.ui.music_apps

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

class MusicAppServiceDisposable<S>(
    private val context: Context,
    private val serviceConnection: MusicAppServiceConnection<S>,
    private val serviceState: MutableState<S?>,
) : DisposableEffectResult {
    override fun dispose() {
        context.unbindService(serviceConnection)
        // Unbinding does not trigger onServiceDisconnected, so the state is cleared here.
        serviceState.value = null
    }
}
