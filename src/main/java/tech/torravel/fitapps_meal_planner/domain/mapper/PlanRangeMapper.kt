/*
 * Turns the two date strings of a network plan range into a PlanRange of LocalDate values.
 */
package tech.torravel.fitapps_meal_planner.domain.mapper

import java.time.LocalDate

import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_meal_planner.data.network.model.PlanRangeApiModel
import tech.torravel.fitapps_meal_planner.domain.model.PlanRange

class PlanRangeMapper : Mapper<PlanRangeApiModel, PlanRange> {

    override fun map(from: PlanRangeApiModel): PlanRange {
        // LocalDate.parse expects ISO yyyy-MM-dd and throws DateTimeParseException otherwise; the
        // order of the two dates is not checked.
        val dateFrom = LocalDate.parse(from.dateFrom)
        val dateTo = LocalDate.parse(from.dateTo)
        return PlanRange(dateFrom, dateTo)
    }
}
