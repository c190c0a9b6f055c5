/*
 * Hilt-injected onboarding screen that asks the Q5 fitness-level question.
 */
package com.zenlevan.ui.onboarding.fitness_level.b

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FitnessLevelBq5Fragment : Hilt_FitnessLevelBq5Fragment() {

    override val fitnessLevelQuestion: FitnessLevelQuestion
        get() = FitnessLevelQuestion.Q5
}
