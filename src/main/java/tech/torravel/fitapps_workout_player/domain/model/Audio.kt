/*
 * Serializable pairing of an audio role with its source URL.
 */
package tech.torravel.fitapps_workout_player.domain.model

import java.io.Serializable

data class Audio(
    val audioType: AudioType,
    val url: String
) : Serializable
