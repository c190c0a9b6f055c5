/*
 * Contract for turning an exercise's media into audio clips, each with an id, duration and silent
 * flag; debugId defaults to id.
 */
package tech.torravel.fitapps_workout_player.data.ffmpeg

import tech.torravel.fitapps_workout_player.domain.model.ExerciseMedia

interface AudioGenerator {

    @Throws(Throwable::class)
    suspend fun generateAudio(media: ExerciseMedia): List<Audio>

    interface Audio {
        val id: String
        val debugId: String get() = id
        val durationMillis: Long
        val isSilent: Boolean
    }
}
