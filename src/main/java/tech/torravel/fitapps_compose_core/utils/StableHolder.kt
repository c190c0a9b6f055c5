/*
 * Wraps values in holders for compose parameters; the composable variants remember the holder
 * keyed on the value, so it is replaced only when the value is no longer equal, while the plain
 * variants allocate a holder on each call.
 */
package tech.torravel.fitapps_compose_core.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A simple class that holds a value and can be used in compose functions
 */
@Stable
data class StableHolder<T>(val value: T) : ReadOnlyProperty<Any?, T> {

    /**
     * Allows `val x by holder`, which always returns the held value.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value
}

@Composable
fun <T> T.rememberStable(): StableHolder<T> {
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
