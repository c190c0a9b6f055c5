/*
 * Puts fitViewModel into State.ERROR for each AppError emitted. With onlyOnce set, only the first
 * error is handled.
 */
package com.zenlevan.ui.meal_plan.recipe

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

import tech.torravel.fitapps_core.data.AppError

internal suspend fun RecipeDetailsFragment.collectError(
        flow: Flow<AppError>,
        onlyOnce: Boolean
    ) {
        val preparedFlow = if (onlyOnce) flow.take(count = 1) else flow

        preparedFlow.collect { error ->
            currentCoroutineContext().ensureActive()
            // The when has only an else branch, so every error takes the same path.
            when (error) {
                else -> {
                    fitViewModel.setCurrentState(State.ERROR)
                }
            }
        }
    }
