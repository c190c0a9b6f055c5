/*
 * Keeps one lifecycle observer per lifecycle owner and removes it when the call leaves composition
 * or the owner changes. The callbacks it runs are the latest ones passed in.
 */
package com.zenlevan.fasting.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.launch

/**
 * Runs [onStart] (in the composition's scope), [onResume] and [onStop] on the matching lifecycle
 * events of the current lifecycle owner while this is composed.
 */
@Composable
fun DisposableEffectWithLifeCycle(
    onStart: suspend () -> Unit,
    onResume: () -> Unit,
    onStop: () -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val scope = rememberCoroutineScope()
    // rememberUpdatedState lets the observer, which is created once per owner, call the newest
    // lambdas without being registered again.
    val currentOnStart by rememberUpdatedState(onStart)
    val currentOnResume by rememberUpdatedState(onResume)
    val currentOnStop by rememberUpdatedState(onStop)
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // onStart runs in the composition's scope, so a suspended onStart is cancelled
                // when the call leaves composition.
                Lifecycle.Event.ON_START -> scope.launch { currentOnStart() }
                Lifecycle.Event.ON_RESUME -> currentOnResume()
                Lifecycle.Event.ON_STOP -> currentOnStop()
                else -> Unit
            }
        }
        // An owner that is already resumed has ON_START and ON_RESUME replayed right after this
        // call, so onStart and onResume run on the first composition.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
