/*
 * Builds the onboarding "plan ready" screen from the user's collected answers and a remote screen
 * config. User data is collected as Compose state, so each emission recomposes the screen. Body
 * types, title, occasion text and images are picked from that data and handed to PlanReadyGScreen.
 * The screen reports animation progress back through a callback, and reaching 1.0 either enables
 * the continue button or moves on by itself, depending on the config.
 */
package com.zenlevan.ui.onboarding.plan_ready.g

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import common.R
import com.zenlevan.core.models.FitnessLevel
import com.zenlevan.core.models.Gender
import com.zenlevan.domain.model.testania.screen_config.PlanGConfig
import com.zenlevan.onboarding.models.Occasion
import com.zenlevan.onboarding.models.TargetBodyType
import com.zenlevan.onboarding.models.ActualBodyType
import com.zenlevan.onboarding.models.UserGoal
import com.zenlevan.onboarding.models.weightRes
import com.zenlevan.ui.onboarding.plan_ready.f.titleRes
import com.zenlevan.util.testania.OnBoardingScreen

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlanReadyGFragment : Hilt_PlanReadyGFragment() {

    override val screenId = OnBoardingScreen.PLAN_G

    /**
     * Each read of this getter fetches the screen data again from onBoardingViewModel, so callers
     * go through config instead.
     */
    private val screenModification: PlanGConfig
        get() = onBoardingViewModel.getScreenData(screenId).getActualScreenConfig<PlanGConfig>()

    /**
     * Lazy, so the config is read once on first use during composition, and later changes to the
     * screen data are not picked up.
     */
    private val config: PlanGConfig by lazy { screenModification }

    @Composable
    override fun ScreenContent() {
        val user by userDataViewModel.userDataFlow.collectAsState()
        val occasion = user.occasion ?: Occasion.NO
        val gender = user.gender ?: Gender.OTHER
        // Kept across recompositions, so progress reported by the animation survives user data
        // updates.
        var lottieProgress by remember { mutableStateOf(LOTTIE_STARTED) }

        // A constant key makes this run once, when the composable first enters composition: the
        // back button is hidden and the continue button is shown only for a VISIBLE config.
        LaunchedEffect(true) {
            backButtonVisible(false)
            continueButtonVisible(config.buttonVisibility == PlanGConfig.ButtonVisibility.VISIBLE)
        }

        val animateFinished = lottieProgress == LOTTIE_FINISHED
        // Keyed on the flag, so it reruns whenever the flag flips, but it acts only on true. A
        // visible button is enabled; with no button the screen advances on its own.
        LaunchedEffect(animateFinished) {
            if (animateFinished) {
                if (config.buttonVisibility == PlanGConfig.ButtonVisibility.VISIBLE) {
                    updateContinueButtonEnable(true)
                } else {
                    goToNextScreen()
                }
            }
        }

        // A null body type also lands in else, so a user with no answer is shown EXTRA_MAN.
        val actualBody = when (user.actualBodyType) {
            ActualBodyType.REGULAR -> PlanGActualBodyType.REGULAR
            ActualBodyType.FLABBY -> PlanGActualBodyType.FLABBY
            ActualBodyType.OVERWEIGHT,
            ActualBodyType.OBESE,
            ActualBodyType.EXTRA,
                -> PlanGActualBodyType.EXTRA

            ActualBodyType.SKINNY_MAN -> PlanGActualBodyType.SKINNY
            ActualBodyType.REGULAR_MAN -> PlanGActualBodyType.REGULAR_MAN
            else -> PlanGActualBodyType.EXTRA_MAN
        }

        // As above, a missing target body type maps to EXTRA_BULK.
        val targetBody = when (user.targetBodyType) {
            TargetBodyType.FIT,
            TargetBodyType.FLAT_STOMACH,
            TargetBodyType.REGULAR,
                -> PlanGTargetBodyType.FIT

            TargetBodyType.ATHLETIC -> PlanGTargetBodyType.ATHLETIC
            TargetBodyType.CURVY -> PlanGTargetBodyType.CURVY
            TargetBodyType.CUT -> PlanGTargetBodyType.CUT
            TargetBodyType.BULK,
            TargetBodyType.MUSCLE_MAN,
            TargetBodyType.SHREDDED,
                -> PlanGTargetBodyType.BULK

            else -> PlanGTargetBodyType.EXTRA_BULK
        }

        val modification = config.modification
        // The goal-based titles apply only when the config does not ask for the static title; a
        // null goal gets the get-in-shape title.
        val planTitle = if (modification.titleState == PlanGConfig.Modification.TitleState.STATIC_TITLE) {
            R.string.plan_ready_g_title
        } else {
            when (user.goal) {
                UserGoal.WEIGHT_LOSS, UserGoal.WEIGHT_LOSS_MAN ->
                    R.string.plan_ready_g_title_lose_weight
                UserGoal.MUSCLE_GAIN ->
                    R.string.plan_ready_g_title_gain_muscles
                else ->
                    R.string.plan_ready_g_title_get_in_shape
            }
        }

        // NO and OTHER, including a missing occasion defaulted to NO above, fall back to the
        // four-week duration texts.
        val (occasionTitle, occasionContent) = if (occasion != Occasion.NO && occasion != Occasion.OTHER) {
            occasion.titleRes to R.string.plan_ready_g_content_your_occasion
        } else {
            R.string.plan_ready_4_weeks to R.string.plan_ready_duration
        }

        // A missing BMI counts as 0.0 and so picks the lowest image bucket. For example, a BMI of
        // 29.5 fails the 31.0 check, passes 28.0 and gets the second image.
        val bmi = user.bmi ?: 0.0
        // Every gender other than MALE, including the OTHER default, uses the woman image set.
        val feedbackImage = if (gender == Gender.MALE) when {
            bmi >= 31.0 -> R.drawable.img_feedback_m1
            bmi >= 28.0 -> R.drawable.img_feedback_m2
            bmi >= 25.0 -> R.drawable.img_feedback_m3
            else -> R.drawable.img_feedback_m4
        } else when {
            bmi >= 31.0 -> R.drawable.img_feedback_w1
            bmi >= 28.0 -> R.drawable.img_feedback_w2
            bmi >= 25.0 -> R.drawable.img_feedback_w3
            else -> R.drawable.img_feedback_w4
        }

        val goalImage = if (gender == Gender.MALE) {
            R.drawable.img_plan_g_goal_man
        } else {
            R.drawable.img_plan_g_goal_woman
        }

        // Goal and fitness level default to WEIGHT_LOSS and BEGINNER when unset. The lambda writes
        // the progress state, which drives the finish effect above.
        PlanReadyGScreen(
            gender = gender,
            targetWeight = user.targetWeightOrDefault,
            currentWeight = user.weightOrDefault,
            planFinishDate = user.planFinishDate,
            unitsWeightRes = user.units.weightRes,
            titleText = stringResource(planTitle),
            occasionText = stringResource(occasionContent),
            occasionTitleText = stringResource(occasionTitle),
            goalText = stringResource((user.goal ?: UserGoal.WEIGHT_LOSS).titleRes),
            levelText = stringResource((user.fitnessLevel ?: FitnessLevel.BEGINNER).titleRes),
            nowImage = painterResource(feedbackImage),
            goalImage = painterResource(goalImage),
            actualBodyType = actualBody,
            targetBodyType = targetBody,
            contentState = modification.contentState,
            updateLottieProgress = { lottieProgress = it },
        )
    }

    companion object {
        /**
         * Progress is compared to this with exact equality, so only a reported value of exactly
         * 1.0 counts as finished.
         */
        private const val LOTTIE_FINISHED = 1.0F
        private const val LOTTIE_STARTED = 0.0F
    }
}
