/*
 * Wraps RecommendedActivityScreen in a fixed composable lambda. The lambda passes one-item sample
 * lists, turned into Compose State through collectAsState, plus empty callbacks. The object below
 * re-exposes that lambda.
 */
package com.zenlevan.ui.plan.plan_setup.recommended

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.MutableStateFlow

// Creating a Composable singleton that holds the RecommendedActivityScreen
val recommendedActivityScreenLambda: @Composable () -> Unit = {
    val sampleRecs = MutableStateFlow(listOf(
        RecommendedActivityModel(0,"Yoga","","",""),
    )).collectAsState()
    val sampleSelected = MutableStateFlow(listOf(0)).collectAsState()
    RecommendedActivityScreen(
        sampleRecs,
        sampleSelected,
        { },
        { _ -> },
        {},
        {}
    )
}

internal object ComposableSingletonsRecommendedActivityScreen {
    /**
     * The inline getter returns the shared top-level lambda rather than building another.
     */
    val lambda
        inline get() = recommendedActivityScreenLambda
}
