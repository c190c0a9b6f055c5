/*
 * Builds the domain DietDetail from a network diet detail, copying most fields and handing the
 * included and excluded ingredients to one shared IngredientMapper and the vitamins to a
 * VitaminMapper. The cover variant is chosen by the CoverType given at construction.
 */
package tech.torravel.fitapps_meal_planner.domain.mapper

import java.time.LocalDateTime

import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_meal_planner.data.mapper.model.CoverType
import tech.torravel.fitapps_meal_planner.data.network.apiDateTimeFormatter
import tech.torravel.fitapps_meal_planner.data.network.model.DietDetailApiModel
import tech.torravel.fitapps_meal_planner.domain.model.DietDetail

class DietDetailMapper(private val coverType: CoverType) : Mapper<DietDetailApiModel, DietDetail> {

    private val ingredientMapper = IngredientMapper()
    private val vitaminMapper = VitaminMapper()

    override fun map(from: DietDetailApiModel): DietDetail {
        // updatedAt must match apiDateTimeFormatter, or LocalDateTime.parse throws
        // DateTimeParseException and the whole mapping fails; a null about becomes an empty
        // string.
        return DietDetail(
            id = from.id,
            serviceName = from.serviceName,
            name = from.name,
            description = from.description,
            cover = from.getCover(coverType),
            protein = from.protein,
            carbs = from.carbs,
            fat = from.fat,
            updatedAt = LocalDateTime.parse(from.updatedAt, apiDateTimeFormatter),
            isActive = from.isActive,
            about = from.about.orEmpty(),
            ingredientsInclude = ingredientMapper.map(from.ingredientsInclude),
            ingredientsExclude = ingredientMapper.map(from.ingredientsExclude),
            vitamins = vitaminMapper.map(from.vitamins),
            avoid = from.avoid,

            )
    }
}
