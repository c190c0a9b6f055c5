package tech.torravel.fitapps_compose_core.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember

/**
 * A keyed SideEffect: runs [effect] after the composition that first sees these keys is applied,
 * and again only after one of the keys changes. The latest [effect] lambda is the one that runs.
 */
@Composable
fun SideKeyEffect(key1: Any?, effect: () -> Unit) {
    val pending = remember(key1) { PendingEffect() }
    RunPending(pending, effect)
}

@Composable
fun SideKeyEffect(key1: Any?, key2: Any?, effect: () -> Unit) {
    val pending = remember(key1, key2) { PendingEffect() }
    RunPending(pending, effect)
}

@Composable
fun SideKeyEffect(vararg keys: Any?, effect: () -> Unit) {
    val pending = remember(*keys) { PendingEffect() }
    RunPending(pending, effect)
}

@Composable
private fun RunPending(pending: PendingEffect, effect: () -> Unit) {
    SideEffect {
        if (pending.pending) {
            pending.pending = false
            effect()
        }
    }
}

private class PendingEffect {
    var pending: Boolean = true
}
