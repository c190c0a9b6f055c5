/*
 * Turns the repository's stored plan range, held as two date strings, into a flow of
 * LocalDateRange that emits again on every upstream change.
 */
package tech.torravel.fitapps_meal_planner.domain.interactor

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import tech.torravel.fitapps_arch.interactor.flow.InteractorFlowWithoutParams
import tech.torravel.fitapps_meal_planner.data.repository.MealPlannerRepository
import tech.torravel.fitapps_meal_planner.utils.LocalDateRange

class GetMealPlanRangeFlowInteractor(
    private val repository: MealPlannerRepository,
) : InteractorFlowWithoutParams<LocalDateRange?>() {
    override fun execute(): Flow<LocalDateRange?> {
        // A missing range is passed on as null instead of being dropped
        return flow {
            // Each non-null value is destructured into start and end and parsed with
            // LocalDate.parse. The strings must be ISO dates, or collection fails with
            // DateTimeParseException.
            repository.getMealPlanRangeFlow().collect { value ->
                emit(value?.let { (start, end) -> LocalDateRange(LocalDate.parse(start), LocalDate.parse(end)) })
            }
        }
    }
}
