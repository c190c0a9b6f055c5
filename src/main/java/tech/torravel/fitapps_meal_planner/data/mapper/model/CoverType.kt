/*
 * Selects which cover image BaseDietApiModel.getCover returns for a diet.
 */
package tech.torravel.fitapps_meal_planner.data.mapper.model

enum class CoverType {
    DEFAULT,
    GENERIC
}
