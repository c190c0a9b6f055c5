package com.zenlevan.onboarding.models

import com.zenlevan.core.models.Gender
import tech.torravel.fitapps_analytics.model.AnalyticsUser

fun OnBoardingUser.toAnalyticsUser(): AnalyticsUser = AnalyticsUser(
    gender = when (this.gender) {
        Gender.MALE -> AnalyticsUser.Gender.MALE
        Gender.FEMALE -> AnalyticsUser.Gender.FEMALE
        Gender.OTHER -> AnalyticsUser.Gender.OTHER
        // An unset gender is reported as FEMALE, not OTHER.
        null -> AnalyticsUser.Gender.FEMALE
    },
    age = this.ageOrNull ?: 0,
    bmi = this.bmi?.toFloat() ?: 0f,
)
