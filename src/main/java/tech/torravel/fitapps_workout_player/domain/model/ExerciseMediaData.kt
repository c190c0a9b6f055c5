/*
 * Source URLs for one exercise: a media URL plus typed audio URLs.
 */
package tech.torravel.fitapps_workout_player.domain.model

data class ExerciseMediaData(
    val mediaUrl: String,
    val audioUrls: List<Audio>
)
