/*
 * Renders the meal plan settings screen: a scaffold whose top bar icon depends on where the screen
 * was opened from, holding a list with one settings cell per item. Clicks go back to the caller.
 * Every color is read from LocalExtraColors cast to ExtraColorsImpl, so the theme must provide
 * that implementation or the cast throws.
 */
package com.zenlevan.ui.meal_plan.settings.settings_options

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.defaultTopBarProvider
import com.zenlevan.components.product.widgets.settings.CommonSettings
import com.zenlevan.components.product.widgets.settings.SettingsCell

import common.R

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Stateless: the caller supplies the items and handles navigation, and onItemClick receives the
 * clicked item unchanged.
 */
@Composable
fun MealPlanSettingsScreen(
    items: List<MealPlanSettingItems>,
    fromSettings: Boolean?,
    onItemClick: (MealPlanSettingItems) -> Unit,
    modifier: Modifier = Modifier
) {
    val title = stringResource(R.string.diet_meal_plan)
    // fromSettings is nullable. Only true selects the back arrow, while false and null both show
    // the close icon.
    val navigationIcon =
        if (fromSettings == true) {
            painterResource(R.drawable.ic_back_arrow)
        } else {
            painterResource(R.drawable.ic_close)
        }
    // The background is passed as a lambda, so the composition local is read when the scaffold
    // invokes it.
    FitScaffold(
        backgroundColorProvider = { (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary },
        topBar = defaultTopBarProvider(title = title, closeIcon = navigationIcon)
    ) {
        // The caller's modifier sizes the list, not the scaffold.
        CommonSettings(
            modifier = modifier.fillMaxSize(),
            items = items,
            createItem = { item ->
                SettingsCell(
                    titleRes = item.titleRes,
                    iconRes = item.iconRes,
                    background = (LocalExtraColors.current as ExtraColorsImpl).backgroundMain,
                    iconTint = (LocalExtraColors.current as ExtraColorsImpl).primary,
                    iconSize = 26.dp,
                    iconBackground = (LocalExtraColors.current as ExtraColorsImpl).primary.copy(alpha = 0.2f),
                    onClick = {
                        onItemClick(item)
                    }
                )
            }
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun Preview() {
    // Previews every MealPlanSettingItems constant with fromSettings false, so the close icon
    // appears.
    MealPlanSettingsScreen(
        items = MealPlanSettingItems.values().toList(),
        fromSettings = false,
        onItemClick = {},
    )
}
