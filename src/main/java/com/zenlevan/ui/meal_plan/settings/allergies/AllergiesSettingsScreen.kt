/*
 * Renders the meal-plan allergies settings page: a scaffold with a back-arrow top bar, one row per
 * allergen with its picture and a switch, and a full-screen progress overlay while progress is
 * true. The caller owns the selection as a mutable set of allergen slugs, which each switch edits
 * in place before it hands a list snapshot to onCheckedChange. The save action in the top bar
 * forwards to onActionButtonClick and is offered only while the caller reports hasChanges.
 */
package com.zenlevan.ui.meal_plan.settings.allergies

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.rememberAsyncImagePainter
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.backgroundMain
import com.zenlevan.components.product.backgroundSecondary
import com.zenlevan.components.product.defaultTopBarProvider
import com.zenlevan.components.product.widgets.FitSwitch
import com.zenlevan.components.product.widgets.textActionButtonProvider
import com.zenlevan.components.product.widgets.settings.CommonSettingsBlock
import com.zenlevan.components.product.widgets.settings.SettingsCell
import common.R
import tech.torravel.fitapps_meal_planner.domain.model.Allergen

@Composable
fun AllergiesSettingsScreen(
    allergens: List<Allergen>,
    currentAllergies: MutableSet<String>,
    progress: Boolean,
    hasChanges: Boolean,
    onActionButtonClick: () -> Unit,
    onCheckedChange: (List<String>) -> Unit,
    modifier: Modifier = Modifier
) {
    // With no changes the button is null, so the top bar shows no save action; this screen never
    // computes hasChanges itself.
    val actionButton = if (hasChanges) textActionButtonProvider(
        text = stringResource(R.string.action_save),
        onClick = onActionButtonClick
    ) else null
    val topBarProvider = defaultTopBarProvider(
        title = stringResource(R.string.settigns_meal_plan_allergies),
        closeIcon = painterResource(R.drawable.ic_back_arrow),
        actionButton = actionButton
    )
    // The same secondary colour is used behind the scaffold and the settings block, so gaps
    // between cells do not show a different colour.
    FitScaffold(
        topBar = topBarProvider,
        fullScreenProgress = progress,
        backgroundColorProvider = { MaterialTheme.colors.backgroundSecondary }
    ) {
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Selection is tested by slug, not by display name, so allergens sharing a slug switch
            // on and off together.
            CommonSettingsBlock(
                items = allergens,
                modifier = Modifier.background(MaterialTheme.colors.backgroundSecondary),
                createItem = { allergen ->
                    val isSelected = currentAllergies.contains(allergen.slug)
                    SettingsCell(
                        title = allergen.name.replaceFirstChar { char -> char.uppercase() },
                        background = MaterialTheme.colors.backgroundMain,
                        icon = rememberAsyncImagePainter(allergen.preview),
                        iconSize = 28.dp,
                        // The allergen picture is shown in its own colours.
                        iconTint = Color.Unspecified,
                        contentEnd = {
                            // Toggles the allergen based on the state captured when the switch was composed
                            val currentAction = remember(isSelected, currentAllergies, allergen, onCheckedChange) {
                                { _: Boolean ->
                                    if (!isSelected) {
                                        // The Boolean passed by the switch is ignored; whether to
                                        // add or remove comes from isSelected at composition time.
                                        currentAllergies.add(allergen.slug)
                                    } else {
                                        currentAllergies.remove(allergen.slug)
                                    }
                                    // toList copies the set, so the callback gets a fixed snapshot
                                    // that later edits to currentAllergies do not change.
                                    onCheckedChange.invoke(currentAllergies.toList())
                                }
                            }
                            FitSwitch(
                                checked = isSelected,
                                onCheckedChange = currentAction
                            )
                        }
                    )
                }
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    val allergens = listOf(
        Allergen(
            slug = "cows_milk",
            name = "Cow's milk",
            preview = "https://media.example/allergens/Milk.png"
        ),
        Allergen(
            slug = "lactose",
            name = "Lactose",
            preview = "https://media.example/allergens/Lactose.png"
        )
    )
    // mutableSetOf keeps insertion order: switching on cows_milk here sends ["lactose",
    // "cows_milk"], while switching off lactose sends an empty list.
    val currentAllergies = mutableSetOf<String>("lactose")
    AllergiesSettingsScreen(
        allergens = allergens,
        currentAllergies = currentAllergies,
        hasChanges = true,
        progress = false,
        onActionButtonClick = {

        },
        onCheckedChange = {

        },
    )
}
