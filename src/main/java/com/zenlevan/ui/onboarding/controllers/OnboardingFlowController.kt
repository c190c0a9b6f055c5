/*
 * Serves the main onboarding flow. Both view models come from the host activity, and analytics
 * carry only the flow name. The passed button is always hidden. Whether back is offered is handed
 * to OnBoardingViewModel through showBackButton, based on the navigation position and the
 * fragment's type.
 */
package com.zenlevan.ui.onboarding.controllers

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import com.zenlevan.ui.onboarding.OnBoardingViewModel
import com.zenlevan.ui.onboarding.UserDataViewModel
import tech.torravel.fitapps_core_android.ui.base.BackPressNotEnable

class OnboardingFlowController(private val fragment: Fragment) : FlowController {

    override val onBoardingViewModel: OnBoardingViewModel by fragment.activityViewModels()
    override val userDataViewModel: UserDataViewModel by fragment.activityViewModels()

    override val analyticsParams: Map<String, Any>
        get() {
            val flow = onBoardingViewModel.testaniaFlow
            // Only null is rejected here, with IllegalArgumentException; the flow's concrete type
            // is not checked.
            requireNotNull(flow) {
                "TestaniaFlow must be OnBoardingFlow for OnBoardingFlowDialog"
            }
            return mapOf(
                "ab_test_name" to flow.flowName
            )
        }

    override fun initBackButton(button: View, navController: NavController) {
        // A null current destination counts as not the start. In that case back is enabled unless
        // the fragment implements BackPressNotEnable.
        val isStartDestination = navController.currentDestination?.let {
            navController.graph.startDestinationId == it.id
        } ?: false
        val backButtonEnabled = !isStartDestination && fragment !is BackPressNotEnable
        onBoardingViewModel.showBackButton(backButtonEnabled)
        // The button stays gone whatever the flag is, but it still gets a click listener that
        // triggers the activity's back press.
        button.visibility = View.GONE
        button.setOnClickListener { fragment.activity?.onBackPressed() }
    }
}
