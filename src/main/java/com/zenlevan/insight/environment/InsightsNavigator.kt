/*
 * Navigation hooks the module calls out to: the target weight dialog opens through a
 * NavController, the current weight dialog through a child FragmentManager.
 */
package com.zenlevan.insight.environment

import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController

internal interface InsightsNavigator {
    fun navigateToTargetWeightDialog(navController: NavController)
    fun navigateToCurrentWeightDialog(childFm: FragmentManager)
}
