/*
 * Runs LifecycleEffect against the app's process-wide lifecycle rather than the current screen's
 * owner, by overriding LocalLifecycleOwner for its content.
 */
package com.zenlevan.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import tech.torravel.fitapps_compose_core.utils.LifecycleEffect

@Composable
fun ProcessLifecycleEffect(onStateChanged: (Lifecycle.Event) -> Unit) {
    // Any read of LocalLifecycleOwner inside this block gets ProcessLifecycleOwner.
    CompositionLocalProvider(LocalLifecycleOwner provides ProcessLifecycleOwner.get()) {
        LifecycleEffect(
            onStateChanged = onStateChanged
        )
    }
}
