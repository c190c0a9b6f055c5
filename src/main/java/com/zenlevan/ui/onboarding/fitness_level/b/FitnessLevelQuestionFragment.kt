/*
 * Shows one fitness-level question, parsed from a string argument, as a title and a group of
 * inflated answer options inside the nested host. Selection changes and Continue clicks go to the
 * FitnessLevelQuestionsViewModel scoped to the parent fragment, so every question page shares one
 * instance with the host, which reacts to its emissions. The Continue button's enabled state
 * follows answerLiveData. Back pops the nested stack.
 */
package com.zenlevan.ui.onboarding.fitness_level.b

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isInvisible
import androidx.core.view.updatePadding
import androidx.navigation.fragment.findNavController
import com.zenlevan.ui.widgets.SelectGroup
import com.google.android.material.button.MaterialButton
import net.workout.lose.weight.fitness.fit.coach.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import tech.torravel.fitapps_base.ui.base.BaseFragment

class FitnessLevelQuestionFragment : BaseFragment(R.layout.fragment_ob_fitness_level_question) {

    /**
     * A missing argument is parsed as an empty string, because orEmpty replaces null.
     */
    private val question by lazy {
        FitnessLevelQuestion.parse(
            arguments?.getString(ARG_FITNESS_LEVEL_QUESTION).orEmpty()
        )
    }

    /**
     * Scoping to requireParentFragment gives the same instance the host created with its questions
     * list, so the host's observers see this page's calls.
     */
    private val viewModel by sharedViewModel<FitnessLevelQuestionsViewModel>(from = { requireParentFragment() })

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Question title
        requireView().findViewById<AppCompatTextView>(R.id.tvTitle)
            .text = question.title

        // Selectable option group
        requireView().findViewById<SelectGroup>(R.id.groupOptions)
            .setOnSelectedChangeListener { _, selected ->
                viewModel.onOptionSelected(selected, question)
            }

        // Fill select group by answer options
        question.answers
            .map { answer ->
                LayoutInflater.from(requireContext())
                    .inflate(R.layout.item_fithess_level_answer, requireView().findViewById<SelectGroup>(R.id.groupOptions), false)
                    .apply {
                        findViewById<AppCompatTextView>(R.id.tvAnswerTitle)
                            .text = answer.text
                        // The answer id becomes the view id, so the group's selectedId can be
                        // matched back to an answer in findSelectedAnswer.
                        id = answer.id
                    }
            }
            .forEach { optionView ->
                requireView().findViewById<SelectGroup>(R.id.groupOptions).addView(optionView)
            }
        // Views are only added after the selection listener is set, and each option is inflated
        // with attachToRoot false and added explicitly.
        requireView().findViewById<SelectGroup>(R.id.groupOptions).invalidate()

        // Control buttons
        requireView().findViewById<AppCompatImageButton>(R.id.btnBack)
            .setOnClickListener { findNavController().popBackStack() }
        requireView().findViewById<MaterialButton>(R.id.btnContinue)
            .setOnClickListener { viewModel.onContinueClicked(findSelectedAnswer(), question) }

        // Back button visibility
        val isFirstStepInParentFlow = (requireParentFragment() as FitnessLevelBFragment).isFirstStepInParentFlow
        // The cast on the line above throws ClassCastException unless this page is hosted by
        // FitnessLevelBFragment. This comparison uses the nested controller, so it is true only on
        // the first question page.
        val isRootDestination = findNavController().currentDestination?.id == findNavController().graph.startDestinationId
        // Back is hidden only at the nested graph's start while the parent flow is at its
        // first step.
        requireView().findViewById<AppCompatImageButton>(R.id.btnBack).isInvisible = isRootDestination && isFirstStepInParentFlow

        // Only the selected flag is used. The destructured question component is ignored.
        viewModel.answerLiveData.observe(viewLifecycleOwner) { (
            isAnswerSelected: Boolean,
            question: FitnessLevelQuestion
        ) -> requireView().findViewById<MaterialButton>(R.id.btnContinue)
                .isEnabled = isAnswerSelected }
    }

    /**
     * The back button gets half the top inset. Continue gets the bottom inset plus 32dp: a 48px
     * inset at density 2.0 gives 48 + 64 = 112px.
     */
    override fun applyPadding(left: Int, top: Int, right: Int, bottom: Int) {
        requireView().findViewById<AppCompatImageButton>(R.id.btnBack)
            .updatePadding(top = top / 2)
        requireView().findViewById<MaterialButton>(R.id.btnContinue)
            .updatePadding(bottom = bottom + 32.dp)
    }

    /**
     * first() throws NoSuchElementException when no answer has the selected id, so a click with
     * nothing selected relies on Continue being disabled.
     */
    private fun findSelectedAnswer() = requireView().findViewById<SelectGroup>(R.id.groupOptions).selectedId
        .let { selectedId -> question.answers.first { it.id == selectedId } }

    companion object {
        /**
         * Argument key whose string value is parsed by the lazy question property.
         */
        const val ARG_FITNESS_LEVEL_QUESTION = "arg_fitness_level_question"
    }
}

// Converts dp to pixels
private val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()
