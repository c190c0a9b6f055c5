/*
 * Converts a meal type network model into a MealTypeEntity.
 */
package tech.torravel.fitapps_meal_planner.data.mapper

import java.util.Locale

import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_meal_planner.data.local.db.entity.diets.MealTypeEntity
import tech.torravel.fitapps_meal_planner.data.network.model.MealTypeApiModel

internal class MealTypeEntityMapper : Mapper<MealTypeApiModel, MealTypeEntity> {
    override fun map(from: MealTypeApiModel): MealTypeEntity {
        // The third value stamps the device default locale at mapping time, e.g. en_US, rather
        // than anything from the network model.
        return MealTypeEntity(
            from.slug,
            from.localizedName,
            Locale.getDefault().toString()
        )
    }
}
