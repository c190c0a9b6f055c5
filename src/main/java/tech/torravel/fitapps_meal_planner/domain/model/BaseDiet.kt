/*
 * Declares the fields every diet model must supply, with macro amounts as whole numbers and a
 * last-update time; Diet implements it.
 */
package tech.torravel.fitapps_meal_planner.domain.model

import java.time.LocalDateTime

abstract class BaseDiet {
    abstract val id: Int
    abstract val serviceName: String
    abstract val name: String
    abstract val description: String
    abstract val cover: String
    abstract val protein: Int
    abstract val carbs: Int
    abstract val fat: Int
    abstract val updatedAt: LocalDateTime
    abstract val isActive: Boolean
}
