/*
 * Asks the onboarding sleep question and stores the chosen answer. The fragment collects
 * userDataViewModel's user data flow, passes the saved sleep value to SleepFragmentContent, and
 * sends clicks through onItemSelected to updateSleep. The flow's next emission then recomposes the
 * list with that row selected. The continue button is enabled only while a sleep value is saved.
 * createUserProperties reports the saved value's key under "sleep", or null if nothing was picked.
 */
package com.zenlevan.ui.onboarding.sleep

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.zenlevan.onboarding.models.Sleep
import com.zenlevan.util.testania.OnBoardingScreen
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.onboarding.widgets.OnBoardingLazyColumn
import com.zenlevan.components.onboarding.widgets.options.OnBoardingOptionCentered

@AndroidEntryPoint
class SleepFragment : Hilt_SleepFragment() {
    override val titleRes = common.R.string.ob_sleep_title
    override val screenId = OnBoardingScreen.SLEEP
    /**
     * Options appear in the order Sleep declares them.
     */
    private val items = Sleep.values().toList()

    /**
     * Reads the flow's current value directly, with no composition needed, so it works outside
     * ScreenContent.
     */
    private fun getSavedItem(): Sleep? {
        return userDataViewModel.userDataFlow.value.sleep
    }

    @Composable
    override fun ScreenContent() {
        val userData = userDataViewModel.userDataFlow.collectAsState()
        // Runs on every recomposition, so the button follows each new emission; a null sleep means
        // no answer yet.
        updateContinueButtonEnable(userData.value.sleep != null)
        SleepFragmentContent(
            items = items,
            selectedItem = userData.value.sleep,
            onItemClicked = ::onItemSelected
        )
    }

    fun onItemSelected(item: Sleep) {
        userDataViewModel.updateSleep(item)
    }

    override fun createUserProperties(): Map<String, Any?> {
        return mapOf(
            "sleep" to getSavedItem()?.key
        )
    }
}

@Composable
internal fun SleepFragmentContent(
    items: List<Sleep>,
    selectedItem: Sleep?,
    onItemClicked: (Sleep) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        OnBoardingLazyColumn() {
            items(items.size) { index ->
                val item = items[index]
                val title = stringResource(item.titleRes)
                // Compared by equality with the saved value, so at most one row is selected, and
                // none when selectedItem is null.
                val isSelected = selectedItem == item
                OnBoardingOptionCentered(
                    title = title,
                    selected = isSelected,
                    // Only a check (not an uncheck) selects the option
                    onSelect = { isChecked ->
                        if (isChecked) onItemClicked(item)
                    }
                )
            }
        }
    }
}

@PreviewLightDark
@Composable
private fun Preview() {
    OnBoardingTheme {
        // Passes no selection, so every option renders unselected in both light and dark previews.
        SleepFragmentContent(
            items = Sleep.entries,
            selectedItem = null,
            onItemClicked = {}
        )
    }
}
