/*
 * Holds a fixed composable lambda that renders InfoModalScreen with a hard-coded, required
 * "Strength" entry and a bottom-sheet state that starts Expanded with a density of 1. The object
 * below only hands back that same lambda.
 */
package com.zenlevan.ui.plan.plan_setup.info

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Density

// Creating a Composable singleton that holds the InfoModalScreen
@OptIn(ExperimentalMaterialApi::class)
val infoModalScreenLambda: @Composable () -> Unit = {
    InfoModalScreen(
        InfoModel(
            preview = "",
            mediaUrl = null,
            title = "Strength",
            description = "Strength training involves the performance of physical exercises which are designed to improve strength and endurance. It is often associated with the use of weights but can take a variety of different forms.",
            isRequired = true,
        ),
        ModalBottomSheetState(
            ModalBottomSheetValue.Expanded,
            Density(1f)
        )
    )
}

internal object ComposableSingletonsInfoModalScreen {
    /**
     * The getter is inline and reads the top-level value, so each access returns the one lambda
     * built when the file's top-level values are initialized, not a new one.
     */
    val lambda
        inline get() = infoModalScreenLambda
}
