package com.zenlevan.ui.settings.profile.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * ComposableSingletons$ProfileDialogsComponentKt - Composable singletons for profile dialogs
 *
 * This file contains lambda expressions for composable functions that are memoized to avoid
 * recreating them on each recomposition. Currently contains preview-related composables.
 */
internal object `ComposableSingletons$ProfileDialogsComponentKt` {
    // Memoized composable lambda - Preview of BackDialog
    internal val `lambda$_47446442`: @Composable () -> Unit = {
        BackDialog(remember { { } }, remember { { } }, remember { { } })
    }

    // Memoized composable lambda - Preview of DeletePersonalDataDialog
    internal val `lambda$484151556`: @Composable () -> Unit = {
        DeletePersonalDataDialog(false, remember { { } }, remember { { } })
    }

    // Memoized composable lambda - Preview of UserLogoutDialog
    internal val `lambda$2071164900`: @Composable () -> Unit = {
        UserLogoutDialog(remember { { } }, remember { { } })
    }
}
