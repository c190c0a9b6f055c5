/*
 * Wraps a NavController as a no-argument callback that pops its back stack whenever it is invoked.
 */
package com.zenlevan.ui.settings

import androidx.navigation.NavController

internal class CacheManagerPopBackStackAction(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        popBack()
    }

    fun popBack() {
        navController.popBackStack()
    }
}
