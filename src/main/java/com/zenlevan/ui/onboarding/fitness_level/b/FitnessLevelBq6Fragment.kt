/*
 * Hilt-injected onboarding screen that asks the Q6 fitness-level question.
 */
package com.zenlevan.ui.onboarding.fitness_level.b

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FitnessLevelBq6Fragment : Hilt_FitnessLevelBq6Fragment() {

    override val fitnessLevelQuestion: FitnessLevelQuestion
        get() = FitnessLevelQuestion.Q6
}
