/*
 * Holds a user's gender, age and BMI for analytics, with each gender carrying a string key.
 */
package tech.torravel.fitapps_analytics.billing_analytic.model

data class AnalyticsUser(
    val gender: Gender,
    val age: Int,
    val bmi: Float,
) {
    enum class Gender(val key: String) {
        MALE("male"),
        FEMALE("female"),
        OTHER("other")
    }
}
