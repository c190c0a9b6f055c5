/*
 * Clip bounds within a media file, in milliseconds, used for playback.
 */
package tech.torravel.fitapps_workout_player.domain.model

data class ModificationSetting(
    val startPosition: Long,
    val endPosition: Long,
)
