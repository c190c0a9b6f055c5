/*
 * Holds a second shared composable lambda, separate from splashActivityLambda, that also calls
 * SplashActivityScreen without arguments.
 */
package com.zenlevan.ui.splash

import androidx.compose.runtime.Composable

val splashActivityScreenLambda: @Composable () -> Unit = {
    SplashActivityScreen()
}
