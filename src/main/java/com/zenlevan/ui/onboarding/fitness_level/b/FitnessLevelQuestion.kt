/*
 * Lists the fitness-level questions, each joining a storage key, a screen id, a title string and
 * its ordered answer options. The base fragment uses the key to index the shared answers map and
 * the screen for user properties.
 */
package com.zenlevan.ui.onboarding.fitness_level.b

import com.zenlevan.onboarding.models.UserObAnswer
import com.zenlevan.util.testania.OnBoardingScreen

import common.R

/**
 * Each key must be unique across entries, because every question's answer lives in one map keyed
 * by it; a repeated key would make two screens share one answer.
 */
enum class FitnessLevelQuestion(
    val key: String,
    val screen: OnBoardingScreen,
    val titleRes: Int,
    val userObAnswers: List<UserObAnswer>,
) {
    /**
     * Options appear on screen in list order, and the preview marks the first one as selected.
     */
    Q1(
        key = "q1",
        screen = OnBoardingScreen.FITNESS_LEVEL_B_Q1,
        titleRes = R.string.level_q1_title,
        userObAnswers = listOf(
            UserObAnswer("none", R.string.level_q1_option1),
            UserObAnswer("1_2_days", R.string.level_q1_option2),
            UserObAnswer("3_5_days", R.string.level_q1_option3),
            UserObAnswer("6+", R.string.level_q1_option4),
        )
    ),
    /**
     * A yes/no question with only two options.
     */
    Q5(
        key = "q5",
        screen = OnBoardingScreen.FITNESS_LEVEL_B_Q5,
        titleRes = R.string.level_q5_title,
        userObAnswers = listOf(
            UserObAnswer("yes", R.string.level_q5_option1),
            UserObAnswer("no", R.string.level_q5_option2),
        )
    ),
    Q6(
        key = "q6",
        screen = OnBoardingScreen.FITNESS_LEVEL_B_Q6,
        titleRes = R.string.level_q6_title,
        userObAnswers = listOf(
            UserObAnswer("less_than_20", R.string.level_q6_option1),
            UserObAnswer("20_60", R.string.level_q6_option2),
            UserObAnswer("1_2_hours", R.string.level_q6_option3),
            UserObAnswer("more_than_2_hours", R.string.level_q6_option4),
        )
    ),
}
