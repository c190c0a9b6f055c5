/*
 * Picks between weight-loss and weight-gain presentations of the plan-ready graph, each bundling a
 * title, an animation, and tip positions and arrows for the now and after markers.
 */
package com.zenlevan.ui.onboarding.plan_ready.f

import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment

import com.zenlevan.components.onboarding.widgets.GraphTipArrow
import com.zenlevan.core.models.Gender
import com.zenlevan.onboarding.models.OnBoardingUser
import com.zenlevan.onboarding.models.UserGoal

import common.R

/**
 * Bias alignments run from -1 to 1 on each axis, so the now tip of LOSS at (-0.52, -0.52) sits
 * left of and above centre.
 */
enum class TargetWeightDirection(
    @StringRes val titleRes: Int,
    @RawRes val graphRes: Int,
    val nowAlignment: Alignment,
    val nowTipArrow: GraphTipArrow,
    val afterAlignment: Alignment,
    val afterTipArrow: GraphTipArrow,
) {
    LOSS(
        R.string.plan_ready_screen_title,
        R.raw.lottie_plan_ready_e_loss,
        BiasAlignment(-0.52f, -0.52f),
        GraphTipArrow.Left,
        BiasAlignment(0.7f, 0.2f),
        GraphTipArrow.Bottom,
    ),
    GAIN(
        R.string.plan_ready_screen_title_gain,
        R.raw.lottie_plan_ready_e_gain,
        BiasAlignment(-0.78f, 0.35f),
        GraphTipArrow.Bottom,
        BiasAlignment(0.47f, -0.65f),
        GraphTipArrow.Right,
    ),
}

/**
 * GAIN needs all three conditions: a male user, the muscle-gain goal and a target weight strictly
 * above the weight, for example 80 over 75. Equal weights or any female user yield LOSS.
 */
val OnBoardingUser.targetWeightDirection: TargetWeightDirection
    get() =
        if (gender == Gender.MALE &&
            goal == UserGoal.MUSCLE_GAIN &&
            targetWeightOrDefault > weightOrDefault
        ) {
            TargetWeightDirection.GAIN
        } else {
            TargetWeightDirection.LOSS
        }
