/*
 * Holds a plan's date span as two LocalDate bounds, from and to.
 */
package tech.torravel.fitapps_meal_planner.domain.model

import java.time.LocalDate

data class PlanRange(
    val from: LocalDate,
    val to: LocalDate
)
