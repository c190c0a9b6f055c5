/*
 * Turns a string type key into the controller for a given fragment, choosing among the three
 * controller classes by Type.
 */
package com.zenlevan.ui.onboarding.controllers

import androidx.fragment.app.Fragment
import com.zenlevan.ui.onboarding.base.BaseObBuilderFragment
import javax.inject.Inject

class FlowControllerFactory @Inject constructor() {
    fun create(type: String?, fragment: Fragment): FlowController {
        // Null or an unknown key matches no Type and reaches else, which throws
        // IllegalStateException naming the key.
        return when (BaseObBuilderFragment.Type.values().find { it.key == type }) {
            BaseObBuilderFragment.Type.RETENO -> RetenoFlowController(fragment)
            BaseObBuilderFragment.Type.IN_APP -> InAppFlowController(fragment)
            BaseObBuilderFragment.Type.ON_BOARDING -> OnboardingFlowController(fragment)
            else -> error("Wrong onboarding controller type: $type")
        }
    }
}
