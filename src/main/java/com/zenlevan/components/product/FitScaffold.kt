/*
 * Builds a full-size screen frame. FitScaffold applies FitTheme and can pad for the navigation
 * bars and the keyboard. It stacks an optional top bar above the content in a Column with the
 * caller's background, and can lay a progress overlay on top. The three top-bar providers return
 * composable lambdas meant for the topBar parameter, each building a TopBar with different header
 * and home-button choices. The progress composables draw a translucent full-size box that takes
 * touches while a spinner shows.
 */
package com.zenlevan.components.product

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.tooling.preview.Preview
import com.zenlevan.components.product.widgets.TopBar
import com.zenlevan.components.product.widgets.defaultBackButtonProvider
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun FitScaffold(
    modifier: Modifier = Modifier,
    useDefaultInsets: Boolean = true,
    fullScreenProgress: Boolean = false,
    fullScreenProgressContent: @Composable () -> Unit = { FullscreenProgressWhite() },
    backgroundColorProvider: @Composable () -> Color = { Color.Transparent },
    topBar: @Composable (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    FitTheme {
        Box(
            modifier = modifier
                .fillMaxSize()
                .withInsetsIfNeeded(useDefaultInsets),
            contentAlignment = Alignment.TopStart,
        ) {
            // The background sits on the Column only, which has no size modifier, so it covers
            // just the area measured for the top bar and content.
            Column(
                modifier = Modifier.background(backgroundColorProvider()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                topBar?.invoke()
                content()
            }
            // Placed after the Column inside the Box, so the overlay is drawn above the top bar
            // and content; it is composed only while fullScreenProgress is true.
            if (fullScreenProgress) fullScreenProgressContent()
        }
    }
}

/**
 * A plain function, not a composable: it captures its arguments, and TopBar is composed only when
 * the returned lambda runs, for example as FitScaffold's topBar.
 */
fun customTopBarProvider(
    content: @Composable () -> Unit,
    closeIcon: Painter? = null,
    withStatusBarPadding: Boolean = true,
    actionButton: @Composable (() -> Unit)? = null,
): @Composable () -> Unit = {
    TopBar(
        content = content,
        homeButton = defaultBackButtonProvider(icon = closeIcon),
        withStatusBarPadding = withStatusBarPadding,
        actionButton = actionButton,
    )
}

fun defaultTopBarProvider(
    title: String,
    closeIcon: Painter? = null,
    withStatusBarPadding: Boolean = true,
    shouldHaveEndPadding: Boolean = true,
    actionButton: @Composable (() -> Unit)? = null,
): @Composable () -> Unit = {
    TopBar(
        header = title,
        homeButton = defaultBackButtonProvider(icon = closeIcon),
        shouldHaveEndPadding = shouldHaveEndPadding,
        withStatusBarPadding = withStatusBarPadding,
        actionButton = actionButton,
    )
}

/**
 * Passes null for homeButton instead of the back button built by the other two providers.
 */
fun homeTopBarProvider(
    title: String,
    actionButton: @Composable (() -> Unit)? = null,
    withStatusBarPadding: Boolean = true,
): @Composable () -> Unit = {
    TopBar(
        header = title,
        homeButton = null,
        actionButton = actionButton,
        withStatusBarPadding = withStatusBarPadding,
    )
}

@Composable
fun FullscreenProgressWhite(
    modifier: Modifier = Modifier
) {
    // Requires the current extra colors to be an ExtraColorsImpl, or the cast throws; an alpha of
    // 0.3 tints the content rather than hiding it.
    FullscreenProgress(
        modifier = modifier,
        color = (LocalExtraColors.current as ExtraColorsImpl).accentWhite.copy(alpha = 0.3f),
    )
}

@Composable
fun FullscreenProgress(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.surface.copy(alpha = 0.5f),
) {
    Box(
        modifier = modifier
            .background(color)
            .fillMaxSize()
            .pointerInput(Unit) {},
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(color = (LocalExtraColors.current as ExtraColorsImpl).primary)
    }
}

private fun Modifier.withInsetsIfNeeded(applyInsets: Boolean): Modifier {
    return if (applyInsets) this.navigationBarsPadding().imePadding()
    else this
}

@Composable
@Preview
@Suppress("unused")
private fun ScaffoldPreview() {
    FitScaffold(
        topBar = defaultTopBarProvider(title = "Hello Android"),
        content = { },
    )
}
