/*
 * Function object that pops the NavController given at call time, falling back to the stored one.
 */
package com.zenlevan.ui.settings

import androidx.navigation.NavController

internal class PopBackOrFallback(
    private val navController: NavController
) : (NavController) -> Unit {
    override fun invoke(curNavController: NavController) {
        // popBackStack returns false when nothing was popped, and only then is the stored
        // controller popped.
        if (!curNavController.popBackStack()) {
            navController.popBackStack()
        }
    }
}
