/*
 * Defines a contract whose invoke call returns a stream of Boolean values.
 */
package tech.torravel.fitapps_meal_planner.domain.interactor

import kotlinx.coroutines.flow.Flow

interface GetIsMetricSystemInteractor {

    operator fun invoke(): Flow<Boolean>
}
