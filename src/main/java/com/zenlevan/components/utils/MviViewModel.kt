/*
 * Lets a composable consume a view model's uiEffect stream, handing each effect to a suspending
 * handler.
 */
package com.zenlevan.components.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import tech.torravel.fitapps_arch.mvi.MviViewModel
import tech.torravel.fitapps_arch.mvi.UiEffect

@Composable
fun <T : UiEffect> MviViewModel<*, *, T>.handleEffect(
    handleEffect: suspend (T) -> Unit
) {
    val handlerSafe by rememberUpdatedState(newValue = handleEffect)
    // Keyed on Unit, so collection starts once and is not restarted when a new handler lambda
    // arrives.
    LaunchedEffect(key1 = Unit) {
        // The latest handler is read for each effect
        this@handleEffect.uiEffect.collect { handlerSafe(it) }
    }
}
