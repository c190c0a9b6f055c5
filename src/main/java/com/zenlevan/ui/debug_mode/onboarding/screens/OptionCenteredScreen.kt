/*
 * Builds a scrollable debug screen that shows one centered onboarding option above controls for
 * editing it live. Local state for the title, subtitle text, subtitle switch and selection feeds
 * the option widget, and each control's callback writes back into that state, so the option
 * redraws as values change. The subtitle text is kept while the switch is off.
 */
package com.zenlevan.ui.debug_mode.onboarding.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.onboarding.widgets.options.OnBoardingOptionCentered
import com.zenlevan.components.utils.rememberStateOf
import com.zenlevan.ui.debug_mode.onboarding.screens.debug_components.Delimiter
import com.zenlevan.ui.debug_mode.onboarding.screens.debug_components.SingleCheckbox
import com.zenlevan.ui.debug_mode.onboarding.screens.debug_components.TextInputField

@Composable
fun OptionCenteredScreen(modifier: Modifier = Modifier) {
    // Scrolling keeps the editors below the option reachable when the screen is short.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = "Option Centered",
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = OnBoardingTheme.colors.textMain,
            textAlign = TextAlign.Center,
            style = OnBoardingTheme.typography.h1
        )

        // These values are shared between the option widget and the editors below it, which is why
        // they live here and not inside either one.
        var title by rememberStateOf("Lose weight")
        var subtitleEnabled by rememberStateOf(false)
        var subtitle by rememberStateOf("I'm new to fitness")

        var selected by rememberStateOf(false)

        // The widget only reports a new selection through onSelect and shows whatever selected
        // holds. When the switch is off, it gets a null subtitle rather than the stored text.
        OnBoardingOptionCentered(
            title = title,
            selected = selected,
            onSelect = {
                selected = it
            },
            modifier = Modifier.padding(top = 32.dp),
            subtitle = if (subtitleEnabled) subtitle else null,
        )

        TextInputField(
            label = "Title",
            value = title,
            onValueChange = {
                title = it
            },
            modifier = Modifier.padding(top = 32.dp),
        )

        Delimiter()

        SingleCheckbox(
            title = "Subtitle enabled",
            checked = subtitleEnabled,
            onCheckedChange = {
                subtitleEnabled = it
            },
            modifier = Modifier.padding(top = 8.dp)
        )

        // Hiding this field does not clear subtitle, so switching back on restores the last typed
        // text.
        AnimatedVisibility(visible = subtitleEnabled) {
            TextInputField(
                label = "Subtitle",
                value = subtitle,
                onValueChange = {
                    subtitle = it
                },
            )
        }

    }

}

@Preview
@Composable
private fun Preview() {
    // The screen reads OnBoardingTheme colors and typography, so the preview has to supply the
    // theme around it.
    OnBoardingTheme {
        OptionCenteredScreen()
    }
}
