/*
 * Holds an insight tagged by a key-backed type; WORKOUTS, keyed "workouts", is the sole value.
 */
package com.zenlevan.workout.domain.insights

import tech.torravel.fitapps_core.enums.EnumWithKey

data class StatisticInsight(
    val type: Type
) {

    enum class Type(override val key: String) : EnumWithKey {
        WORKOUTS("workouts")
    }
}
