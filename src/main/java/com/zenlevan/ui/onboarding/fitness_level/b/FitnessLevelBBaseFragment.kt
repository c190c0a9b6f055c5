/*
 * Shows one single-choice fitness question on an onboarding screen and saves the pick in the
 * shared user data view model. Each subclass supplies a FitnessLevelQuestion, which sets the
 * screen id, title and options. Answers to all questions share one map keyed by the question key.
 * ScreenContent, onSelected and createUserProperties all read or write that same map.
 */
package com.zenlevan.ui.onboarding.fitness_level.b

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.tooling.preview.Preview

import com.zenlevan.components.onboarding.OnBoardingSingleOptionCenterContent
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.onboarding.models.UserObAnswer
import com.zenlevan.ui.onboarding.base.BaseObBuilderComposeFragment
import com.zenlevan.util.testania.OnBoardingScreen

abstract class FitnessLevelBBaseFragment : BaseObBuilderComposeFragment() {

    abstract val fitnessLevelQuestion: FitnessLevelQuestion

    override val screenId: OnBoardingScreen
        get() = fitnessLevelQuestion.screen

    override val titleRes: Int
        get() = fitnessLevelQuestion.titleRes

    @Composable
    override fun ScreenContent() {
        // Collecting the state makes the screen recompose when the map changes; the answer is null
        // when the map or this question's entry is absent.
        val answer = userDataViewModel.userDataFlow.collectAsState().value.fitnessLevelAnswers?.get(
            fitnessLevelQuestion.key
        )
        // Continue stays disabled until this question has an answer.
        updateContinueButtonEnable(answer != null)

        OnBoardingSingleOptionCenterContent(
            items = fitnessLevelQuestion.userObAnswers,
            selectedItem = answer,
            onItemClicked = ::onSelected
        )
    }

    override fun createUserProperties(): Map<String, Any?> {
        val answer =
            userDataViewModel.userDataFlow.value.fitnessLevelAnswers?.get(fitnessLevelQuestion.key)
        // Reports the chosen answer's key under the screen key, or null when nothing was picked.
        return mapOf(screenId.key to answer?.key)
    }

    private fun onSelected(answer: UserObAnswer) {
        // Adds to the existing map instead of replacing it, so answers to other questions are
        // kept; plus overwrites this question's earlier pick.
        val answers = userDataViewModel.userDataFlow.value.fitnessLevelAnswers.orEmpty()
            .plus(mapOf(fitnessLevelQuestion.key to answer))

        userDataViewModel.updateFitnessLevelAnswers(answers)
    }
}

@Preview
@Composable
private fun Preview() {
    OnBoardingTheme {
        OnBoardingSingleOptionCenterContent(
            items = FitnessLevelQuestion.Q1.userObAnswers,
            selectedItem = FitnessLevelQuestion.Q1.userObAnswers.first(),
            onItemClicked = {}
        )
    }
}
