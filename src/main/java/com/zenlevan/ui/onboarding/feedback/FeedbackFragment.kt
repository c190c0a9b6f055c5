/*
 * Shows the onboarding feedback screen from the user's onboarding data, covering a BMI scale, a
 * summary card and three fitness-answer rows. In onViewCreated the fragment collects the view
 * model's user-data flow while the view is started. For each emission it asks the provider for a
 * FeedbackData and, if one comes back, fills the BMI, summary and answer views from it. The debug
 * click handlers write changed weight, height, goal or answers back to the view model, so the same
 * collector re-renders the screen.
 */
package com.zenlevan.ui.onboarding.feedback

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.zenlevan.core.extensions.android.setDrawables
import com.zenlevan.databinding.ViewObFeedbackBinding
import com.zenlevan.onboarding.models.OnBoardingUser
import com.zenlevan.onboarding.models.UserGoal
import com.zenlevan.onboarding.models.UserObAnswer
import com.zenlevan.ui.onboarding.feedback.provider.FeedbackData
import com.zenlevan.ui.onboarding.feedback.provider.FeedbackProviderFactory
import com.zenlevan.ui.onboarding.fitness_level.b.FitnessLevelQuestion
import com.zenlevan.util.testania.OnBoardingScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import tech.torravel.fitapps_core_android.extention.getColorCompat
import tech.torravel.fitapps_core_android.extention.setText
import tech.torravel.fitapps_core_android.ui.base.BackPressNotEnable
import kotlin.math.roundToInt

