/*
 * Holds the full record of one diet: the fields it overrides from BaseDiet, plus detail-only lists
 * of included and excluded ingredients, vitamins and items to avoid.
 */
package tech.torravel.fitapps_meal_planner.domain.model

import java.time.LocalDateTime

data class DietDetail(
    override val id: Int,
    override val serviceName: String,
    override val name: String,
    override val description: String,
    override val cover: String,
    override val protein: Int,
    override val carbs: Int,
    override val fat: Int,
    override val updatedAt: LocalDateTime,
    override val isActive: Boolean,
    val about: String,
    val ingredientsInclude: List<Ingredient>,
    val ingredientsExclude: List<Ingredient>,
    val vitamins: List<Vitamin>,
    val avoid: List<String>
) : BaseDiet()
