package com.zenlevan.ui.onboarding.sleep

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.zenlevan.onboarding.models.Sleep
import com.zenlevan.util.testania.OnBoardingScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SleepFragment : Hilt_SleepFragment() {
    override val titleRes = common.R.string.ob_sleep_title
    override val screenId = OnBoardingScreen.SLEEP
    private val items = Sleep.values().toList()

    /**
     * Reads the flow's current value directly, outside composition.
     */
    private fun getSavedItem(): Sleep? {
        return userDataViewModel.userDataFlow.value.sleep
    }

    @Composable
    override fun ScreenContent() {
        val userData = userDataViewModel.userDataFlow.collectAsState()
        // Continue is enabled only once a sleep option is stored, and this is rechecked on each
        // recomposition.
        updateContinueButtonEnable(userData.value.sleep != null)
        SleepFragmentContent(
            items = items,
            selectedItem = userData.value.sleep,
            updateSelectedItem = ::onItemSelected
        )
    }

    fun onItemSelected(item: Sleep) {
        userDataViewModel.updateSleep(item)
    }

    override fun createUserProperties(): Map<String, Any?> {
        // With no saved choice, the "sleep" key is still sent, with a null value.
        return mapOf(
            "sleep" to getSavedItem()?.key
        )
    }
}
