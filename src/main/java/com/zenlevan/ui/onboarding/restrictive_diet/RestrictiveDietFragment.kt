/*
 * Shows the restrictive-diet onboarding screen, choosing its content from the user data held by
 * the shared user data view model. The composable collects that data, derives the interest list
 * (empty if null) and goal (weight loss if null), and hands both to the view model. The view
 * model's two state flows then drive the screen. The reported user property reads the view model's
 * current config.
 */
package com.zenlevan.ui.onboarding.restrictive_diet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import com.zenlevan.onboarding.models.UserGoal
import com.zenlevan.util.testania.OnBoardingScreen
import dagger.hilt.android.AndroidEntryPoint
import tech.torravel.fitapps_compose_core.utils.SideKeyEffect

@AndroidEntryPoint
class RestrictiveDietFragment : Hilt_RestrictiveDietFragment() {

    private val viewModel: RestrictiveDietViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        val userData by userDataViewModel.userDataFlow.collectAsState()
        // Keyed on userData, so the derived values are recomputed only when new user data arrives.
        val userInterests = remember(userData) {
            userData.interests ?: listOf()
        }
        val userGoal = remember(userData) {
            userData.goal ?: UserGoal.WEIGHT_LOSS
        }
        val restrictiveDietConfig by viewModel.restrictiveDietConfig.collectAsState()
        val headerResId by viewModel.headerResId.collectAsState()

        // Keyed on Unit, so the button is enabled and relabelled once when this content enters
        // composition, not on every recomposition.
        LaunchedEffect(Unit) {
            updateContinueButtonEnable(true)
            binding.btnContinue.setText(common.R.string.action_got_it)
        }

        // Keyed on the derived interests and goal; until this runs, the view model still holds its
        // workouts defaults.
        SideKeyEffect(userInterests, userGoal) {
            viewModel.setRestrictiveDietConfig(userInterests)
            viewModel.setHeaderResId(userInterests, userGoal)
        }

        RestrictiveDietScreen(
            restrictiveDietConfig = restrictiveDietConfig,
            headerTextId = headerResId,
        )
    }

    /**
     * Reads the flow's current value, so a call made before the setters have run reports the
     * workouts key.
     */
    override fun createUserProperties(): Map<String, Any> {
        return mapOf(
            "restrictive_diet" to viewModel.restrictiveDietConfig.value.key,
        )
    }

    override val screenId: OnBoardingScreen
            = OnBoardingScreen.RESTRICTIVE_DIET
}
