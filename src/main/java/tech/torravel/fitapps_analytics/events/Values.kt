/*
 * Holds fixed string values for event parameters: a schema project key plus age, BMI and period
 * labels.
 */
package tech.torravel.fitapps_analytics.events

internal object Values {
    // Projects keys are used to create iglu schema
    const val UNIVERSAL_SCHEMA_PROJECT_KEY = "com.garlania.unified.android"

    object Age {
        /**
         * Age buckets are contiguous and named by their upper bound, so a 30-year-old falls in
         * GROUP_34, "25-34".
         */
        const val GROUP_18 = "<18"
        const val GROUP_24 = "18-24"
        const val GROUP_34 = "25-34"
        const val GROUP_44 = "35-44"
        const val GROUP_54 = "45-54"
        const val GROUP_64 = "55-64"
        const val GROUP_100 = "65-100"
    }

    object BmiGroup {
        const val LOW = "low"
        const val NORMAL = "normal"
        const val OVERWEIGHT = "overweight"
        const val OBESE = "obese"
    }

    object Period {
        const val DAY = "day"
        const val WEEK = "week"
        const val MONTH = "month"
        const val YEAR = "year"
    }
}
