/*
 * Builds Savers that persist a MutableState by saving its current value and wrapping the restored
 * value in a fresh mutableStateOf.
 */
package tech.torravel.fitapps_compose_core.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

fun <Original, Saveable : Any> MutableStateSaver(
    save: SaverScope.(value: Original) -> Saveable?,
    restore: (value: Saveable) -> Original
) = Saver<MutableState<Original>, Saveable>(
    save = {
        it.value?.let { value -> save(value) }
    },
    restore = {
        mutableStateOf(restore(it))
    }
)

@Suppress("UNCHECKED_CAST")
@Composable
fun <T> autoMutableStateSaver() = MutableStateSaver<T, Any>(
    save = { value ->
        value
    },
    restore = {
        it as T
    }
)
