/*
 * Passes each State from the flow to switchState, stopping after the first when onlyOnce is set.
 * ensureActive ends handling once the collecting coroutine is cancelled.
 */
package com.zenlevan.ui.meal_plan.recipe

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

internal suspend fun RecipeDetailsFragment.collectState(
        flow: Flow<State>,
        onlyOnce: Boolean
    ) {
        val preparedFlow = if (onlyOnce) flow.take(count = 1) else flow
        preparedFlow.collect { state ->
            currentCoroutineContext().ensureActive()
            switchState(state)
        }
    }
