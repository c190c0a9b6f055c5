/*
 * Ends a service binding when a Compose effect is disposed. It unbinds the connection from the
 * context and clears serviceState, because an explicit unbind does not trigger
 * onServiceDisconnected.
 */
package com.zenlevan.ui.workout.music_apps

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

class MusicAppServiceDisposable<S>(
    private val context: Context,
    private val serviceConnection: MusicAppServiceConnection<S>,
    private val serviceState: MutableState<S?>
) : DisposableEffectResult {

    override fun dispose() {
        context.unbindService(serviceConnection)
        serviceState.value = null
    }
}
