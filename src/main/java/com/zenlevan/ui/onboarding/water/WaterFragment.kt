package com.zenlevan.ui.onboarding.water

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import com.zenlevan.onboarding.models.Water
import com.zenlevan.util.testania.OnBoardingScreen

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WaterFragment : Hilt_WaterFragment() {

    override val titleRes = common.R.string.ob_water_title

    override val screenId = OnBoardingScreen.WATER
    private val items = Water.values().toList()

    @Composable
    override fun ScreenContent() {
        val userData by userDataViewModel.userDataFlow.collectAsState()
        // Continue stays disabled until a water amount is saved; re-evaluated whenever
        // userDataFlow emits.
        updateContinueButtonEnable(userData.water != null)
        WaterFragmentContent(
            items,
            userData.water,
            ::onItemSelected,
        )
    }

    private fun getSavedItem(): Water? {
        return userDataViewModel.userDataFlow.value.water
    }

    private fun onItemSelected(item: Water) {
        userDataViewModel.updateWater(item)
    }

    /**
     * Reads the flow's current value at call time; maps to null when nothing was selected.
     */
    override fun createUserProperties() = mapOf(
        "water" to getSavedItem()?.key
    )
}
