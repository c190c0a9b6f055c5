/*
 * Abstract diet fields let any subclass, such as DietApiModel, be read through one type.
 */
package tech.torravel.fitapps_meal_planner.data.network.model

import tech.torravel.fitapps_meal_planner.data.mapper.model.CoverType

abstract class BaseDietApiModel {
    abstract val id: Int
    abstract val serviceName: String
    abstract val name: String
    abstract val description: String
    abstract val cover: String
    abstract val genericCover: String?
    fun getCover(type: CoverType): String = when (type) {
        CoverType.DEFAULT -> cover
        // A null genericCover yields an empty string, so callers always get non-null text.
        CoverType.GENERIC -> genericCover.orEmpty()
    }

    abstract val protein: Int
    abstract val carbs: Int
    abstract val fat: Int
    abstract val updatedAt: String
    abstract val isActive: Boolean
}
