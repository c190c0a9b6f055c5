/*
 * Runs LifecycleEffect with LocalLifecycleOwner set to the process-wide ProcessLifecycleOwner
 * instead of the current screen's owner.
 */
package com.zenlevan.components.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import tech.torravel.fitapps_compose_core.utils.LifecycleEffect

@Composable
fun ProcessLifecycleEffect(
    onStateChanged: (Lifecycle.Event) -> Unit
) {
    // The override applies only inside this block, so the caller's LocalLifecycleOwner is left
    // unchanged.
    CompositionLocalProvider(
        LocalLifecycleOwner provides ProcessLifecycleOwner.get()
    ) {
        LifecycleEffect(onStateChanged = onStateChanged)
    }
}
