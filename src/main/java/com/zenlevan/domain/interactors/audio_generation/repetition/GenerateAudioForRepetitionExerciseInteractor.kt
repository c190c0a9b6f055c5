/*
 * Builds the audio inputs for a repetition exercise and passes them to
 * GenerateAudioForRepetitionExerciseBaseInteractor. The repetition count comes from the exercise's
 * activity data value. That count selects the matching REPETITIONS track, and the first NAME audio
 * of the media is taken. When the rep-counting setting is on, the COUNT tracks are gathered into a
 * map keyed by their value.
 */
package com.zenlevan.domain.interactors.audio_generation.repetition

import com.zenlevan.workout.data.db.entity.audio.AudioTrackCategory
import com.zenlevan.workout.domain.AudioTrack
import com.zenlevan.workout.domain.interactors.setting.audio.IsRepCountingEnabledFlowInteractor
import com.zenlevan.workout.domain.model.Audio
import com.zenlevan.workout.domain.model.ExerciseAudioConfig
import com.zenlevan.workout.domain.model.toAudio
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_workout_player.domain.model.AudioType
import tech.torravel.fitapps_workout_player.domain.model.ExerciseMedia

class GenerateAudioForRepetitionExerciseInteractor @Inject constructor(
    private val generateAudioForRepetitionExerciseBaseInteractor: GenerateAudioForRepetitionExerciseBaseInteractor,
    private val isRepCountingEnabledFlowInteractor: IsRepCountingEnabledFlowInteractor
) {

    suspend operator fun invoke(
        exerciseAudioConfig: ExerciseAudioConfig,
        allAudioTracks: List<AudioTrack>,
        media: ExerciseMedia,
    ): List<Audio> {
        val repetitionCount = media.exercise.activityDataValue.toInt()
        // find returns the first track whose value equals the repetition count; with no match,
        // repetitionsAudio is passed as null.
        val repetitionsTrackAudioUrl = allAudioTracks.find { audioTrack ->
            audioTrack.category == AudioTrackCategory.REPETITIONS &&
                    audioTrack.value == repetitionCount
        }
        val tracksCountRepetitions = repetitionsTrackAudioUrl?.toAudio("repetitions")
        val nameTrack = media.audios[AudioType.NAME]?.firstOrNull()
        val nameTrackAudioUrl = nameTrack?.toAudio("name")

        // Only the setting's current value is read, through first(); a later change does not
        // affect the audios built by this call.
        val isRepCountingEnabled = isRepCountingEnabledFlowInteractor().first()
        // COUNT tracks with a null value are dropped, because they cannot be keys. When counting
        // is off, an empty map is passed on.
        val countTracks = if (isRepCountingEnabled) {
            allAudioTracks
                .filter { it.category == AudioTrackCategory.COUNT && it.value != null }
                // keyed by count value; a later track with the same value replaces an earlier one
                .associate { it.value!! to it.toAudio("count ${it.value}") }
        } else {
            mapOf()
        }
        return generateAudioForRepetitionExerciseBaseInteractor(
            exerciseAudioConfig = exerciseAudioConfig,
            repetitionCount = repetitionCount,
            nameAudio = nameTrackAudioUrl,
            repetitionsAudio = tracksCountRepetitions,
            countAudios = countTracks
        )
    }
}
