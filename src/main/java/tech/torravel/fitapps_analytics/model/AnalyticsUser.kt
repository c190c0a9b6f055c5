/*
 * Holds a user's gender, age, BMI and optional email, and works out the bucketed age and BMI
 * labels reported to analytics.
 */
package tech.torravel.fitapps_analytics.model

import tech.torravel.fitapps_core.enums.EnumWithKey

data class AnalyticsUser(
    val gender: Gender,
    val age: Int,
    val bmi: Float,
    val email: String? = null
) {
    enum class Gender(
        override val key: String,
        val fbKey: String
    ) : EnumWithKey {
        MALE("male", "m"),
        FEMALE("female", "f"),
        OTHER("other", "");
    }

    /**
     * The ranges cover every Int value, so ages below 18, negatives included, map to <18, and any
     * age from 65 upward maps to 65-100.
     */
    val ageGroup: String?
        get() = when (age) {
            in Int.MIN_VALUE until 18 -> {
                "<18"
            }
            in 18..24 -> {
                "18-24"
            }
            in 25..34 -> {
                "25-34"
            }
            in 35..44 -> {
                "35-44"
            }
            in 45..54 -> {
                "45-54"
            }
            in 55..64 -> {
                "55-64"
            }
            in 65..Int.MAX_VALUE -> {
                "65-100"
            }
            else -> {
                null
            }
        }

    /**
     * The checks run in order, so each upper bound is exclusive: 18.4 is low, 25.0 is overweight
     * and 30.0 is obese.
     */
    val bmiGroup: String
        get() = when {
            bmi < 18.5 -> "low"
            bmi < 25.0 -> "normal"
            bmi < 30.0f -> "overweight"
            else -> "obese"
        }
}
