/*
 * Lays out a page with a toolbar on top and an animated area below that swaps content whenever
 * targetState changes. The loading flag goes to FitScaffold as fullScreenProgress. The transition
 * depends on which page is being left: leaving the page equal to initialState cross-fades, and
 * every other change slides.
 */
package com.zenlevan.components.product.widgets.pages

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zenlevan.components.product.FitScaffold

/**
 * Pages are compared with ==, so STATE needs meaningful equality for the fade case to be chosen.
 */
@Composable
fun <STATE> AnimatedPageHolder(
    loading: Boolean,
    targetState: STATE,
    initialState: STATE,
    modifier: Modifier = Modifier,
    toolbar: @Composable () -> Unit = {},
    content: @Composable (STATE) -> Unit = {},
) {
    FitScaffold(
        modifier = modifier,
        fullScreenProgress = loading
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxSize()
        ) {
            // The toolbar is outside AnimatedContent, so it stays fixed while pages change.
            toolbar()
            AnimatedContent(
                targetState = targetState,
                // Leaving the initial page fades, every other page change slides.
                transitionSpec = remember(initialState) {
                    {
                        // The unqualified name is the parameter, and this.initialState is the page
                        // being left. With initialState Home, Home to Details fades, while Details
                        // to Settings, or back to Home, slides toward Start.
                        if (initialState == this.initialState)
                            // One spring with stiffness 400 drives both the fade in and the fade
                            // out.
                            spring<Float>(
                                stiffness = 400f,
                            ).let {
                                // A null sizeTransform means the container size is not animated
                                // between pages.
                                ContentTransform(
                                    fadeIn(it),
                                    fadeOut(it),
                                    sizeTransform = null
                                )
                            }
                        else ContentTransform(
                            slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start),
                            slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start),
                            sizeTransform = null
                        )
                    }
                },
                label = "Change page animation",
                modifier = Modifier.fillMaxSize(),
                content = { state -> content(state) }
            )
        }
    }
}
