/*
 * Function object that fires the plan-setup-to-plan action on the fragment's NavController, which
 * is looked up at call time rather than stored.
 */
package com.zenlevan.ui.settings

import androidx.navigation.fragment.findNavController
import com.zenlevan.R
import com.zenlevan.components.utils.extentions.navigateSafe

internal class NavigateToPlan(
    private val fragment: SettingsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigateSafe(R.id.action_plan_setup_to_plan)
    }
}