@AndroidEntryPoint
class FeedbackFragment(
    override val screenId: OnBoardingScreen = OnBoardingScreen.FEEDBACK
) : Hilt_FeedbackFragment(), BackPressNotEnable {
    /**
     * Hilt sets this during attach, so it must not be read before then; the lazy provider below is
     * its first reader.
     */
    @Inject
    lateinit var providerFactory: FeedbackProviderFactory

    override val titleRes: Int = common.R.string.ob_feedback_title

    /**
     * The provider is built on first access, and isMale() is read only then. A later change of
     * gender in the view model keeps the provider chosen at that first call.
     */
    internal val provider by lazy {
        providerFactory.create(userDataViewModel.isMale())
    }
    override fun createContentView(parent: ViewGroup): ViewObFeedbackBinding {
        return ViewObFeedbackBinding.inflate(layoutInflater, parent, false)
    }

    @Suppress("DestructuringDeclarationWithTooManyEntries")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // flowWithLifecycle stops upstream collection when the view lifecycle drops below STARTED
        // and restarts it on return, so no view is touched while stopped.
        val userDataFlow = run {
            userDataViewModel.userDataFlow.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED
            )
        }
        viewLifecycleOwner.lifecycleScope.launch {
            userDataFlow.collect { userData ->
                ensureActive()
                val summaryStrings = provider.getSummaryStrings(requireContext(), userData)
                // A null result skips all three populate calls, so the views keep whatever an
                // earlier emission set.
                if (summaryStrings != null) {
                    populateBmi(summaryStrings, userData.bmi)
                    populateSummary(summaryStrings)
                    populateFitnessLevelAnswers(userData)
                }
            }
        }
        // The continue button is enabled at once, without waiting for data to arrive.
        updateContinueButtonEnable(true)
    }

    override fun handleInsets(left: Int, top: Int, right: Int, bottom: Int) {
        // Applies the host's window insets as padding on the whole root view; this does nothing if
        // the view is already gone.
        view?.setPadding(left, top, right, bottom)
    }

    internal fun populateSummary(data: FeedbackData) {
        contentBinding.run {
            ivHuman.setImageResource(data.mainImg)
            tvSummeryEmoji.setText(data.bmiLevel.emoji)
            tvSummeryTitle.setText(data.summaryTitle)
            tvSummeryDescription.setText(data.summaryDescription)
            vSummaryBackground.backgroundTintList = ColorStateList.valueOf(
                getColorCompat(data.bmiLevel.backgroundTintColor)
            )
        }
    }

    internal fun populateFitnessLevelAnswers(userData: OnBoardingUser) {
        // Without an answers map no row is filled. A single missing question key skips only its
        // own row.
        val map = userData.fitnessLevelAnswers ?: return
        map[FitnessLevelQuestion.Q5.key]?.let { answer ->
            val (textRes, imgRes) = answer.getLifestyle() ?: return@let
            contentBinding.tvLifestyleValue.apply {
                setText(textRes)
                setDrawables(start = imgRes)
            }
        }
        map[FitnessLevelQuestion.Q1.key]?.let { answer ->
            val (textRes, imgRes) = answer.getExerciseFrequency() ?: return@let
            contentBinding.tvExerciseValue.apply {
                setText(textRes)
                setDrawables(start = imgRes)
            }
        }
        map[FitnessLevelQuestion.Q6.key]?.let { answer ->
            val (textRes, imgRes) = answer.getActivityLevel() ?: return@let
            contentBinding.tvActivityLevelValue.apply {
                setText(textRes)
                setDrawables(start = imgRes)
            }
        }
    }

    /**
     * The tooltip is set only when bmi is non-null, while the progress anchor and scale selection
     * always follow data.bmiLevel.
     */
    internal fun populateBmi(data: FeedbackData, bmi: Double?) {
        bmi?.let {
            contentBinding.tvBmiTooltip.setText(common.R.string.ob_feedback_bmi_you, it)
        }
        // Position the progress anchor once the layout has been measured
        contentBinding.root.doOnLayout {
            // Take bmiLevel.progress = 1.5, a 300px vBmiProgress and a 40px drawing: the ratio is
            // 0.5, the padding is 20, and the anchor width becomes 150 + 20 = 170px.
            val progress = data.bmiLevel.progress / 3f
            val progressPadding = contentBinding.vBmiProgressDrawing.width / 2f
            val progressView = contentBinding.vProgressAncher
            progressView.updateLayoutParams {
                width = ((contentBinding.vBmiProgress.width * progress) + progressPadding).toInt()
            }
        }
        // Rounds the level to a 0-based child index, with halves rounding up: progress 2 gives
        // 2.5, then 3, then index 2; progress 0 gives index 0.
        val currentScalePosition = (data.bmiLevel.progress + 0.5f).roundToInt() - 1
        val scaleLayout = contentBinding.layoutBmiScale
        // Exactly the child at currentScalePosition is selected and every other child is cleared.
        // An index outside the range leaves none selected.
        for (scalePosition in 0..scaleLayout.childCount - 1) {
            scaleLayout.getChildAt(scalePosition).isSelected =
                scalePosition == currentScalePosition
        }
    }

    private fun UserObAnswer.getLifestyle(): Pair<Int, Int>? {
        // The first Q5 option maps to sedentary, and every other answer maps to active.
        return when (titleRes) {
            common.R.string.level_q5_option1 -> {
                common.R.string.ob_feedback_lifestyle_sedentary to common.R.drawable.ic_lifestyle_sedentary
            }
            else -> {
                common.R.string.ob_feedback_lifestyle_active to common.R.drawable.ic_lifestyle_active
            }
        }
    }

    private fun UserObAnswer.getExerciseFrequency(): Pair<Int, Int>? {
        // Option 1 maps to no regular workouts, options 2 and 3 both map to few workouts, and
        // anything else maps to systematic.
        return when (titleRes) {
            common.R.string.level_q1_option1 -> {
                common.R.string.ob_feedback_exercise_no_regular to common.R.drawable.ic_exercise_no_regular_workouts
            }
            common.R.string.level_q1_option2,
            common.R.string.level_q1_option3
            -> {
                common.R.string.ob_feedback_exercise_few_workouts to common.R.drawable.ic_exercise_few_workouts
            }
            else -> {
                common.R.string.ob_feedback_exercise_systematic to common.R.drawable.ic_exercise_systematic_regular_workouts
            }
        }
    }

    private fun UserObAnswer.getActivityLevel(): Pair<Int, Int>? {
        // Options 1 to 3 map to low, moderate and somewhat active in turn, and any other answer
        // falls to active.
        return when (titleRes) {
            common.R.string.level_q6_option1 -> {
                common.R.string.ob_feedback_activity_level_low to common.R.drawable.ic_level_low
            }
            common.R.string.level_q6_option2 -> {
                common.R.string.ob_feedback_activity_level_moderate to common.R.drawable.ic_level_moderate
            }
            common.R.string.level_q6_option3 -> {
                common.R.string.ob_feedback_activity_level_somewhat_active to common.R.drawable.ic_level_somewhat_active
            }
            else -> {
                common.R.string.ob_feedback_activity_level_active to common.R.drawable.ic_level_active
            }
        }
    }

    /**
     * Adds click handlers that cycle the displayed inputs through the view model, so each tap
     * re-renders through the flow collector.
     */
    private fun populateDebugFunctional() {
        var weightIndex = 0
        val weightHeightBmiList = listOf(
            60.0 to 170.0,
            73.0 to 170.0,
            82.0 to 170.0,
            90.0 to 170.0
        )
        // Each tap applies the next weight/height pair at 170 cm and wraps to the first pair after
        // the fourth.
        contentBinding.layoutBmi.setOnClickListener {
            val (w, h) = weightHeightBmiList[weightIndex]
            weightIndex++
            if (weightIndex >= weightHeightBmiList.size) weightIndex = 0
            userDataViewModel.updateWeight(w)
            userDataViewModel.updateHeight(h)
        }

        contentBinding.tvLifestyleValue.setOnClickListener {
            nextAnswer(FitnessLevelQuestion.Q5)
        }

        contentBinding.tvExerciseValue.setOnClickListener {
            nextAnswer(FitnessLevelQuestion.Q1)
        }

        contentBinding.tvActivityLevelValue.setOnClickListener {
            nextAnswer(FitnessLevelQuestion.Q6)
        }

        contentBinding.vSummaryBackground.setOnClickListener {
            // Only the goals listed for the current gender are cycled.
            if (userDataViewModel.isMale()) {
                nextGoal(listOf(UserGoal.WEIGHT_LOSS_MAN, UserGoal.MUSCLE_GAIN))
            } else {
                nextGoal(
                    listOf(
                        UserGoal.WEIGHT_LOSS,
                        UserGoal.BIKINI_BODY,
                        UserGoal.POSTPARTUM_RECOVERY
                    )
                )
            }
        }
    }

    private fun nextGoal(
        availableGoals: List<UserGoal>
    ) {
        // indexOf returns -1 for a goal not in the list, so the +1 selects the first goal; the
        // last goal wraps to index 0.
        val selectedIndex = availableGoals.indexOf(userDataViewModel.userDataFlow.value.goal) + 1
        userDataViewModel.updateGoal(
            availableGoals[if (selectedIndex >= availableGoals.size) 0 else selectedIndex]
        )
    }

    private fun nextAnswer(
        question: FitnessLevelQuestion
    ) {
        // The map is copied so the view model receives a new map rather than a mutation of the one
        // it already holds.
        val oldAnswerMap =
            userDataViewModel.userDataFlow.value.fitnessLevelAnswers?.toMutableMap() ?: mutableMapOf()
        val userAnswer = oldAnswerMap[question.key]
        // This works like nextGoal: a missing or unknown answer gives index 0, and the last answer
        // wraps back to the first.
        val index = question.userObAnswers.indexOf(userAnswer) + 1
        oldAnswerMap[question.key] = question.userObAnswers[
            if (index >= question.userObAnswers.size) 0 else index
        ]
        userDataViewModel.updateFitnessLevelAnswers(
            oldAnswerMap
        )
    }
}
