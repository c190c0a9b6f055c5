/*
 * Collects the view model's one-off UI effects while this composable is in composition and passes
 * each one to the handler.
 */
package com.zenlevan.util.extention

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState

import tech.torravel.fitapps_arch.mvi.MviViewModel
import tech.torravel.fitapps_arch.mvi.UiEffect

@Composable
fun <T : UiEffect> MviViewModel<*, *, T>.handleEffect(handleEffect: suspend (T) -> Unit) {
    val handlerSafe = rememberUpdatedState(newValue = handleEffect)
    // The Unit key starts collection once, and rememberUpdatedState lets recomposition swap the
    // handler without restarting it.
    LaunchedEffect(key1 = Unit) {
        uiEffect.collect { handlerSafe.value(it) }
    }
}
