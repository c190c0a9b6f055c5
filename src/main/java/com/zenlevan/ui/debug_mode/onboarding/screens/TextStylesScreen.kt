/*
 * Renders a scrollable debug screen that shows one sample line in each onboarding text style,
 * under a centered heading. TextStylesScreen builds a remembered list of name-to-style pairs from
 * the onboarding typography, including bold and medium variants. It passes each pair to
 * TextStyleRow, which draws one line in that style.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.components.utils.extentions.medium

@Composable
fun TextStylesScreen(
    modifier: Modifier = Modifier,
) {
    // Vertical scrolling lets all 18 sample rows plus the heading stay reachable when they are
    // taller than the screen.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Text Styles",
            color = OnBoardingTheme.colors.textMain,
            style = OnBoardingTheme.typography.h1,
            modifier = Modifier.align(alignment = Alignment.CenterHorizontally)
        )
        // run lets the block name typography properties without a prefix, and the list it returns
        // is what forEach walks.
        OnBoardingTheme.typography.run {
            // With no keys, the list and its derived variants are built once and kept across
            // recompositions, even if the typography changes.
            remember {
                // List order is the on-screen order, and each key becomes the row's label suffix,
                // e.g. "Title Example h3Bold".
                listOf(
                    "h1" to h1,
                    "h2" to h2,
                    "h3" to h3,
                    "h3Bold" to h3.bold(),
                    "h4" to h4,
                    "body1" to body1,
                    "body1Medium" to body1.medium(),
                    "body1Bold" to body1.bold(),
                    "body2" to body2,
                    "body2Medium" to body2.medium(),
                    "body2Bold" to body2.bold(),
                    "caption1" to caption1,
                    "caption1Medium" to caption1.medium(),
                    "caption1Bold" to caption1.bold(),
                    "caption2" to caption2,
                    "caption2Bold" to caption2.bold(),
                    "button" to button,
                    "disclaimer" to disclaimer,
                )
            }
        }.forEach { (key, textStyle) ->
            TextStyleRow(title = "Title Example $key", style = textStyle)
        }
    }
}

@Composable
private fun TextStyleRow(
    title: String,
    style: TextStyle,
    modifier: Modifier = Modifier
) {
    // The 8dp padding on every side keeps adjacent samples from touching.
    Text(
        text = title,
        color = OnBoardingTheme.colors.textMain,
        style = style,
        modifier = modifier.padding(horizontal = 8.dp, vertical = 8.dp)
    )
}
