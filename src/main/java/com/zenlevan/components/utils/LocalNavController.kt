/*
 * Lets composables under ProvideNavController read a NavController through a composition local.
 * Where no provider wraps the caller, the value reads as null.
 */
package com.zenlevan.components.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavController

/**
 * Because this local is static, providing a different controller recomposes the whole subtree
 * under the provider, not only the composables that read it.
 */
val LocalNavController: ProvidableCompositionLocal<NavController?> = staticCompositionLocalOf { null }

@Composable
fun ProvideNavController(
    navController: NavController,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(
        LocalNavController provides navController,
        content = content
    )
}
