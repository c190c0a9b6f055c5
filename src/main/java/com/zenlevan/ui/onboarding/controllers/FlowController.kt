/*
 * Declares what an onboarding screen gets from its controller: view models shared with the host
 * activity, analytics parameters and back-button setup.
 */
package com.zenlevan.ui.onboarding.controllers

import android.view.View
import androidx.navigation.NavController
import com.zenlevan.ui.onboarding.OnBoardingViewModel
import com.zenlevan.ui.onboarding.UserDataViewModel

interface FlowController {

    val onBoardingViewModel: OnBoardingViewModel
    val userDataViewModel: UserDataViewModel
    val analyticsParams: Map<String, Any>

    fun initBackButton(button: View, navController: NavController)
}
