/*
 * Base class for onboarding screens. It gives subclasses the onboarding and user-data view models
 * shared through the hosting activity, plus an injected analytics manager. Once the activity is
 * created, it shows the back view only when the current screen is not the navigation graph's start
 * destination.
 */
package com.zenlevan.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.navigation.fragment.findNavController
import com.zenlevan.data.analytics.AnalyticsManager
import common.util.NavigationHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import tech.torravel.fitapps_base.ui.base.BaseFragment

abstract class BaseOnboardingFragment(@LayoutRes layoutId: Int) : BaseFragment(layoutId) {

    /**
     * Because these view models are shared, every onboarding fragment reads and writes the same
     * instances.
     */
    protected val onBoardingViewModel: OnBoardingViewModel by sharedViewModel()
    protected val userDataViewModel: UserDataViewModel by sharedViewModel()
    protected val analyticsManager: AnalyticsManager by inject()

    // Id of the view that is shown only when this screen is not the graph's start destination
    abstract val backButtonId: Int

    /**
     * The second call overrides the first, so the view keeps the left, right and bottom insets but
     * always gets a top padding of zero.
     */
    override fun applyPadding(left: Int, top: Int, right: Int, bottom: Int) {
        with(view) {
            this?.setPadding(left, top, right, bottom)
            this?.setPadding(left, 0, right, bottom)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val startDestinationId = findNavController().graph.startDestinationId
        // If currentDestination is null, the ids differ and the back view is shown.
        val isBackVisible: Boolean = startDestinationId != findNavController().currentDestination?.id
        view?.findViewById<View>(backButtonId)?.let { NavigationHelper.setBackVisibility(it, isBackVisible) }
    }
}
