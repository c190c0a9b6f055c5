/*
 * Maps a female user's BMI to feedback summary data and returns null when the BMI is absent.
 * Thresholds are checked from highest to lowest, so the first match wins. The three raised levels
 * share one title and description and differ only by level and image. The normal level builds its
 * texts from the user's goal through two helpers that insert a goal phrase into a template.
 */
package com.zenlevan.ui.onboarding.feedback.provider

import android.content.Context

import com.zenlevan.onboarding.models.OnBoardingUser
import com.zenlevan.onboarding.models.UserGoal

import common.R

import javax.inject.Inject

class FemaleFeedbackProvider @Inject constructor() : BaseFeedbackProvider() {
    override fun getSummaryStrings(context: Context, user: OnBoardingUser): FeedbackData? {
        val bmi = user.bmi ?: return null

        // Example: a BMI of 29 fails the 31 check and matches 28, giving ALMOST_OBESE. A BMI of 24
        // passes no check and falls to NORMAL.
        return when {
            bmi >= 31 -> FeedbackData(
                bmiLevel = FeedbackData.BmiLevel.OBESE,
                mainImg = R.drawable.img_feedback_w1,
                summaryTitle = context.getString(R.string.ob_feedback_summery_28_31_title),
                summaryDescription = context.getString(R.string.ob_feedback_summery_28_31_description)
            )

            bmi >= 28 -> FeedbackData(
                bmiLevel = FeedbackData.BmiLevel.ALMOST_OBESE,
                mainImg = R.drawable.img_feedback_w2,
                summaryTitle = context.getString(R.string.ob_feedback_summery_28_31_title),
                summaryDescription = context.getString(R.string.ob_feedback_summery_28_31_description)
            )

            bmi >= 25 -> FeedbackData(
                bmiLevel = FeedbackData.BmiLevel.OVERWEIGHT,
                mainImg = R.drawable.img_feedback_w3,
                summaryTitle = context.getString(R.string.ob_feedback_summery_28_31_title),
                summaryDescription = context.getString(R.string.ob_feedback_summery_28_31_description)
            )

            else -> FeedbackData(
                bmiLevel = FeedbackData.BmiLevel.NORMAL,
                mainImg = R.drawable.img_feedback_w4,
                summaryTitle = getNormalSummeryTitle(context, user),
                summaryDescription = getNormalSummeryDescription(context, user)
            )
        }
    }

    private fun getNormalSummeryTitle(
        context: Context,
        user: OnBoardingUser,
    ): String {
        // Only three goals have a female title phrase. Any other goal inserts an empty string into
        // the template.
        val goalName = when (user.goal) {
            UserGoal.WEIGHT_LOSS -> context.getString(R.string.ob_feedback_summery_25_title_female_weight_loss)
            UserGoal.BIKINI_BODY -> context.getString(R.string.ob_feedback_summery_25_title_female_bikini_body)
            UserGoal.POSTPARTUM_RECOVERY -> context.getString(R.string.ob_feedback_summery_25_title_female_postpartum_recovery)
            else -> ""
        }
        return context.getString(R.string.ob_feedback_summery_25_title, goalName)
    }

    private fun getNormalSummeryDescription(
        context: Context,
        user: OnBoardingUser,
    ): String {
        // Uses the same goal mapping as the title, so a goal without a phrase gets an empty insert
        // here too.
        val goalDescription = when (user.goal) {
            UserGoal.WEIGHT_LOSS -> context.getString(R.string.ob_feedback_summery_25_description_female_weight_loss_1)
            UserGoal.BIKINI_BODY -> context.getString(R.string.ob_feedback_summery_25_description_female_bikini_body_1)
            UserGoal.POSTPARTUM_RECOVERY -> context.getString(R.string.ob_feedback_summery_25_description_female_postpartum_recovery_1)
            else -> ""
        }
        // Uses a female-specific description template, while the title uses the shared one.
        return context.getString(R.string.ob_feedback_summery_25_description_female, goalDescription)
    }
}
