/*
 * Holds the feedback summary shown during onboarding: a BMI level, a main image and two texts.
 * Each BmiLevel carries a progress value on a scale ending at MAX_PROGRESS_VALUE, plus a tint
 * color and an emoji string resource.
 */
package com.zenlevan.ui.onboarding.feedback.provider

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import common.R

data class FeedbackData(
    val bmiLevel: BmiLevel,
    @DrawableRes
    val mainImg: Int,
    val summaryTitle: String,
    val summaryDescription: String,

) {
    companion object {
        /**
         * Upper end of the progress scale. For example, OBESE at 2.5 fills five sixths of it.
         */
        const val MAX_PROGRESS_VALUE = 3f
    }

    enum class BmiLevel(
        val progress: Float,
        @ColorRes
        val backgroundTintColor: Int,
        @StringRes
        val emoji: Int,
    ) {
        NORMAL(
            0.5f,
            R.color.green_a10,
            R.string.ob_feedback_summery_25_emoji,
        ),
        OVERWEIGHT(
            1.5f,
            R.color.orange_a10,
            R.string.ob_feedback_summery_25_28_emoji,
        ),
        ALMOST_OBESE(
            2.0f,
            R.color.red_a10,
            R.string.ob_feedback_summery_28_31_emoji,
        ),
        /**
         * Shares its color and emoji with ALMOST_OBESE, so only the progress value tells the two
         * apart.
         */
        OBESE(
            2.5f,
            R.color.red_a10,
            R.string.ob_feedback_summery_28_31_emoji,
        )
    }
}
