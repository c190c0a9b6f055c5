/*
 * Holds a composable lambda that renders ExerciseDetailsComponent with fixed sample data: three
 * tags, three generated equipment items, three steps, four tips, an empty media URL and a
 * remembered player state. Liking and the video player are switched off, so only static content is
 * shown.
 */
package com.zenlevan.workout.ui.exercise

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.zenlevan.workout.domain.Equipment
import com.zenlevan.workout.domain.exercise.ExerciseDetails
import tech.torravel.exoplayer_compose.ExoPlayerState
import tech.torravel.exoplayer_compose.rememberExoPlayerState

/**
 * As an object, the lambda is created once and the same instance is reused on every access.
 */
internal object ComposableSingletonsExerciseDetailsScreenKt {
  // Renders the exercise details component with sample data.
  internal val lambda: @Composable () -> Unit = {
    val finalTags: List<String> = listOf<String>("Tag 1", "Tag 2", "Tag 3")
    val finalEquipments: List<Equipment> = buildList<Equipment> {
      // Gives ids 0, 1 and 2, with names "equip 0" to "equip 2".
      for (i in 0 until 3) {
        // All three items share one picture URL; url and name_source repeat the same label as the
        // name.
        this.add(Equipment(id = i,
            name_en = "equip " + i,
            url = "equip $i",
            pictureUrl = "https://picsum.photos/68/68",
            name_source = "equip $i"))
      }
    }
    val finalSteps: List<String> = listOf<String>("Stand with your feet shoulder-width apart.", "Begin by performing a squat: lower your hips back with an inhale, stand up and raise one leg to the side with an exhale", "Repeat and alternate")
    val finalTips: List<String> = listOf<String>("Keep the lifted leg straight", "Reach up with your chest", "You should feel the burn in your glutes and outer thigh", "Stay balanced, don't tilt your torso to the side.")
    val finalExerciseDetails: ExerciseDetails = ExerciseDetails(id = 11,
        name = "Lorem Ipsum",
        mediaUrl = "",
        tagsList = finalTags,
        equipmentList = finalEquipments,
        stepsList = finalSteps,
        tipsList = finalTips)
    val finalPlayerState: ExoPlayerState = rememberExoPlayerState()
    val finalOnLikeToggle: () -> Unit = remember { {} }
    ExerciseDetailsComponent(liked = false, likeEnabled = false, likeDateText = null, videoPlayerEnabled = false, videoAspectRatio = 99, exerciseDetails = finalExerciseDetails, playerState = finalPlayerState, onLikeToggle = finalOnLikeToggle)
  }
}
