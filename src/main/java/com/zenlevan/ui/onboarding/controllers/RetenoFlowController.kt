/*
 * Reuses the in-app analytics and view models. Unlike the parent, it hides the back button on the
 * graph's start destination when userDataViewModel reports no existing user.
 */
package com.zenlevan.ui.onboarding.controllers

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.NavController

class RetenoFlowController(private val fragment: Fragment) : InAppFlowController(fragment) {
    override fun initBackButton(button: View, navController: NavController) {
        button.setOnClickListener { fragment.activity?.onBackPressed() }
        val currentDestination = navController.currentDestination
        // A null current destination counts as not the start, so the button stays visible. On the
        // start destination with an existing user it is also shown.
        val isStartDestination = currentDestination != null &&
            navController.graph.startDestinationId == currentDestination.id
        // Hidden only on the start destination for a user who doesn't exist yet
        button.isVisible = !(isStartDestination && !isUserExist())
    }

    private fun isUserExist(): Boolean = userDataViewModel.userExist
}
