/*
 * Exposes a reusable composable lambda that calls SplashActivityScreen with no arguments.
 */
package com.zenlevan.ui.splash

import androidx.compose.runtime.Composable

/**
 * As a top-level val, it is created once and every caller shares that one instance.
 */
val splashActivityLambda: @Composable () -> Unit = {
    SplashActivityScreen()
}
