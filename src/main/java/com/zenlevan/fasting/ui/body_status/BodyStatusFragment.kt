/*
 * Shows the body status screen. createBundle writes a BodyStatusTransferData into an argument
 * Bundle, the two lazy properties read it back under the same keys, and ScreenContent passes those
 * values to BodyStatusScreen, where closing pops the navigation back stack.
 */
package com.zenlevan.fasting.ui.body_status

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BodyStatusFragment : Hilt_BodyStatusFragment() {

    /**
     * This is read on first use, so arguments must be set before ScreenContent runs.
     * requireArguments throws if there are none, and getInt returns 0 for a missing key.
     */
    private val fastingHours by lazy {
        requireArguments().getInt(FASTING_HOURS_EXTRA)
    }

    private val fastingPlanId by lazy {
        requireArguments().getInt(FASTING_PLAN_EXTRA)
    }

    @Composable
    override fun ScreenContent() {
        BodyStatusScreen(
            fastingHours = fastingHours,
            fastingPlanId = fastingPlanId,
            onCloseClick = { findNavController().popBackStack() },
            modifier = Modifier.fillMaxSize()
        )
    }

    companion object {
        private const val FASTING_PLAN_EXTRA = "fasting_plan"
        private const val FASTING_HOURS_EXTRA = "fasting_hours"

        /**
         * The keys here must match the ones the lazy properties read.
         */
        fun createBundle(bodyStatusTransferData: BodyStatusTransferData): Bundle = bundleOf(
            FASTING_PLAN_EXTRA to bodyStatusTransferData.planId,
            FASTING_HOURS_EXTRA to bodyStatusTransferData.fastingHours
        )
    }
}
