/*
 * Fetches one exercise's details from the repository and turns them into the player's media data:
 * a media URL plus a list of audio clips. invoke looks up the record and fails if there is none,
 * then mapAudio builds the audio list in a fixed order from the record's optional audio fields.
 */
package com.zenlevan.workout.domain.interactors.workout

import com.zenlevan.workout.data.db.entity.exercise.ExerciseDetailsEntity
import com.zenlevan.workout.repository.WorkoutsRepository
import javax.inject.Inject
import tech.torravel.fitapps_workout_player.domain.model.Audio
import tech.torravel.fitapps_workout_player.domain.model.AudioType
import tech.torravel.fitapps_workout_player.domain.model.ExerciseMediaData

class LoadExerciseMediaDataInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository,
) {
    suspend operator fun invoke(
        exerciseId: Int,
        forceUpdate: Boolean,
    ): ExerciseMediaData {
        // forceUpdate is passed straight to the repository. A null result becomes a
        // NoSuchElementException, so callers never get empty media for an unknown id.
        val data = workoutsRepository.getExerciseDetail(
            exerciseId = exerciseId,
            forceUpdate = forceUpdate,
        ) ?: throw NoSuchElementException("No such exercise with id = $exerciseId")

        return ExerciseMediaData(
            mediaUrl = data.mediaUrl,
            audioUrls = mapAudio(entity = data),
        )
    }

    private fun mapAudio(entity: ExerciseDetailsEntity): List<Audio> {
        // A null tips list gives no tips rather than failing.
        val tips = entity.audioTipsUrl?.map { tipsUrl ->
            Audio(audioType = AudioType.TIPS, url = tipsUrl)
        } ?: emptyList()

        val instruction = entity.audioInstructionUrl?.let { instructionUrl ->
            Audio(audioType = AudioType.INSTRUCTION, url = instructionUrl)
        }

        val name = entity.audioNameUrl?.let { nameUrl ->
            Audio(audioType = AudioType.NAME, url = nameUrl)
        }

        // Clips come in a fixed order: instruction, then name, then tips in stored order. A
        // missing instruction or name is dropped, so a name and two tips give [NAME, TIPS, TIPS].
        return listOfNotNull(instruction, name) + tips
    }
}
