/*
 * Shows the onboarding goal plan screen, a scrolling list of five items whose last title states
 * how much weight the user wants to lose or gain. The fragment picks a layout variant from the key
 * in the testania screen config. It derives the plan goal from the gap between current and target
 * weight, and formats the result title in metric or imperial units. On first composition it stores
 * that goal in the user data view model and enables the continue button two seconds later.
 * GoalPlanScreen and GoalPlanItem only lay out what they are given, and the stored goal's key is
 * later reported as a user property.
 */
package com.zenlevan.ui.onboarding.goal_plan

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zenlevan.core.models.Units
import com.zenlevan.onboarding.models.PlanGoal
import com.zenlevan.util.testania.OnBoardingScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlin.math.abs
import kotlin.math.roundToInt
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.utils.extentions.bold
import common.R

@AndroidEntryPoint
internal class GoalPlanFragment : Hilt_GoalPlanFragment() {
    override val screenId: OnBoardingScreen = OnBoardingScreen.GOAL_PLAN

    /**
     * Resolved once, on first access; when no entry's key matches the testania key, the first
     * declared entry is used, so a missing config still yields a variant.
     */
    val modification: GoalPlanModification by lazy {
        val key = getModificationKeyFromTestania()
        GoalPlanModification.values().find { it.key == key } ?: GoalPlanModification.values().first()
    }

    /**
     * Maps the variant's title state to a string resource; being lazy, it reads modification only
     * when first asked for.
     */
    override val titleRes: Int by lazy {
        when (modification.titleState) {
            GoalPlanModification.TitleState.PLAN -> common.R.string.goal_plan_title_plan
            GoalPlanModification.TitleState.GOAL -> common.R.string.goal_plan_title_goal
            GoalPlanModification.TitleState.PLAN_GOAL -> common.R.string.goal_plan_title_goal_plan
        }
    }

    @Composable
    override fun ScreenContent() {
        // Collected as state, so the screen recomposes with each new user data value.
        val userData by userDataViewModel.userDataFlow.collectAsState()
        val isMetric = userData.units == Units.METRIC
        // Recomputed only when userData changes; a positive value means the target is below the
        // current weight, e.g. weight 80 and target 68 give 12.
        val weightDifference = remember(userData) {
            userData.weightOrDefault - userData.targetWeightOrDefault
        }
        // A difference of exactly zero, i.e. weight equal to target, gives STAY_FIT.
        val goalCase =
            when {
                weightDifference > 0 -> PlanGoal.LOSE_WEIGHT
                weightDifference < 0 -> PlanGoal.GAIN_WEIGHT
                else -> PlanGoal.STAY_FIT
            }

        // Keyed on Unit, so it runs once while the screen stays composed: it stores the goal from
        // the first composition, and later user data changes don't update it.
        LaunchedEffect(Unit) {
            userDataViewModel.updatePlanGoal(goalCase)
            // The continue button is enabled only after ENABLE_CONTINUE_BUTTON_DELAY; leaving the
            // composition before then cancels the effect, so this call is skipped.
            delay(ENABLE_CONTINUE_BUTTON_DELAY)
            updateContinueButtonEnable(true)
        }

        val userGoal =
            when (goalCase) {
                // The subtitle format gets the rounded difference as its argument, with the
                // resource chosen by unit system.
                PlanGoal.LOSE_WEIGHT ->
                    stringResource(
                        if (isMetric) goalCase.subtitleResMetric else goalCase.subtitleResImperial,
                        weightDifference.roundToInt(),
                    )

                // The difference is negative here, so the rounded value is made positive: weight
                // 60 and target 72.4 give -12.4, rounded to -12, shown as 12.
                PlanGoal.GAIN_WEIGHT ->
                    stringResource(
                        if (isMetric) goalCase.subtitleResMetric else goalCase.subtitleResImperial,
                        abs(weightDifference.roundToInt()),
                    )

                // Takes no format argument and uses the metric resource whatever the units.
                PlanGoal.STAY_FIT -> stringResource(goalCase.subtitleResMetric)
            }

        GoalPlanScreen(
            resultTitle = userGoal,
            subtitlesVisible = modification.subtitlesState == GoalPlanModification.SubtitleState.WITH_SUBTITLE,
            modifier = Modifier.fillMaxSize(),
        )
    }

