/*
 * Declares one shared top-level plain object, FFMPEG_LOCK.
 */
package tech.torravel.fitapps_workout_player.data.ffmpeg

val FFMPEG_LOCK = Any()
