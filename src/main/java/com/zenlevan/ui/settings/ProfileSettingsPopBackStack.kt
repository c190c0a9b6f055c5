/*
 * Function object that pops one entry off the supplied NavController's back stack when invoked.
 */
package com.zenlevan.ui.settings

import androidx.navigation.NavController

internal class ProfileSettingsPopBackStack(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
