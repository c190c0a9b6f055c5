/*
 * Maps a user's gender to a fixed welcome workout id.
 */
package com.zenlevan.workout.ui.welcome

import com.zenlevan.core.models.Gender

internal enum class WelcomeWorkoutId(val workoutId: Int) {
    MALE(5905),
    FEMALE(5904);

    companion object {
        /**
         * Any gender other than MALE, including values not listed here, falls back to FEMALE.
         */
        fun getForGender(gender: Gender): WelcomeWorkoutId {
            return when (gender) {
                Gender.MALE -> MALE
                Gender.FEMALE -> FEMALE
                else -> FEMALE
            }
        }
    }
}
