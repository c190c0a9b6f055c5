/*
 * Picks the welcome workout for a user's gender; each entry stores two ids, and workoutId returns
 * the prod one.
 */
package com.zenlevan.ui.workout.welcome

import com.zenlevan.core.models.Gender

enum class WelcomeWorkoutId(
    private val prodWorkoutId: Int,
    private val devWorkoutId: Int
) {
    MALE(
        prodWorkoutId = 5905,
        devWorkoutId = 4849
    ),
    FEMALE(
        prodWorkoutId = 5904,
        devWorkoutId = 4848
    );

    val workoutId: Int
        get() = prodWorkoutId

    companion object {
        fun getForGender(gender: Gender): WelcomeWorkoutId {
            return when (gender) {
                Gender.MALE -> MALE
                Gender.FEMALE -> FEMALE
                else -> FEMALE
            }
        }
    }
}
