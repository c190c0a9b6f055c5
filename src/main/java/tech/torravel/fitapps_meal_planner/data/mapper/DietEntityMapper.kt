/*
 * Converts a diet list network model into a DietEntity, with the cover picked by from.getCover
 * using the CoverType given at construction.
 */
package tech.torravel.fitapps_meal_planner.data.mapper

import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_meal_planner.data.local.db.entity.diets.DietEntity
import tech.torravel.fitapps_meal_planner.data.mapper.model.CoverType
import tech.torravel.fitapps_meal_planner.data.network.model.DietApiModel

internal class DietEntityMapper(private val coverType: CoverType) : Mapper<DietApiModel, DietEntity> {
    override fun map(from: DietApiModel): DietEntity {
        // The two trailing slots, which DietDetailEntityMapper fills with about and avoid, are
        // left null here.
        return DietEntity(
            from.id,
            from.serviceName,
            from.name,
            from.description,
            from.getCover(coverType),
            from.protein,
            from.carbs,
            from.fat,
            from.updatedAt,
            from.isActive,
            null,
            null
        )
    }
}
