/*
 * Draws a thin horizontal rule across the full available width, set 8 dp below the content above
 * it and filled with the onboarding theme's grey background colour.
 */
package com.zenlevan.ui.debug_mode.onboarding.screens.debug_components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zenlevan.components.onboarding.OnBoardingTheme

@Composable
fun Delimiter(modifier: Modifier = Modifier) {
    // The caller's modifier is applied first; because padding comes before height and background,
    // the grey fills only the 1 dp line, and the 8 dp gap above it stays clear.
    Box(
        modifier
            .padding(top = 8.dp)
            .fillMaxWidth()
            .height(1.dp)
            .background(OnBoardingTheme.colors.backgroundGrey)
    )
}
