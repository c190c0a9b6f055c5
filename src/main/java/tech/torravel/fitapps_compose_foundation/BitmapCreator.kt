/*
 * Keeps a View in Compose snapshot state so subclasses can suspend until one is set, then build an
 * ImageBitmap; assigning view is what wakes any pending awaitView call.
 */
package tech.torravel.fitapps_compose_foundation

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

sealed class BitmapCreator {
    private val viewState: MutableState<View?> = mutableStateOf(null)

    internal var view: View?
        get() = viewState.value
        set(value) {
            viewState.value = value
        }

    abstract suspend fun createBitmap(): ImageBitmap

    protected suspend fun awaitView(): View {
        // Returns at once if a View is already set; otherwise suspends until a snapshot change
        // makes view non-null.
        return snapshotFlow { view }.filterNotNull().first()
    }
}
