/*
 * Opens the two weight-tracker dialogs for the insights feature and passes the same WEIGHT_GRAPH
 * string to each one. The current-weight dialog is shown straight on the given FragmentManager.
 * The target-weight dialog is reached through a navigation action, with a bundle that the dialog
 * class builds.
 */
package com.zenlevan.domain.modules_environment.navigations

import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.zenlevan.R
import com.zenlevan.components.utils.extentions.navigateSafe
import com.zenlevan.insight.environment.InsightsNavigator
import com.zenlevan.weight_tracker.ui.dialogs.current.PlanWeightTrackerDialog
import com.zenlevan.weight_tracker.ui.dialogs.target_unkown.PlanTargetWeightTrackerDialog
import javax.inject.Inject

class InsightsNavigatorImpl @Inject constructor() : InsightsNavigator {

    override fun navigateToCurrentWeightDialog(childFm: FragmentManager) {
        val dialog = PlanWeightTrackerDialog.newInstance(WEIGHT_GRAPH)
        dialog.show(childFm, dialog.tag)
    }

    override fun navigateToTargetWeightDialog(navController: NavController) {
        val bundle = PlanTargetWeightTrackerDialog.createBundle(WEIGHT_GRAPH)
        navController.navigateSafe(
            resId = R.id.action_plan_target_weight_picker,
            args = bundle,
        )
    }

    companion object {
        /**
         * This one value goes to both dialog factories, so both dialogs receive the same argument.
         */
        private const val WEIGHT_GRAPH = "weight_graph"
    }
}
