/*
 * Exposes the back-press dispatcher of the nearest composition owner, and throws
 * IllegalStateException when no owner is provided.
 */
package tech.torravel.fitapps_compose_core.extensions

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable

val onBackPressedDispatcher: OnBackPressedDispatcher
    @Composable
    get() = checkNotNull(
        LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher,
    ) {
        "Can't find OnBackPressedDispatcherOwner"
    }
