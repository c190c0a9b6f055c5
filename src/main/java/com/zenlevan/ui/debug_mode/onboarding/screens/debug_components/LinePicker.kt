/*
 * Renders a labelled row with a minus button, a displayed count and a plus button for picking a
 * number. The count starts at maxLines and lives in remembered state inside this composable. Each
 * tap reports the resulting count through onValueChange.
 */
package com.zenlevan.ui.debug_mode.onboarding.screens.debug_components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.product.widgets.button.ButtonPrimary
import com.zenlevan.components.utils.extentions.bold

@Composable
fun LinePicker(
    title: String,
    maxLines: Int,
    modifier: Modifier = Modifier,
    min: Int = 1,
    onValueChange: (Int) -> Unit = {}
) {
    // Because remember has no key, the count survives recomposition, and a new maxLines argument
    // does not reset it.
    val state = remember { mutableStateOf(maxLines) }

    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(text = title, color = OnBoardingTheme.colors.textMain, style = OnBoardingTheme.typography.body1.bold())

        // The weighted spacer takes all leftover width, which pushes the title to the start and
        // the controls to the end.
        Spacer(Modifier.weight(1f))

        Row(verticalAlignment = Alignment.Top) {
            // onValueChange runs on every tap, even when the count is already at min: with min 1
            // and a count of 1, a tap reports 1 again.
            ButtonPrimary("-",
                onClick = {
                    // The value never goes below min
                    if (state.value > min)
                        state.value--

                    onValueChange(state.value)
                }, modifier = Modifier.size(44.dp)
            )
            // The fixed 44 dp size matches the buttons, so the row keeps the same width as the
            // number changes.
            Text(text = state.value.toString(), modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(vertical = 0.dp, horizontal = 4.dp)
                .size(44.dp), textAlign = TextAlign.Center, style = OnBoardingTheme.typography.body1)
            // No upper bound is applied: from 3, a tap makes the count 4 and reports 4.
            ButtonPrimary("+",
                onClick = {
                    state.value++

                    onValueChange(state.value)
                }, modifier = Modifier.size(44.dp)
            )
        }
    }
}
