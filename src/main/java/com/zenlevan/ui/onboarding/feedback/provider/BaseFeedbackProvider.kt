/*
 * Contract for gender-specific providers that turn an onboarding user into feedback summary data,
 * or null.
 */
package com.zenlevan.ui.onboarding.feedback.provider

import android.content.Context

import com.zenlevan.onboarding.models.OnBoardingUser

abstract class BaseFeedbackProvider {
    abstract fun getSummaryStrings(context: Context, user: OnBoardingUser): FeedbackData?
}
