/*
 * Debug screen that shows a resizable and a fixed onboarding tab side by side. Both are driven by
 * the same title and selection state so they can be compared, and a text field below edits that
 * shared title live.
 */
package com.zenlevan.ui.debug_mode.onboarding.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.onboarding.widgets.OnBoardingTabFixed
import com.zenlevan.components.onboarding.widgets.OnBoardingTabResizable
import com.zenlevan.components.utils.rememberStateOf
import com.zenlevan.ui.debug_mode.onboarding.screens.debug_components.TextInputField

@Composable
fun TabScreen(modifier: Modifier = Modifier) {
    // Scrolling keeps the stacked demos reachable on short screens; padding follows
    // verticalScroll, so it lies inside the scrolled content and moves with it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Tab",
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = OnBoardingTheme.colors.textMain,
            style = OnBoardingTheme.typography.h1,
        )
        // Both tabs read these two states, so tapping either tab changes the selection shown by
        // both.
        val title = rememberStateOf("Arms")
        val checked = rememberStateOf(false)

        Text("Resizable:", modifier = Modifier.padding(top = 32.dp))
        OnBoardingTabResizable(
            title = title.value,
            selected = checked.value,
            onSelect = { checked.value = it },
            modifier = Modifier
                .padding(top = 8.dp)
                .align(Alignment.CenterHorizontally)
        )

        Text("Fixed:", modifier = Modifier.padding(top = 32.dp))
        // Takes the same inputs as the resizable tab above, so any visual difference comes from
        // the widget itself.
        OnBoardingTabFixed(
            title = title.value,
            selected = checked.value,
            onSelect = { checked.value = it },
            modifier = Modifier
                .padding(top = 8.dp)
                .align(Alignment.CenterHorizontally)
        )

        // Each edit recomposes both tabs with the new title, letting their layout be compared for
        // the same text.
        TextInputField("Title", title.value, { title.value = it }, modifier = Modifier.padding(top = 32.dp))
    }
}

@PreviewLightDark
@Composable
private fun Preview() {
    // TabScreen reads OnBoardingTheme colors and typography, so it must be composed inside this
    // theme.
    OnBoardingTheme {
        TabScreen()
    }
}
