/*
 * Holds composable lambdas created once as object fields, so callers reuse the same instances: a
 * plus icon tinted with the theme's primary colour, and a weight card drawn in its
 * not-logged-short-time-ago state with no-op callbacks.
 */
package com.zenlevan.weight_tracker.ui.card

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import common.R

internal object ComposableSingletons {
    val plusIconLambda: @Composable () -> Unit =
        @Composable {
            Icon(
                painterResource(R.drawable.ic_weight_card_plus),
                contentDescription = null,
                tint = MaterialTheme.colors.primary,
            )
        }

    val weightTrackerComponentLambda: @Composable () -> Unit =
        @Composable {
            val state = WeightCardState.NotLoggedShortTimeAgo()
            // remember keeps the same no-op lambda across recompositions, so the component
            // receives an unchanged callback each time.
            val onAddWeightClick = remember { {} }
            val onClick = remember { {} }

            WeightTrackerComponent(
                state = state,
                openWeightTracker = onAddWeightClick,
                onFutureCardClick = onClick,
            )
        }
}
