/*
 * Shows an onboarding step where the user picks one Meals option from all enum values, listed in
 * declaration order. ScreenContent collects userDataViewModel.userDataFlow and passes its meals
 * value down as the highlighted option. It enables Continue only once that value is non-null. A
 * tap goes up through onItemSelected to updateMeals, so the screen keeps no selection of its own
 * and the highlight comes only from the flow. createUserProperties reads the same flow value and
 * reports its key under "meals".
 */
package com.zenlevan.ui.onboarding.meals

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.onboarding.widgets.options.OnBoardingOptionCentered
import com.zenlevan.onboarding.models.Meals
import com.zenlevan.util.testania.OnBoardingScreen
import dagger.hilt.android.AndroidEntryPoint
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

@AndroidEntryPoint
class MealsFragment : Hilt_MealsFragment() {

    override val titleRes = common.R.string.ob_meals_title
    override val screenId = OnBoardingScreen.MEALS

    private val items = Meals.values().toList()

    @Composable
    override fun ScreenContent() {
        // collectAsState makes the screen recompose on each emission, so the button state and the
        // highlight are recomputed from the latest user data.
        val dataState = userDataViewModel.userDataFlow.collectAsState()

        // Runs on every recomposition, and while meals is still null the user cannot continue.
        updateContinueButtonEnable(dataState.value.meals != null)

        MealsFragmentContent(
            items,
            dataState.value.meals,
            ::onItemSelected
        )
    }

    private fun getSavedItem(): Meals? {
        return userDataViewModel.userDataFlow.value.meals
    }

    private fun onItemSelected(item: Meals) {
        userDataViewModel.updateMeals(item)
    }

    /**
     * Reads the flow's current value directly rather than composed state. With nothing chosen, the
     * map still holds "meals" mapped to null.
     */
    override fun createUserProperties(): Map<String, Any?> {
        val item = getSavedItem()
        return mapOf("meals" to item?.key)
    }

}

/**
 * Preselects ENERGIZED to show the highlighted state, and its clicks do nothing.
 */
@Composable
@Preview
private fun Preview() {
    OnBoardingTheme {
        MealsFragmentContent(
            items = Meals.values().toList(),
            selectedItem = Meals.ENERGIZED,
            onItemClicked = {}
        )
    }
}

@Composable
private fun MealsFragmentContent(
    items: List<Meals>,
    selectedItem: Meals?,
    onItemClicked: (Meals) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        AutoSizeText(
            text = stringResource(common.R.string.ob_meals_subtitle),
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 8.dp,
                    end = 16.dp
                )
                .fillMaxWidth(),
            color = OnBoardingTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            maxLines = 2,
            style = OnBoardingTheme.typography.body2,
        )

        Spacer(Modifier.weight(1f, true))

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Each item is compared with selectedItem, so at most one option is highlighted and
            // none when it is null. The callback acts only on true, and a false report is ignored,
            // so this list can change the choice but never clear it.
            items.forEach { item ->
                OnBoardingOptionCentered(
                    title = stringResource(item.titleRes),
                    selected = (selectedItem == item),
                    onSelect = { if (it) onItemClicked(item) }
                )
            }
        }

        Spacer(Modifier.weight(1f, true))

    }
}
