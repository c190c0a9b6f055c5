/*
 * Gives unlock fragments a screen type read from their arguments and two view models scoped to the
 * host activity, which they share with that activity's other fragments.
 */
package com.zenlevan.ui.payment.base.compose

import androidx.fragment.app.activityViewModels
import com.zenlevan.ui.onboarding.OnBoardingViewModel
import com.zenlevan.ui.onboarding.UserDataViewModel
import com.zenlevan.ui.onboarding.base.BaseObBuilderFragment
import tech.torravel.fitapps_compose_core.base.ComposeFragment

abstract class BaseUnlockBuilderFragment : ComposeFragment() {

    /**
     * Lazy, so the arguments are read on first access rather than at construction.
     */
    protected val type by lazy {
        val key = arguments?.getString(ARG_TYPE).orEmpty()
        // Missing arguments or an unknown key fall back to ON_BOARDING.
        BaseObBuilderFragment.Type.values().find { it.key == key } ?: BaseObBuilderFragment.Type.ON_BOARDING
    }

    protected val userDataViewModel by activityViewModels<UserDataViewModel>()
    protected val onBoardingViewModel by activityViewModels<OnBoardingViewModel>()

    companion object {
        private const val ARG_TYPE = "type"
    }
}
