package com.zenlevan.ui.settings

import androidx.navigation.NavController

private class PopBackStack8(
    private val navController: NavController
) : () -> Unit {
    /**
     * Pops the top entry; the Boolean outcome of the pop is unused.
     */
    override fun invoke() {
        navController.popBackStack()
    }
}
