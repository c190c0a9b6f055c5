@file:JvmName("DefaultFFMpegVideoGeneratorKt")

package tech.torravel.fitapps_workout_player.data.ffmpeg

/**
 * Shared monitor. Blocks synchronized on it never run concurrently within the process.
 */
val FFMPEG_LOCK = Any()