    /**
     * Walks the testania flow down to this screen's legacy config; if any step is null it returns
     * an empty key, which modification then looks up like any other.
     */
    private fun getModificationKeyFromTestania(): String {
        return onBoardingViewModel.testaniaFlow
            ?.getScreenData(screenId)
            ?.legacyScreenConfig
            ?.modification
            ?: ""
    }

    /**
     * Reads the current user data snapshot; the goal_plan value is null while planGoal is unset,
     * e.g. before the effect above has run.
     */
    override fun createUserProperties(): Map<String, Any?> {
        val user = userDataViewModel.userDataFlow.value
        return mapOf("goal_plan" to user.planGoal?.key)
    }

    companion object {
        /**
         * Milliseconds before the continue button is enabled, i.e. two seconds.
         */
        private const val ENABLE_CONTINUE_BUTTON_DELAY: Long = 2_000
    }
}

/**
 * Lays out four fixed items and a final one titled with resultTitle, spaced 30 dp apart in a
 * vertically scrolling column centred at the top of the box; subtitlesVisible is passed to every
 * item.
 */
@Composable
internal fun GoalPlanScreen(
    resultTitle: String,
    subtitlesVisible: Boolean,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopCenter) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(30.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Top padding on the first item and bottom padding on the last keep the list away from
            // the scroll edges.
            GoalPlanItem(
                image = painterResource(id = R.drawable.img_emoji_avocado),
                titleText = stringResource(id = R.string.goal_plan_diets_title),
                subtitleText = stringResource(id = R.string.goal_plan_diets_subtitle),
                subtitlesVisible = subtitlesVisible,
                modifier = Modifier.padding(top = 24.dp)
            )

            GoalPlanItem(
                image = painterResource(id = R.drawable.img_emoji_muscle_goal_plan),
                titleText = stringResource(id = R.string.goal_plan_workouts_title),
                subtitleText = stringResource(id = R.string.goal_plan_workouts_subtitle),
                subtitlesVisible = subtitlesVisible
            )

            GoalPlanItem(
                image = painterResource(id = R.drawable.img_emoji_chart),
                titleText = stringResource(id = R.string.goal_plan_progress_title),
                subtitleText = stringResource(id = R.string.goal_plan_progress_subtitle),
                subtitlesVisible = subtitlesVisible
            )

            GoalPlanItem(
                image = painterResource(id = R.drawable.img_emoji_clock),
                titleText = stringResource(id = R.string.goal_plan_fasting_title),
                subtitleText = stringResource(id = R.string.goal_plan_fasting_subtitle),
                subtitlesVisible = subtitlesVisible
            )

            GoalPlanItem(
                image = painterResource(id = R.drawable.img_emoji_cup),
                titleText = resultTitle,
                subtitleText = stringResource(id = R.string.goal_plan_progress_result_subtitle),
                subtitlesVisible = subtitlesVisible,
                modifier = Modifier.padding(bottom = 24.dp)
            )
        }
    }
}

/**
 * Stacks a 32 dp icon over a centred bold title and, only when subtitlesVisible is true, a smaller
 * subtitle; the image has no content description, so accessibility services treat it as
 * decorative.
 */
@Composable
private fun GoalPlanItem(
    image: Painter,
    titleText: String,
    subtitleText: String,
    subtitlesVisible: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = image,
            contentDescription = null,
            modifier = Modifier.size(32.dp)
        )

        Text(
            text = titleText,
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = OnBoardingTheme.typography.h4.bold()
        )

        if (subtitlesVisible) {
            Text(
                text = subtitleText,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = OnBoardingTheme.typography.body2
            )
        }
    }
}

/**
 * Renders the screen inside OnBoardingTheme, whose typography GoalPlanItem reads, with a sample
 * result title.
 */
@Composable
@Preview
private fun Preview() {
    OnBoardingTheme {
        GoalPlanScreen(
            resultTitle = "Reach 52kg",
            subtitlesVisible = true
        )
    }
}
