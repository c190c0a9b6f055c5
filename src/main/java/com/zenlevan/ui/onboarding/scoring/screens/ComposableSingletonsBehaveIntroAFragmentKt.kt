/*
 * Holds a single composable lambda that feeds the intro A screen the labels of the GRAPH_V1
 * modification.
 */
package com.zenlevan.ui.onboarding.scoring.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import com.zenlevan.domain.model.testania.screen_config.BehaveIntroAConfig

internal object ComposableSingletonsBehaveIntroAFragmentKt {
    // Preview content: intro A screen with the GRAPH_V1 labels resolved to strings
    internal val graphV1BehaveIntroAScreen: @Composable () -> Unit = {
        val context = LocalContext.current
        val labels = remember {
            // remember has no key, so the strings are looked up once, when the lambda first
            // composes, and reused on recomposition. map keeps the config's label order.
            BehaveIntroAConfig.Modification.GRAPH_V1.labelsResList.map { context.getString(it) }
        }
        BehaveIntroAScreen(labels)
    }
}
