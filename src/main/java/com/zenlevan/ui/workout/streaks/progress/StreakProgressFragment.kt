/*
 * Hosts the streak progress Compose screen and wires its two exits. Closing starts MainActivity's
 * home intent, and opening the info screen follows the navigation action, passing a bundle built
 * from the source string.
 */
package com.zenlevan.ui.workout.streaks.progress

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.fragment.findNavController
import com.zenlevan.R
import com.zenlevan.components.utils.extentions.navigateSafe
import com.zenlevan.ui.main.MainActivity
import com.zenlevan.ui.workout.streaks.info.StreakInfoFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StreakProgressFragment() : Hilt_StreakProgressFragment() {

    @Composable
    override fun ScreenContent() {
        StreakProgressScreen(
            onClose = remember { { returnToMainScreen() } },
            navigateToInfo = remember {
                { source: String ->
                    findNavController().navigateSafe(
                        R.id.streak_progress_to_streak_info,
                        StreakInfoFragment.createBundle(source)
                    )
                }
            },
            modifier = Modifier.fillMaxSize()
        )
    }

    /**
     * Leaving starts MainActivity through its home intent instead of popping this fragment off the
     * back stack.
     */
    private fun returnToMainScreen() {
        startActivity(MainActivity.createHomeIntent(requireContext()))
    }
}
