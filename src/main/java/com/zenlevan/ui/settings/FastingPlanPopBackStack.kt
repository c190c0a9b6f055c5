/*
 * File-private function object that pops one entry off the given NavController's back stack.
 */
package com.zenlevan.ui.settings

import androidx.navigation.NavController

private class FastingPlanPopBackStack(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
