package com.zenlevan.ui.settings.set_email

import androidx.compose.runtime.MutableState

/**
 * Email input callback used by the set-email preview.
 *
 * Stores the entered value in the preview's email state.
 */
internal class SetEmailPreviewEmailCallback(private val emailState: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        // Writing the state recomposes any composable that reads emailState.
        emailState.value = it
    }
}
