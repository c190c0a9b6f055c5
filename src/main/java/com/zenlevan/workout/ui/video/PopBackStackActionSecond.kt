/*
 * Adapts a NavController into a no-argument callback that pops its back stack; popBackStack's
 * Boolean result is ignored.
 */
package com.zenlevan.workout.ui.video

import androidx.navigation.NavController

internal class PopBackStackActionSecond(private val navController: NavController) : (() -> Unit) {
    override fun invoke() {
        navController.popBackStack()
    }
}
