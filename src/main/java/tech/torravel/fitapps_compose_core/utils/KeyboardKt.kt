@file:JvmName("KeyboardKt")

package tech.torravel.fitapps_compose_core.utils

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle

/**
 * Check current keyboard state and return shape:
 * Opened - if soft keyboard is shown and screen is resumed
 * Closed - if soft keyboard is shown but screen is not resumed, or it's not shown
 * */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun keyboardAsState(): State<Keyboard> {
    val owner = LocalLifecycleOwner.current
    // Seeded with the current state so the result is right before any lifecycle event arrives.
    val lifecycleState = remember { mutableStateOf(owner.lifecycle.currentState) }
    LifecycleEffect(onStateChanged = { event ->
        lifecycleState.value = event.targetState
    })

    // Lets the remembered derivedStateOf read the latest IME visibility without being rebuilt.
    val isImeVisible = rememberUpdatedState(WindowInsets.isImeVisible)

    return remember {
        // Readers recompose only when the result flips between Opened and Closed.
        derivedStateOf {
            // We need to visible keyboard AND resumed screen state to return Opened state.
            // If any of this states are false we will receive Closed state.
            if (isImeVisible.value && lifecycleState.value == Lifecycle.State.RESUMED) {
                Keyboard.Opened
            } else {
                Keyboard.Closed
            }
        }
    }
}
