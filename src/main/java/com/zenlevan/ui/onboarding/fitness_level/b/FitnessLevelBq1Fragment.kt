/*
 * Hilt-injected onboarding screen that asks the Q1 fitness-level question.
 */
package com.zenlevan.ui.onboarding.fitness_level.b

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FitnessLevelBq1Fragment : Hilt_FitnessLevelBq1Fragment() {

    override val fitnessLevelQuestion: FitnessLevelQuestion
        get() = FitnessLevelQuestion.Q1
}
