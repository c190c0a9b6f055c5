/*
 * Converts audio tracks and media into Audio, using the file path as the id. Sums clip durations
 * to get the milliseconds taken by one list or by a list of lists.
 */
package com.zenlevan.workout.domain.model

import com.zenlevan.workout.domain.AudioTrack
import tech.torravel.fitapps_workout_player.domain.model.Media

fun AudioTrack.toAudio(debugId: String): Audio {
    return Audio(
        id = filePath,
        durationMillis = durationInMillis,
        debugId = debugId,
    )
}

fun Media.toAudio(debugId: String): Audio {
    return Audio(
        id = filePath,
        durationMillis = durationMillis,
        debugId = debugId,
    )
}

fun List<Audio>.getConsumedSpace(): Long {
    return sumOf { it.durationMillis }
}

fun List<List<Audio>>.getTotalConsumedSpace(): Long {
    return sumOf { it.getConsumedSpace() }
}
