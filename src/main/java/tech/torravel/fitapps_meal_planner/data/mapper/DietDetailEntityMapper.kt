/*
 * Converts a detailed diet network model into a DietEntity, choosing the cover source by a flag
 * fixed at construction. Arguments are positional, so their order must match the DietEntity
 * constructor.
 */
package tech.torravel.fitapps_meal_planner.data.mapper

import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_meal_planner.data.local.db.entity.diets.DietEntity
import tech.torravel.fitapps_meal_planner.data.network.model.DietDetailApiModel

internal class DietDetailEntityMapper(private val useGenericCover: Boolean) : Mapper<DietDetailApiModel, DietEntity> {
    override fun map(from: DietDetailApiModel): DietEntity {
        // When the flag is set, a null genericCover becomes an empty string; otherwise cover is
        // passed through unchanged.
        val cover = if (useGenericCover) {
            from.genericCover.orEmpty()
        } else {
            from.cover
        }

        return DietEntity(
            from.id,
            from.serviceName,
            from.name,
            from.description,
            cover,
            from.protein,
            from.carbs,
            from.fat,
            from.updatedAt,
            from.isActive,
            from.about,
            from.avoid
        )
    }
}
