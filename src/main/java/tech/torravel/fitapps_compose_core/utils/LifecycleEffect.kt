/*
 * Forwards each event of the current LifecycleOwner's lifecycle to a caller-supplied callback. One
 * observer is remembered per call site, and a disposable effect keyed on the owner attaches it,
 * then detaches it when the owner changes or the composable leaves composition.
 */
package tech.torravel.fitapps_compose_core.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

@Composable
fun LifecycleEffect(onStateChanged: (Lifecycle.Event) -> Unit) {
    val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
    // Holds the latest lambda, so the remembered observer never calls a stale callback after
    // recomposition.
    val onLifecycleStateChanged by rememberUpdatedState(newValue = onStateChanged)
    val observer: LifecycleEventObserver = remember {
        LifecycleEventObserver { _, lifecycleEvent ->
            onLifecycleStateChanged(lifecycleEvent)
        }
    }

    DisposableEffect(lifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle.also { lifecycle ->
            lifecycle.addObserver(observer)
        }
        onDispose {
            lifecycle.removeObserver(observer = observer)
        }
    }
}
