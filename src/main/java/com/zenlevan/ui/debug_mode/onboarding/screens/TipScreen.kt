/*
 * Builds a debug screen that shows one set of tip content in both the default and the compact
 * onboarding tip widgets, with editors beneath them for changing that content live. Each editable
 * value lives in a local remembered state variable. The text fields and line pickers write to
 * these variables, and both widgets read them, so any edit recomposes both previews at once. Only
 * the compact widget receives the three line limits, so the pickers affect just that preview.
 */
package com.zenlevan.ui.debug_mode.onboarding.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.onboarding.widgets.OnBoardingTipCompact
import com.zenlevan.components.onboarding.widgets.OnBoardingTipDefault
import com.zenlevan.components.utils.rememberStateOf
import com.zenlevan.ui.debug_mode.onboarding.screens.debug_components.Delimiter
import com.zenlevan.ui.debug_mode.onboarding.screens.debug_components.LinePicker
import com.zenlevan.ui.debug_mode.onboarding.screens.debug_components.TextInputField

@Composable
fun TipScreen(
    modifier: Modifier = Modifier
) {
    // Each variable is delegated to rememberStateOf, so reads and writes go through its getValue
    // and setValue; the values below are only starting sample content.
    var title by rememberStateOf("Active")
    var accent by rememberStateOf("EASY WIN:")
    var budge by rememberStateOf("RECOMMENDED")
    // The sample text joins two copies of one sentence into a single long paragraph.
    var text by rememberStateOf(
        "World Health Organization recommends to do at least 10 000 steps per day as a way of achieving "
                + "World Health Organization recommends to do at least 10 000 steps per day as a way of achieving"
    )
    var footnote by rememberStateOf("*Arthritis Care & Research Journal")
    // These limits start at 1, 2 and 1 lines and are passed only to OnBoardingTipCompact.
    var maxHeaderLines by rememberStateOf(1)
    var maxTextLines by rememberStateOf(2)
    var maxFootnoteLines by rememberStateOf(1)

    // Modifier order matters: background comes before the horizontal padding, so the white fills
    // the full width while the content is inset by 16 dp. verticalScroll lets the previews and all
    // the editors extend past the screen height.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .background(OnBoardingTheme.colors.backgroundWhite)
            .padding(horizontal = 16.dp)
    ) {
        // align(CenterHorizontally) overrides the column's Start alignment for this heading only.
        Text(
            text = "Tip",
            color = OnBoardingTheme.colors.textMain,
            style = OnBoardingTheme.typography.h1,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        Text(
            text = "Default:",
            modifier = Modifier.padding(top = 8.dp)
        )
        // The default widget gets the same title, emoji, text, accent, budge and footnote as the
        // compact one, but no line limits.
        OnBoardingTipDefault(
            title = title,
            emoji = "\uD83D\uDCAA",
            text = text,
            modifier = Modifier.padding(top = 8.dp),
            accent = accent,
            budge = budge,
            footnote = footnote
        )
        Text(
            text = "Compact:",
            modifier = Modifier.padding(top = 16.dp)
        )
        OnBoardingTipCompact(
            title = title,
            emoji = "\uD83D\uDCAA",
            text = text,
            modifier = Modifier.padding(top = 8.dp),
            accent = accent,
            budge = budge,
            footnote = footnote,
            maxHeaderLines = maxHeaderLines,
            maxTextLines = maxTextLines,
            maxFootnoteLines = maxFootnoteLines
        )
        Delimiter()
        // Each field shows the current value, and its lambda writes the edited string back into
        // the matching state, which recomposes both widgets.
        TextInputField("Accent", accent, { accent = it }, modifier = Modifier.padding(top = 4.dp))
        TextInputField("Title", title, { title = it }, modifier = Modifier.padding(top = 4.dp))
        TextInputField("Footnote", footnote, { footnote = it }, modifier = Modifier.padding(top = 4.dp))
        TextInputField("Budge", budge, { budge = it }, modifier = Modifier.padding(top = 4.dp))
        TextInputField("Text", text, { text = it }, modifier = Modifier.padding(top = 4.dp))
        // The value a picker reports is stored as is, with no clamping in this screen.
        LinePicker(
            title = "Max Header Lines",
            maxLines = maxHeaderLines,
            onValueChange = { maxHeaderLines = it },
            modifier = Modifier.padding(top = 16.dp)
        )
        LinePicker(
            title = "Max Text Lines",
            maxLines = maxTextLines,
            onValueChange = { maxTextLines = it },
            modifier = Modifier.padding(top = 8.dp)
        )
        LinePicker(
            title = "Max Footnote Lines",
            maxLines = maxFootnoteLines,
            onValueChange = { maxFootnoteLines = it },
            modifier = Modifier.padding(top = 8.dp)
        )
    }
}

/**
 * Wraps the screen in OnBoardingTheme because the screen reads OnBoardingTheme colors and
 * typography.
 */
@Preview
@Composable
private fun Preview() {
    OnBoardingTheme {
        TipScreen()
    }
}
