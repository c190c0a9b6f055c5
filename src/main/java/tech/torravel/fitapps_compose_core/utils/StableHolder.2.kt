package tech.torravel.fitapps_compose_core.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun <T> T.rememberStable(): StableHolder<T> {
    // Keyed on the receiver, so a new holder is made only when the value stops being equal.
    return remember(this) { StableHolder(this) }
}

@Composable
fun <T> T.rememberImmutable(): ImmutableHolder<T> {
    return remember(this) { ImmutableHolder(this) }
}

fun <T : Any> T.immutableHolder(): ImmutableHolder<T> {
    return ImmutableHolder(this)
}

fun <T : Any> T.stableHolder(): StableHolder<T> {
    return StableHolder(this)
}
