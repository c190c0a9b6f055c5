/*
 * Builds and remembers a ComposeInternalFlowManager for the current composition and feeds activity
 * results from its launcher back into it.
 */
@file:JvmName("ComposeInternalFlowManagerKt")

package com.zenlevan.ui.internal_flow

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import com.zenlevan.di.entry_points.rememberInternalFlowManagerFactory
import kotlinx.coroutines.launch

/**
 * Provides the [ComposeInternalFlowManager] that is responsible for displaying internal flows
 * to the user in Compose.
 */
@Composable
fun rememberInternalFlowManager(): ComposeInternalFlowManager {
    val scope = rememberCoroutineScope()
    // The result callback is registered before the manager exists, so it reads this variable,
    // which is assigned further down on each composition.
    var internalFlowManager: ComposeInternalFlowManager? = null
    val currentActivityResultLauncher = rememberLauncherForActivityResult(
        contract = BaseInternalFlowManager.InternalFlowResultContract(),
        onResult = { result ->
            scope.launch {
                internalFlowManager?.receiveActivityResult(result)
            }
        }
    )
    val currentSavedStateRegistry = LocalSavedStateRegistryOwner.current.savedStateRegistry
    val internalFlowManagerFactory = rememberInternalFlowManagerFactory()

    // Keyed on launcher and registry, so a new manager is built only when either one changes.
    val currentInternalFlowManager = remember(currentActivityResultLauncher, currentSavedStateRegistry) {
        internalFlowManagerFactory.create(
            activityResultLauncher = currentActivityResultLauncher,
            savedStateRegistry = currentSavedStateRegistry,
        )
    }

    internalFlowManager = currentInternalFlowManager

    return currentInternalFlowManager
}
