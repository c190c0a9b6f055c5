/*
 * Shows the loading state of a Boolean flow on the cook and remove buttons, putting both into
 * indeterminate progress while true and enabling both while false. The call suspends until the
 * flow completes or the calling coroutine is cancelled.
 */
package com.zenlevan.ui.meal_plan.recipe

import com.zenlevan.components.legacy.buttons.ComponentButton
import com.zenlevan.databinding.FragmentRecipeDetailBinding

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

internal suspend fun RecipeDetailsFragment.collectButtonsLoading(
        binding: FragmentRecipeDetailBinding,
        flow: Flow<Boolean>,
        onlyOnce: Boolean
    ) {
        // With onlyOnce set, only the first emitted value is applied, and collection then ends.
        val preparedFlow = if (onlyOnce) flow.take(count = 1) else flow
        preparedFlow.collect { loading ->
            currentCoroutineContext().ensureActive()
            if (loading) {
                binding.btnCook.state = ComponentButton.State.INDETERMINATE_PROGRESS
                binding.btnRemove.state = ComponentButton.State.INDETERMINATE_PROGRESS
            } else {
                binding.btnCook.state = ComponentButton.State.ENABLED
                binding.btnRemove.state = ComponentButton.State.ENABLED
            }
        }
    }
