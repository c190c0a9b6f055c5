package com.zenlevan.ui.onboarding.goals

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.zenlevan.components.onboarding.OnBoardingOptionBigContent
import com.zenlevan.onboarding.models.UserGoal
import com.zenlevan.ui.onboarding.goals.providers.GoalAProviderFactory
import com.zenlevan.util.testania.OnBoardingScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tech.torravel.fitapps_core_android.ui.base.providers.BaseItemProvider

@AndroidEntryPoint
class SetGoalsAFragment : Hilt_SetGoalsAFragment() {

    @Inject
    lateinit var providerFactory: GoalAProviderFactory

    override val screenId: OnBoardingScreen
        get() = OnBoardingScreen.GOALS_A

    override val titleRes: Int
        get() = common.R.string.goals_screen_title

    /**
     * Lazy, so the injected factory and the view model are ready by first use. isMale is read only
     * once, so a later change to it does not swap the items.
     */
    private val goalsAItemProvider: BaseItemProvider<UserGoal> by lazy {
        providerFactory.create(userDataViewModel.isMale())
    }

    @Composable
    override fun ScreenContent() {
        val uiState by userDataViewModel.userDataFlow.collectAsState()

        // Runs on every recomposition, so Continue stays disabled until a goal is selected.
        updateContinueButtonEnable(isEnable = uiState.goal != null)

        OnBoardingOptionBigContent(
            itemProvider = goalsAItemProvider.items,
            selectedOption = uiState.goal,
            onOptionSelected = userDataViewModel::updateGoal,
        )
    }

    override fun createUserProperties(): Map<String, Any?> {
        val userData = userDataViewModel.userDataFlow.value

        return mapOf<String, Any?>(
            "goal" to userData.goal?.key,
        )
    }

}
