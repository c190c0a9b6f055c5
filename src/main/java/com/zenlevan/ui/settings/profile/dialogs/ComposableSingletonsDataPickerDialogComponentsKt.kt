package com.zenlevan.ui.settings.profile.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import com.zenlevan.user.model.User
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * ComposableSingletons$DataPickerDialogComponentsKt - Composable singletons for data picker dialogs
 *
 * This file contains lambda expressions for composable functions that are memoized to avoid
 * recreating them on each recomposition. Currently contains preview-related composables.
 */
internal object `ComposableSingletons$DataPickerDialogComponentsKt` {
    // Memoized composable lambda - Preview of data picker dialogs group
    // This preview shows example usage of different dialog types
    internal val `lambda$948993397`: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Height picker preview
            HeightPickerDialog(
                MutableStateFlow(User()),
                remember { { cm: Int, inches: Int -> } },
                remember { { _: Int -> } },
                remember { { } },
            )
            // Current weight picker preview
            WeightPickerDialog(
                MutableStateFlow(User()),
                true,
                remember { { weight: Int, precision: Int -> } },
                remember { { } },
            )
            // Target weight picker preview
            WeightPickerDialog(
                MutableStateFlow(User()),
                false,
                remember { { weight: Int, precision: Int -> } },
                remember { { } },
            )
        }
    }
}
