package tech.torravel.fitapps_workout_player.ui

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take

// Collects the flow's non-null values, only the first one when onlyOnce is set,
// and hands them to the controller.
suspend fun <T> Flow<T?>.launchAndCollectNotNull(
    onlyOnce: Boolean,
    controller: WorkoutPlayerController,
    context: Context
) {
    // Nulls are skipped before take(1), so the first non-null value is the one delivered.
    val flow = if (onlyOnce) this.filterNotNull().take(1) else this
    flow.collect { value ->
        if (value != null) {
            // Values of any other type are dropped without a call.
            when (value) {
                is Float -> controller.setPlaybackSpeed(value, context)
                is PlaylistState -> controller.setPlaylist(value, context)
                is Int -> controller.setShowControls(value, context)
            }
        }
    }
}
