/*
 * Updates the rating section from a rated flag flow. When rated, the rating bar is hidden and the
 * report hint is shown, and the reverse when not rated.
 */
package com.zenlevan.ui.meal_plan.recipe

import android.view.View

import com.zenlevan.databinding.FragmentRecipeDetailBinding

import common.R

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

internal suspend fun RecipeDetailsFragment.collectRated(
        binding: FragmentRecipeDetailBinding,
        flow: Flow<Boolean>,
        onlyOnce: Boolean
    ) {
        val preparedFlow = if (onlyOnce) flow.take(count = 1) else flow

        preparedFlow.collect { rated ->
            currentCoroutineContext().ensureActive()
            binding.ratingBar.visibility = if (rated) View.GONE else View.VISIBLE
            binding.tvReportHint.visibility = if (rated) View.VISIBLE else View.GONE

            // The title changes only when rated, so a later false emission leaves the rated title
            // in place.
            if (rated) {
                binding.tvRateTitle.setText(R.string.recipe_details_rate_title_rated)
            }
        }
    }
