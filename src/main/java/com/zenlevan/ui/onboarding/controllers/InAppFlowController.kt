/*
 * Serves in-app flows. Both view models are shared with the host activity. Analytics come from the
 * current InternalFlow. The back button is always shown and passes clicks to the activity's back
 * handling. The class is open so RetenoFlowController can reuse the view models and analytics and
 * change only the back button.
 */
package com.zenlevan.ui.onboarding.controllers

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import com.zenlevan.domain.model.testania.InternalFlow
import com.zenlevan.ui.onboarding.OnBoardingViewModel
import com.zenlevan.ui.onboarding.UserDataViewModel

open class InAppFlowController(private val fragment: Fragment) : FlowController {
    override val onBoardingViewModel: OnBoardingViewModel by fragment.activityViewModels()
    override val userDataViewModel: UserDataViewModel by fragment.activityViewModels()

    override val analyticsParams: Map<String, Any>
        get() {
            // The getter throws IllegalArgumentException when the flow is null or not an
            // InternalFlow, so it must only be read once such a flow is set. A null targetEvent is
            // sent as an empty string.
            val flow = onBoardingViewModel.testaniaFlow as? InternalFlow
            requireNotNull(flow) {
                "TestaniaFlow must be InternalFlow for InternalFlowDialog"
            }
            return mapOf(
                "flow_id" to flow.flowId,
                "flow_name" to flow.flowName,
                "flow_target_event" to (flow.targetEvent ?: ""),
            )
        }

    override fun initBackButton(button: View, navController: NavController) {
        button.visibility = View.VISIBLE
        button.setOnClickListener { fragment.activity?.onBackPressed() }
    }
}
