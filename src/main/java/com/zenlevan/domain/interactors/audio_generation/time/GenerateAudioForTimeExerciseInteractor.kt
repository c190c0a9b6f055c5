/*
 * Collects the clips a timed exercise needs from the full track list and the exercise media: the
 * time clip that matches the rounded duration, the name clip and every time-left clip. It then
 * hands them to GenerateAudioForTimeExerciseBaseInteractor, which builds the exercise's audio
 * list.
 */
package com.zenlevan.domain.interactors.audio_generation.time

import com.zenlevan.workout.data.db.entity.audio.AudioTrackCategory
import com.zenlevan.workout.domain.AudioTrack
import com.zenlevan.workout.domain.model.Audio
import com.zenlevan.workout.domain.model.ExerciseAudioConfig
import com.zenlevan.workout.domain.model.toAudio
import javax.inject.Inject
import kotlin.math.floor
import tech.torravel.fitapps_workout_player.domain.model.AudioType
import tech.torravel.fitapps_workout_player.domain.model.ExerciseMedia

class GenerateAudioForTimeExerciseInteractor @Inject constructor(
    private val generateAudioForTimeExerciseBaseInteractor: GenerateAudioForTimeExerciseBaseInteractor
) {

    operator fun invoke(
        exerciseAudioConfig: ExerciseAudioConfig,
        allAudioTracks: List<AudioTrack>,
        media: ExerciseMedia,
    ): List<Audio> {
        // Exercise duration in seconds, rounded down to a multiple of 5
        val durationSeconds = floor(media.exercise.duration.seconds / 5f).toInt() * 5
        // Looks for the TIME track whose value equals the rounded seconds; a 47 s exercise looks
        // for value 45. With no match, timeAudio is null.
        val timeAudio = allAudioTracks
            .find { it.category == AudioTrackCategory.TIME && it.value == durationSeconds }
            ?.toAudio("time")

        // Takes the first NAME clip from the media, or null when the map has no NAME entry or its
        // list is empty.
        val nameAudio = media.audios[AudioType.NAME]?.firstOrNull()?.toAudio("name")
        // Every TIME_LEFT track becomes a candidate, from which one may later be chosen at random.
        val timeLeftAudios = allAudioTracks.filter { it.category == AudioTrackCategory.TIME_LEFT }
            .map { it.toAudio("timeLeft") }

        return generateAudioForTimeExerciseBaseInteractor(
            exerciseAudioConfig = exerciseAudioConfig,
            nameAudio = nameAudio,
            timeAudio = timeAudio,
            timeLeftAudios = timeLeftAudios,
        )
    }
}
