/*
 * Ends a Compose DisposableEffect's service binding by unbinding the connection and then clearing
 * the shared service state.
 */
package com.zenlevan.fasting.ui.card

import android.content.Context
import android.content.ServiceConnection
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

class FastingCardItemKtTodayFastingCardItemDisposable(
    private val context: Context,
    private val serviceConnection: FastingCardItemKtTodayFastingCardItemServiceConnection,
    private val serviceState: MutableState<Any?>,
) : DisposableEffectResult {
    override fun dispose() {
        context.unbindService(serviceConnection)
        // Cleared here as well, since unbinding does not call onServiceDisconnected.
        serviceState.value = null
    }
}
