/*
 * Function object that pops one entry off the given NavController's back stack.
 */
package com.zenlevan.ui.settings

import androidx.navigation.NavController

internal class LanguagePopBackStack(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
