/*
 * Insight wrapper whose type carries the string key that API values are matched against.
 */
package com.zenlevan.insight.domain

import tech.torravel.fitapps_core.enums.EnumWithKey

data class StatisticInsight(
    val type: Type
) {
    enum class Type(override val key: String) : EnumWithKey {
        WORKOUTS("workouts")
    }
}
