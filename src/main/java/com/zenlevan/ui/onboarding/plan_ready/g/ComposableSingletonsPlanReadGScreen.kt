/*
 * Supplies two sample composables that render PlanReadyGScreen with fixed data: an onboarding user
 * whose weights are overridden, a male gender, the EXTRA starting body type, the CUT target body
 * type, and texts and images loaded from resources. The two samples are identical except for the
 * modification content state passed to the screen, so they show the same data in its general and
 * before/after layouts. Each lambda builds all its inputs during composition and then makes a
 * single screen call.
 */
package com.zenlevan.ui.onboarding.plan_ready.g

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.zenlevan.core.models.FitnessLevel
import com.zenlevan.core.models.Gender
import com.zenlevan.domain.model.testania.screen_config.PlanGConfig
import com.zenlevan.onboarding.models.OnBoardingUser
import com.zenlevan.onboarding.models.getWeightRes
import com.zenlevan.onboarding.models.UserGoal
import com.zenlevan.ui.onboarding.plan_ready.f.getTitleRes

import common.R

/**
 * Sample that shows the general content layout.
 */
val planReadGGeneralPreview = @Composable {
    // Starts from the default onboarding user and overrides only the weights, so the screen shows
    // a drop from 89.0 to 70.0 (19 units) while every other field keeps its default.
    val user = OnBoardingUser.DEFAULT_USER.copy(
        weightCurrent = 89.0,
        weightTarget = 70.0,
    )
    val gender = Gender.MALE
    val planGActualBodyType = PlanGActualBodyType.EXTRA
    val planGTargetBodyType = PlanGTargetBodyType.CUT
    // This content state is the only input that differs from the before/after sample below.
    val planGModificationConfig = PlanGConfig.Modification.ContentState.GENERAL_CONTENT
    // stringResource and painterResource read the current composition, so these lookups have to
    // stay inside the composable lambda and cannot move to top-level values.
    val specialOccasionTitle = stringResource(R.string.plan_ready_g_title)
    val targetWeight = user.targetWeightOrDefault
    val currentWeight = user.weightOrDefault
    val planFinishDate = user.planFinishDate
    val weightPost = user.units.getWeightRes()
    val remainingTimeMS =
        stringResource(R.string.plan_ready_4_weeks)
    val mainGoalMS = stringResource(UserGoal.WEIGHT_LOSS.titleRes)
    val fitnessLevelMS = stringResource(FitnessLevel.BEGINNER.getTitleRes())
    val imgSource = painterResource(R.drawable.img_feedback_m2)
    val imgTarget = painterResource(R.drawable.img_plan_g_goal_man)

    PlanReadyGScreen(
        gender = gender,
        targetWeight = targetWeight,
        currentWeight = currentWeight,
        planFinishDate = planFinishDate,
        weightPost = weightPost,
        specialOccasionTitle = specialOccasionTitle,
        eventDate = "Your occasion",
        remainingTimeMS = remainingTimeMS,
        mainGoalMS = mainGoalMS,
        fitnessLevelMS = fitnessLevelMS,
        imgSource = imgSource,
        imgTarget = imgTarget,
        planGActualBodyType = planGActualBodyType,
        planGTargetBodyType = planGTargetBodyType,
        modificationConfig = planGModificationConfig,
        onContentHeightFading = remember { { } }
    )
}
/**
 * Sample that shows the before/after content layout and otherwise mirrors the general sample.
 */
val planReadGBeforeAfterPreview = @Composable {
    val user = OnBoardingUser.DEFAULT_USER.copy(
        weightCurrent = 89.0,
        weightTarget = 70.0,
    )
    val gender = Gender.MALE
    val planGActualBodyType = PlanGActualBodyType.EXTRA
    val planGTargetBodyType = PlanGTargetBodyType.CUT
    // BEFORE_AFTER_CONTENT selects the before/after layout. It is the one value that differs from
    // the general sample.
    val planGModificationConfig = PlanGConfig.Modification.ContentState.BEFORE_AFTER_CONTENT
    val specialOccasionTitle = stringResource(R.string.plan_ready_g_title)
    val targetWeight = user.targetWeightOrDefault
    val currentWeight = user.weightOrDefault
    val planFinishDate = user.planFinishDate
    val weightPost = user.units.getWeightRes()
    val remainingTimeMS =
        stringResource(R.string.plan_ready_4_weeks)
    val mainGoalMS = stringResource(UserGoal.WEIGHT_LOSS.titleRes)
    val fitnessLevelMS = stringResource(FitnessLevel.BEGINNER.getTitleRes())
    val imgSource = painterResource(R.drawable.img_feedback_m2)
    val imgTarget = painterResource(R.drawable.img_plan_g_goal_man)

    PlanReadyGScreen(
        gender = gender,
        targetWeight = targetWeight,
        currentWeight = currentWeight,
        planFinishDate = planFinishDate,
        weightPost = weightPost,
        specialOccasionTitle = specialOccasionTitle,
        eventDate = "Your occasion",
        remainingTimeMS = remainingTimeMS,
        mainGoalMS = mainGoalMS,
        fitnessLevelMS = fitnessLevelMS,
        imgSource = imgSource,
        imgTarget = imgTarget,
        planGActualBodyType = planGActualBodyType,
        planGTargetBodyType = planGTargetBodyType,
        modificationConfig = planGModificationConfig,
        onContentHeightFading = remember { { } }
    )
}
