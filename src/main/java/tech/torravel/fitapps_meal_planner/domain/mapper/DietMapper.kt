/*
 * Turns a locally stored DietEntity into the domain Diet, copying its fields and the cover as
 * stored. updatedAt is parsed with the network's apiDateTimeFormatter, so the stored text must
 * keep that format or parsing throws DateTimeParseException.
 */
package tech.torravel.fitapps_meal_planner.domain.mapper

import java.time.LocalDateTime

import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_meal_planner.data.local.db.entity.diets.DietEntity
import tech.torravel.fitapps_meal_planner.data.network.apiDateTimeFormatter
import tech.torravel.fitapps_meal_planner.domain.model.Diet

class DietMapper : Mapper<DietEntity, Diet> {

    override fun map(from: DietEntity): Diet {
        return Diet(
            id = from.id,
            name = from.name,
            serviceName = from.serviceName,
            description = from.description,
            cover = from.cover,
            protein = from.protein,
            carbs = from.carbs,
            fat = from.fat,
            updatedAt = LocalDateTime.parse(from.updatedAt, apiDateTimeFormatter),
            isActive = from.isActive,
        )
    }
}
