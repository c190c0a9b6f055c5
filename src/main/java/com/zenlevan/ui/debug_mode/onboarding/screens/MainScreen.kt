/*
 * Renders a scrollable debug menu of the onboarding design system's preview pages, where each
 * entry is a bordered, full-width box that navigates to its route's key when tapped. MainScreen
 * lays out a title, then the Colors and Text Styles entries, then a "Components" heading followed
 * by five component entries, all built by RouteButton. RouteButton takes the navigation controller
 * from LocalNavController during composition, and Preview renders the menu inside OnBoardingTheme.
 */
package com.zenlevan.ui.debug_mode.onboarding.screens

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.utils.LocalNavController
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.ui.debug_mode.onboarding.OnBoardingPreviewRoutes

@Composable
fun MainScreen(modifier: Modifier = Modifier) {
    // Vertical scrolling keeps the lower entries reachable when the list is taller than the
    // screen.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        Text(
            text = "Onboarding design system",
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .padding(top = 32.dp),
            color = OnBoardingTheme.colors.textMain,
            textAlign = TextAlign.Center,
            style = OnBoardingTheme.typography.h1,
        )
        // Each RouteButton adds its own 8dp top padding, so the first entry sits 24 + 8 = 32dp
        // below the title.
        Spacer(modifier = Modifier.height(24.dp))
        RouteButton(
            text = "Colors", toRoute = OnBoardingPreviewRoutes.COLORS,
            modifier = Modifier.padding(top = 8.dp)
        )

        RouteButton(
            text = "Text Styles", toRoute = OnBoardingPreviewRoutes.STYLES,
            modifier = Modifier.padding(top = 8.dp)
        )

        Spacer(modifier = Modifier.height(24.dp))
        // This heading sets no padding, so it sits at the column's start edge, unlike the padded
        // title above.
        Text(
            "Components",
            color = OnBoardingTheme.colors.textMain,
            style = OnBoardingTheme.typography.body1.bold()
        )

        RouteButton(
            text = "Option Big", toRoute = OnBoardingPreviewRoutes.COMPONENT_OPTION_BIG,
            modifier = Modifier.padding(top = 8.dp)
        )

        RouteButton(
            text = "Option Little",
            toRoute = OnBoardingPreviewRoutes.COMPONENT_OPTION_LITTLE,
            modifier = Modifier.padding(top = 8.dp)
        )

        RouteButton(
            text = "Option Centered",
            toRoute = OnBoardingPreviewRoutes.COMPONENT_OPTION_CENTERED,
            modifier = Modifier.padding(top = 8.dp)
        )

        RouteButton(
            text = "Tab", toRoute = OnBoardingPreviewRoutes.COMPONENT_TAB,
            modifier = Modifier.padding(top = 8.dp)
        )
        RouteButton(
            text = "Tip", toRoute = OnBoardingPreviewRoutes.COMPONENT_TIP,
            modifier = Modifier.padding(top = 8.dp)
        )
    }
}

@Composable
private fun RouteButton(
    text: String,
    toRoute: OnBoardingPreviewRoutes,
    modifier: Modifier = Modifier,
) {
    // The controller is nullable, and the safe call below turns taps into no-ops when no
    // controller is provided.
    val controller = LocalNavController.current
    // The caller's modifier comes first in the chain, so its 8dp top padding lies outside the
    // border and outside the clickable area. Only the 50dp bordered box responds to taps.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(50.dp)
            .border(
                width = 2.dp, color = OnBoardingTheme.colors.textLightGray,
                shape = RoundedCornerShape(4.dp)
            )
            .clickable {
                // Navigation uses the route's key string, not the enum constant itself.
                controller?.navigate(toRoute.key)
            },
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text, color = OnBoardingTheme.colors.textMain,
            textAlign = TextAlign.Center,
            style = OnBoardingTheme.typography.button
        )
    }
}


/**
 * Renders MainScreen inside OnBoardingTheme, so the screen reads its colors and typography from
 * that theme.
 */
@Composable
private fun Preview() {
    OnBoardingTheme { MainScreen() }
}
