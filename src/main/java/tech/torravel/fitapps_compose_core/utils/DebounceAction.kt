package tech.torravel.fitapps_compose_core.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

/**
 * Throttles rather than delays: the first call runs at once and later calls are dropped until more
 * than duration ms have passed. With duration 500, calls at 1000, 1400 and 1501 run, drop, run.
 * duration is captured on first composition.
 */
@Composable
fun debounce(
    action: () -> Unit,
    duration: Long = 500L,
): () -> Unit {
    // rememberUpdatedState which update the reference to action, but keep it same
    val safeAction by rememberUpdatedState<() -> Unit>(action)

    // Caching final result
    return remember {
        // Kept inside the remembered lambda so it survives recomposition.
        var lastTimestamp = 0L

        // Creating a debounce action
        {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTimestamp > duration) {
                lastTimestamp = currentTime
                safeAction()
            }
        }
    }
}

@Composable
fun debounceWithArg(
    duration: Long = 500L,
    action: () -> Unit,
): () -> Unit {
    // Same behaviour with duration first, so action can be a trailing lambda.
    return debounce(action, duration)
}

@Composable
fun <T> debounce(
    action: (T) -> Unit,
    duration: Long = 500L,
): (T) -> Unit {
    // rememberUpdatedState which update the reference to action, but keep it same
    val safeAction by rememberUpdatedState<(T) -> Unit>(action)

    // Caching final result
    return remember {
        // Same rule as the no-argument version; the argument of a dropped call is discarded.
        var lastTimestamp = 0L

        // Creating a debounce action
        {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTimestamp > duration) {
                lastTimestamp = currentTime
                safeAction(it)
            }
        }
    }
}

@Composable
fun <T> debounceWithArg(
    duration: Long = 500L,
    action: (T) -> Unit,
): (T) -> Unit {
    return debounce(action, duration)
}

/**
 * Receiver form of [debounce]: `onClick.debounce()`.
 */
@Composable
@JvmName("debounceAction")
fun (() -> Unit).debounce(duration: Long = 500L): () -> Unit = debounce(this, duration)

/**
 * Receiver form of [debounce] for actions with an argument.
 */
@Composable
@JvmName("debounceArgAction")
fun <T> ((T) -> Unit).debounce(duration: Long = 500L): (T) -> Unit = debounce(this, duration)
