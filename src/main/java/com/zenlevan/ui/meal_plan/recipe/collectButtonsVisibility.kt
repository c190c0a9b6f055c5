/*
 * Shows either the cook or the remove button from a cooked flag flow, but only when the fragment's
 * date is today.
 */
package com.zenlevan.ui.meal_plan.recipe

import android.view.View

import com.zenlevan.core.extensions.isToday
import com.zenlevan.databinding.FragmentRecipeDetailBinding

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

import tech.torravel.fitapps_core_android.extention.runTransition

internal suspend fun RecipeDetailsFragment.collectButtonsVisibility(
        binding: FragmentRecipeDetailBinding,
        isCookedFlow: Flow<Boolean>,
        onlyOnce: Boolean
    ) {
        val preparedFlow = if (onlyOnce) isCookedFlow.take(count = 1) else isCookedFlow

        preparedFlow.collect { cooked ->
            currentCoroutineContext().ensureActive()
            // For any other date, each emission is skipped, so button visibility stays as it was.
            if (date.isToday().not()) return@collect

            binding.layoutButtons.runTransition()
            // Cook shows only when the recipe is not cooked and isChange is false. Remove shows
            // only when it is cooked and isChange is false, so when isChange is true both buttons
            // are hidden.
            binding.btnCook.visibility = if (cooked || isChange) View.GONE else View.VISIBLE
            binding.btnRemove.visibility = if (cooked && isChange.not()) View.VISIBLE else View.GONE
        }
    }
