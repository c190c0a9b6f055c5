/*
 * Hosts the streak summary Compose screen in a Hilt entry-point fragment and wires its callbacks
 * to navigation. Closing pops the back stack. Opening info builds a StreakInfoFragment bundle from
 * the source string and follows the summary-to-info route.
 */
package com.zenlevan.ui.workout.streaks.summary

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.fragment.findNavController
import com.zenlevan.R
import com.zenlevan.components.utils.extentions.navigateSafe
import com.zenlevan.ui.workout.streaks.info.StreakInfoFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StreakSummaryFragment : Hilt_StreakSummaryFragment() {

    @Composable
    override fun ScreenContent() {
        // Each callback is wrapped in remember, so the screen gets the same lambda instance on
        // every recomposition instead of a new one.
        StreakSummaryScreen(
            onClose = remember { { findNavController().popBackStack() } },
            navigateToInfo = remember {
                { source: String ->
                    val args = StreakInfoFragment.createBundle(source)
                    findNavController().navigateSafe(R.id.streak_summary_to_streak_info, args)
                }
            },
            modifier = Modifier.fillMaxSize()
        )
    }
}
