package com.zenlevan.ui.debug_mode.onboarding.screens.debug_components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zenlevan.components.onboarding.OnBoardingTheme

/**
 * Edits one text value of the design preview; the label names the value above the typed text.
 * Keeps no state: the caller passes the new value back in.
 */
@Composable
fun TextInputField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        label = { Text(text = label) },
        textStyle = OnBoardingTheme.typography.body1,
    )
}
