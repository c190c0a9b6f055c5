/*
 * A callback that accepts any workout-complete event and ignores it, used by previews.
 */
package com.zenlevan.ui.workout.complete

import com.zenlevan.workout.ui.complete.model.WorkoutCompleteEvent

internal object WorkoutCompletePreviewPostAction {
    val emptyPostAction: Function1<WorkoutCompleteEvent, Unit> = { it: WorkoutCompleteEvent ->
        Unit
    }
}
