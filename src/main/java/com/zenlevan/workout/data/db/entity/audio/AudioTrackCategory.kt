/*
 * Lists the audio track categories, each carrying a string key through EnumWithKey.
 */
package com.zenlevan.workout.data.db.entity.audio

import tech.torravel.fitapps_core.enums.EnumWithKey

enum class AudioTrackCategory(override val key: String) : EnumWithKey {
    TIME("time"),
    /**
     * This key is singular, so it differs from the constant's name.
     */
    REPETITIONS("repetition"),
    START("start"),
    FINISH("finish"),
    MOTIVATION("motivation"),
    TIME_LEFT("time_left"),
    COUNT("count"),
    BIP("bip"),
    WORKOUT_FINISH("workout_finish")
}
