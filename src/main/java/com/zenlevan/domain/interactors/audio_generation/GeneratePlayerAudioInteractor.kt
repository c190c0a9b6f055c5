/*
 * Produces the audio sequence for one exercise player. Rest exercises get nothing. For other
 * exercises it loads the workout type's tracks from the repository, maps them and drops entries
 * that could not be mapped. That list goes to CreateExerciseAudioConfigInteractor, and both the
 * list and the resulting config go to the time or repetition generator, chosen by
 * activityDataType. Any failure from a generator is rethrown as IllegalStateException naming the
 * player.
 */
package com.zenlevan.domain.interactors.audio_generation

import com.zenlevan.domain.interactors.audio_generation.repetition.GenerateAudioForRepetitionExerciseInteractor
import com.zenlevan.domain.interactors.audio_generation.time.GenerateAudioForTimeExerciseInteractor
import com.zenlevan.workout.domain.exercise.ExerciseFitPlayer
import com.zenlevan.workout.domain.mappers.AudioTrackMapper
import com.zenlevan.workout.domain.model.Audio
import com.zenlevan.workout.repository.MultimediaRepository

import javax.inject.Inject

import tech.torravel.fitapps_workout_player.domain.model.ExerciseMedia
import tech.torravel.fitapps_workout_player.domain.model.ExercisePlayer

class GeneratePlayerAudioInteractor @Inject constructor(
    private val createExerciseAudioConfigInteractor: CreateExerciseAudioConfigInteractor,
    private val multimediaRepository: MultimediaRepository,
    private val audioTrackMapper: AudioTrackMapper,
    private val generateAudioForRepetitionExerciseInteractor: GenerateAudioForRepetitionExerciseInteractor,
    private val generateAudioForTimeExerciseInteractor: GenerateAudioForTimeExerciseInteractor,
) {

    suspend operator fun invoke(media: ExerciseMedia): List<Audio> {
        // The REST check runs before the cast, so rest exercises need not be ExerciseFitPlayer.
        if (media.exercise.activityType == ExercisePlayer.ActivityType.REST) {
            return emptyList()
        }

        val player = media.exercise as ExerciseFitPlayer

        // filterNotNull removes tracks the mapper returned as null, so later filters see only
        // mapped tracks.
        val allAudioTracks = audioTrackMapper.map(
            multimediaRepository.getAudioTracksForWorkout(
                workoutTypeId = player.workoutTypeId
            )
        ).filterNotNull()
        // The same track list feeds both the config and the generator, so both work from one set
        // of tracks.
        val audioConfig = createExerciseAudioConfigInteractor(
            media = media,
            allAudioTracks = allAudioTracks
        )

        // Only generator calls are wrapped; repository or config failures propagate unchanged.
        return try {
            when (media.exercise.activityDataType) {
                ExercisePlayer.ActivityDataType.TIME -> generateAudioForTimeExerciseInteractor(
                    audioConfig,
                    allAudioTracks,
                    media,
                )

                ExercisePlayer.ActivityDataType.REPETITION -> generateAudioForRepetitionExerciseInteractor(
                    audioConfig,
                    allAudioTracks,
                    media,
                )
            }
        } catch (e: Throwable) {
            // The original exception is kept as the cause, and the message adds the player's
            // string form.
            throw IllegalStateException("Could not create audio for exercise: $player", e)
        }
    }
}
