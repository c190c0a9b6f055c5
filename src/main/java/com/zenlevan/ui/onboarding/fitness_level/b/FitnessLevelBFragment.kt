/*
 * Hosts a nested navigation graph for the version-B fitness-level questions, read from the shared
 * onboarding flow's FITNESS_LEVEL_B step. The first question's destination becomes the graph's
 * start. Each question emitted by the questions view model navigates to its next destination. An
 * emitted experience level is logged, stored in shared user data and completes the onboarding
 * step.
 */
package com.zenlevan.ui.onboarding.fitness_level.b

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.zenlevan.data.analytics.AnalyticsManager
import com.zenlevan.domain.model.ExperienceLevel
import com.zenlevan.domain.model.OnboardingStep
import com.zenlevan.ui.onboarding.OnBoardingViewModel
import com.zenlevan.ui.onboarding.UserDataViewModel
import net.workout.lose.weight.fitness.fit.coach.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FitnessLevelBFragment : NavHostFragment() {
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        analyticsManager.logEvent("ob_fitness_level__screen__load", mapOf("version" to "B"))

        // first() throws NoSuchElementException when the step has no questions, because the lazy
        // list falls back to an empty list.
        val questionData = FitnessLevelQuestion.parse(questions.first())

        // The start destination is overridden before setGraph, so the nested host opens on the
        // first question's destination rather than the graph's own default.
        navController.apply {
            navInflater.inflate(R.navigation.nav_fitness_level_b)
                .apply { setStartDestination(questionData.destinationId) }
                .also { graph -> setGraph(graph, null) }
        }

        fitnessQuestionsViewModel.questionLiveData.observe(viewLifecycleOwner) {
            navController.navigate(it.nextDestinationId)
        }

        fitnessQuestionsViewModel.experienceLevelLiveData.observe(viewLifecycleOwner) {
            logFitnessLevelSelected(it)
            userDataViewModel.setExperienceLevel(it)
            onBoardingViewModel.completeStep(OnboardingStep.FITNESS_LEVEL_B)
        }
    }

    private fun logFitnessLevelSelected(level: ExperienceLevel) {
        // Ordinal plus one gives a 1-based value, so the first ExperienceLevel constant is sent as
        // 1, both as a user property and as the event's properties.
        val properties = mapOf("fitness_level" to level.ordinal + 1)
        analyticsManager.setUserProperties(properties)
        analyticsManager.logEvent("ob_fitness_level__continue__click", properties)
    }

    private val questions: List<String> by lazy {
        onBoardingViewModel.onboardingFlow
            ?.getStep(OnboardingStep.FITNESS_LEVEL_B)
            ?.stepData
            ?.questions
            ?: emptyList()
    }

    /**
     * Building this view model reads the lazy questions list, which in turn resolves the shared
     * onboarding view model.
     */
    private val fitnessQuestionsViewModel by viewModel<FitnessLevelQuestionsViewModel> { parametersOf(questions) }
    private val onBoardingViewModel by sharedViewModel<OnBoardingViewModel>()
    private val userDataViewModel by sharedViewModel<UserDataViewModel>()

    // This is workaround to show/hide back button on first question page
    internal val isFirstStepInParentFlow: Boolean by lazy {
        // Computed once on first read from the parent's navigation state at that moment; later
        // parent navigation does not change it.
        val parentNavController = findNavController(this@FitnessLevelBFragment.requireParentFragment())
        parentNavController.currentDestination?.id == parentNavController.graph.startDestinationId
    }

    private val analyticsManager by inject<AnalyticsManager>()
}
