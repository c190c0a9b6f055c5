/*
 * Stores the service exposed by a local binder in a shared Compose state on connect, and clears it
 * on disconnect.
 */
package com.zenlevan.fasting.ui.card

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import androidx.compose.runtime.MutableState
import tech.torravel.fitapps_core_android.ui.service.LocalServiceBinder

class FastingCardItemKtTodayFastingCardItemServiceConnection(
    private val serviceState: MutableState<Any?>) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName, binder: IBinder?) {
        // The cast throws if the binder is null or of another type.
        val serviceBinder = binder as LocalServiceBinder<*>
        serviceState.value = serviceBinder.service
    }

    override fun onServiceDisconnected(name: ComponentName) {
        serviceState.value = null
    }
}
