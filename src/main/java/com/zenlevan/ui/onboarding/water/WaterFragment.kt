/*
 * Shows the water-intake onboarding step and reports the chosen amount. ScreenContent collects the
 * user data flow, enables the continue button only when a Water value is stored, and passes every
 * Water option plus that stored value to WaterFragmentContent. A checked option goes to
 * updateWater, and the highlighted row always comes from the collected flow, not from local click
 * state. createUserProperties reads the flow's current value when it is called.
 */
package com.zenlevan.ui.onboarding.water

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zenlevan.components.onboarding.widgets.OnBoardingLazyColumn
import com.zenlevan.components.onboarding.widgets.options.OnBoardingOptionCentered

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
        // This runs again on each recomposition, so the button tracks the stored value.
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

    override fun createUserProperties() = mapOf(
        "water" to getSavedItem()?.key
    )
}

/**
 * One centred option a row, as on the sibling single-choice steps. Only a check selects an
 * option; a null selectedItem leaves every option unselected.
 */
@Composable
internal fun WaterFragmentContent(
    items: List<Water>,
    selectedItem: Water?,
    onItemClicked: (Water) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        OnBoardingLazyColumn {
            // Rows are addressed by index into a fixed list built once from Water.values().
            items(items.size) { index ->
                val item = items[index]
                OnBoardingOptionCentered(
                    title = stringResource(item.titleRes),
                    selected = selectedItem == item,
                    onSelect = { isChecked -> if (isChecked) onItemClicked(item) }
                )
            }
        }
    }
}
