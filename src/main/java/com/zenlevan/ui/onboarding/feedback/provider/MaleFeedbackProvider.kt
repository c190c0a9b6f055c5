/*
 * Builds the BMI-based feedback summary for an onboarding user, choosing a BMI level, an image and
 * localized title and description text. The BMI bands are tested from highest to lowest, so the
 * first match wins. The three upper bands share one title and description pair and differ only in
 * level and image. The NORMAL band instead builds its text from the user's goal through two
 * private helpers that fill format strings.
 */
package com.zenlevan.ui.onboarding.feedback.provider

import android.content.Context

import com.zenlevan.onboarding.models.OnBoardingUser
import com.zenlevan.onboarding.models.UserGoal

import common.R

import javax.inject.Inject

class MaleFeedbackProvider @Inject constructor(

) : BaseFeedbackProvider() {

    override fun getSummaryStrings(context: Context, user: OnBoardingUser): FeedbackData? {
        // Without a BMI there is nothing to summarize, so callers get null instead of a partial
        // result.
        val bmi = user.bmi ?: return null
        val bmiLevel: FeedbackData.BmiLevel
        val drawable: Int
        val title: String
        val description: String

        // Order matters because each test is a lower bound only: 29.5 fails >= 31 and lands in
        // ALMOST_OBESE, exactly 25 is OVERWEIGHT, and 24.9 falls through to NORMAL.
        when {
            bmi >= 31 -> {
                bmiLevel = FeedbackData.BmiLevel.OBESE
                drawable = R.drawable.img_feedback_m1
                title = context.getString(R.string.ob_feedback_summery_28_31_title)
                description = context.getString(R.string.ob_feedback_summery_28_31_description)
            }

            bmi >= 28 -> {
                bmiLevel = FeedbackData.BmiLevel.ALMOST_OBESE
                drawable = R.drawable.img_feedback_m2
                title = context.getString(R.string.ob_feedback_summery_28_31_title)
                description = context.getString(R.string.ob_feedback_summery_28_31_description)
            }

            bmi >= 25 -> {
                bmiLevel = FeedbackData.BmiLevel.OVERWEIGHT
                drawable = R.drawable.img_feedback_m3
                title = context.getString(R.string.ob_feedback_summery_28_31_title)
                description = context.getString(R.string.ob_feedback_summery_28_31_description)
            }

            else -> {
                bmiLevel = FeedbackData.BmiLevel.NORMAL
                drawable = R.drawable.img_feedback_m4
                // Only the NORMAL band depends on the user's goal, so the goal is read only here.
                title = getNormalSummeryTitle(context, user)
                description = getNormalSummeryDescription(context, user)
            }
        }

        return FeedbackData(
            bmiLevel = bmiLevel,
            mainImg = drawable,
            summaryTitle = title,
            summaryDescription = description
        )
    }

    /**
     * Inserts a goal-specific phrase as the argument of the title format string; any goal other
     * than WEIGHT_LOSS_MAN or MUSCLE_GAIN inserts an empty string, leaving just the template text.
     */
    private fun getNormalSummeryTitle(context: Context, user: OnBoardingUser): String {
        return context.getString(
            R.string.ob_feedback_summery_25_title, when (user.goal) {
                UserGoal.WEIGHT_LOSS_MAN -> {
                    context.getString(R.string.ob_feedback_summery_25_title_male_weight_lose)
                }

                UserGoal.MUSCLE_GAIN -> {
                    context.getString(R.string.ob_feedback_summery_25_title_male_muscle_gain)
                }

                else -> {
                    ""
                }
            }
        )
    }

    private fun getNormalSummeryDescription(context: Context, user: OnBoardingUser): String {
        // Picks the two goal-specific fragments as a pair; goals without their own fragments get
        // two empty strings, so the template still receives both arguments.
        val (description1, description2) = when (user.goal) {
            UserGoal.WEIGHT_LOSS_MAN -> {
                context.getString(R.string.ob_feedback_summery_25_description_male_weight_loss_1) to
                        context.getString(R.string.ob_feedback_summery_25_description_male_weight_loss_2)
            }

            UserGoal.MUSCLE_GAIN -> {
                context.getString(R.string.ob_feedback_summery_25_description_male_muscle_gain_1) to
                        context.getString(R.string.ob_feedback_summery_25_description_male_muscle_gain_2)
            }

            else -> {
                "" to ""
            }
        }

        // The fragments fill the description template's first and second arguments in that order.
        return context.getString(
            R.string.ob_feedback_summery_25_description_male,
            description1,
            description2
        )

    }
}
