/*
 * Hosts the insights Compose screen in a Hilt-injected fragment. It routes the screen's two weight
 * callbacks to the injected navigator. The target-weight dialog opens through this fragment's nav
 * controller, and the current-weight dialog opens through its child fragment manager.
 */
package com.zenlevan.insight.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.fragment.findNavController
import com.zenlevan.insight.environment.InsightsNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class InsightsFragment : Hilt_InsightsFragment() {

    /**
     * Hilt sets this field during injection, so the callbacks can use it once the fragment is
     * attached.
     */
    @Inject
    lateinit var navigator: InsightsNavigator

    @Composable
    override fun ScreenContent() {
        InsightsScreen(
            openTargetWeightDialog = {
                navigator.navigateToTargetWeightDialog(navController = findNavController())
            },
            openCurrentWeightDialog = {
                navigator.navigateToCurrentWeightDialog(childFm = childFragmentManager)
            },
            modifier = Modifier.fillMaxSize()
        )
    }

    companion object {
        fun newInstance() = InsightsFragment()
    }
}
