/*
 * Hosts a debug screen that hands the two injected audio-generation interactors to
 * AudioGeneratorDebugScreen as plain lambdas, so the screen calls them without knowing the
 * interactor types. The lambdas read the injected fields only when invoked, so those fields must
 * be set by then.
 */
package com.zenlevan.ui.debug_mode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.zenlevan.domain.interactors.audio_generation.repetition.GenerateAudioForRepetitionExerciseBaseInteractor
import com.zenlevan.domain.interactors.audio_generation.time.GenerateAudioForTimeExerciseBaseInteractor
import com.zenlevan.workout.domain.model.Audio
import com.zenlevan.workout.domain.model.ExerciseAudioConfig
import javax.inject.Inject
import tech.torravel.fitapps_compose_core.base.ComposeActivity

class AudioGeneratorVisualizationActivity : ComposeActivity() {

    /**
     * Both interactors are lateinit, so reading either before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var generateAudioForRepetitionExercise: GenerateAudioForRepetitionExerciseBaseInteractor

    @Inject
    lateinit var generateAudioForTimeExercise: GenerateAudioForTimeExerciseBaseInteractor

    @Composable
    override fun ScreenContent() {
        // Keying remember on the activity keeps one lambda instance across recompositions, giving
        // the screen a stable parameter. The lambda forwards all five arguments unchanged to the
        // interactor.
        val generateAudioForRepetitionExerciseUseCase = remember(this) {
            { exerciseAudioConfig: ExerciseAudioConfig, confidence: Int, warning: Audio?, addConfidence: Audio?, countAudios: Map<Int, Audio> ->
                generateAudioForRepetitionExercise(exerciseAudioConfig, confidence, warning, addConfidence, countAudios)
            }
        }
        // Time exercises follow the same pattern, but take a list of remaining-time audios instead
        // of a confidence value and a count map.
        val generateAudioForTimeExerciseUseCase = remember(this) {
            { exerciseAudioConfig: ExerciseAudioConfig, warning: Audio?, addConfidence: Audio?, timeLeftAudios: List<Audio> ->
                generateAudioForTimeExercise(exerciseAudioConfig, warning, addConfidence, timeLeftAudios)
            }
        }
        AudioGeneratorDebugScreen(
            generateAudioForRepetitionExercise = generateAudioForRepetitionExerciseUseCase,
            generateAudioForTimeExercise = generateAudioForTimeExerciseUseCase
        )
    }
}
