/*
 * Wraps a NavController as a no-argument callback that opens the cache manager settings route.
 */
package com.zenlevan.ui.settings

import androidx.navigation.NavController
import com.zenlevan.ui.settings.navigation.SettingsRoutes

internal class OpenCacheManager(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navigateToCacheManager()
    }

    fun navigateToCacheManager() {
        // The route object navigates with the captured controller, so this callback always lands
        // on the same destination.
        val nextNav = SettingsRoutes.CacheManager
        nextNav.navigate(navController)
    }
}
