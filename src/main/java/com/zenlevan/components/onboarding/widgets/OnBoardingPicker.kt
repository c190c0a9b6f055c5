/*
 * Wraps FitPicker with onboarding defaults: the theme's picker text style, 16 dp horizontal and 4
 * dp vertical padding, and horizontal centering. State, modifier and postfix are passed through
 * unchanged, and postfix stays null unless the caller supplies one.
 */
package com.zenlevan.components.onboarding.widgets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.product.widgets.value_picker.FitPicker
import tech.torravel.fitapps_compose_foundation.value_picker.ValuePickerPostfix
import tech.torravel.fitapps_compose_foundation.value_picker.ValuePickerState

/**
 * Holds no state of its own, and the caller keeps ownership of the ValuePickerState. Every
 * parameter goes to FitPicker as it is, so an argument the caller passes fully replaces the
 * matching default and is not merged with it.
 */
@Composable
fun <T> OnBoardingPicker(
    state: ValuePickerState<T>,
    modifier: Modifier = Modifier,
    postfix: ValuePickerPostfix? = null,
    textStyle: TextStyle = OnBoardingTheme.typography.picker,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
    alignment: Alignment.Horizontal = Alignment.CenterHorizontally,
) {
    FitPicker(
        state = state,
        modifier = modifier,
        postfix = postfix,
        textStyle = textStyle,
        contentPadding = contentPadding,
        alignment = alignment,
    )
}
