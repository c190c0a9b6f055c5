/*
 * A serializable clip for the audio generator, where silence is marked by a reserved id rather
 * than a separate flag.
 */
package com.zenlevan.util.audio_generator

import kotlinx.serialization.Serializable
import tech.torravel.fitapps_workout_player.data.ffmpeg.AudioGenerator

@Serializable
data class Audio(
    override val id: String,
    override val durationMillis: Long,
    override val debugId: String = id,
) : AudioGenerator.Audio {

    /**
     * A clip built with the constructor using the reserved id also counts as silent.
     */
    override val isSilent: Boolean
        get() = id == SILENT_AUDIO_ID

    companion object {

        private const val SILENT_AUDIO_ID = "silent"

        fun silent(durationMillis: Long): Audio {
            // A zero or negative duration, for example silent(0), throws IllegalStateException.
            check(durationMillis > 0) {
                "durationMillis must be greater than 0"
            }
            return Audio(
                id = SILENT_AUDIO_ID,
                durationMillis = durationMillis
            )
        }
    }
}
