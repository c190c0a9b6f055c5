/*
 * Renders a meal-plan settings screen with one on/off switch per meal type, driven entirely by the
 * state and callbacks passed in. The scaffold shows a full-screen progress indicator while
 * progress is true. Its top bar has a save action only when hasChanges is true, and that action is
 * enabled only when isValidData is true. Inside, a warning tooltip animates in while the data is
 * invalid, each MealInfo gets a switch cell, and a reset button animates in while the settings are
 * not the defaults. Toggling a switch changes nothing locally: the caller must handle
 * onCheckedChange and pass back an updated meals list.
 */
package com.zenlevan.ui.meal_plan.settings.meals

import com.zenlevan.components.product.widgets.Tooltip
import com.zenlevan.components.utils.extentions.annotatedStringResource
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.defaultTopBarProvider
import com.zenlevan.components.product.widgets.FitSwitch
import com.zenlevan.components.product.widgets.textActionButtonProvider
import com.zenlevan.components.product.widgets.button.ButtonSecondarySmall
import com.zenlevan.components.product.widgets.settings.CommonSettingsBlock
import com.zenlevan.components.product.widgets.settings.SettingsCell
import com.zenlevan.domain.model.meal_planer.MealType

import tech.torravel.fitapps_compose_material2.theme.extra.backgroundMain
import tech.torravel.fitapps_compose_material2.theme.extra.backgroundSecondary

@Composable
fun MealSettingsScreen(
    meals: List<MealSettingsViewModel.MealInfo>,
    isValidData: Boolean,
    isDefaultSettings: Boolean,
    progress: Boolean,
    hasChanges: Boolean,
    onActionButtonClick: () -> Unit,
    onCheckedChange: (MealType, Boolean) -> Unit,
    onResetCLick: () -> Unit,
    modifier: Modifier = Modifier
) {
    FitScaffold(
        fullScreenProgress = progress,
        backgroundColorProvider = { MaterialTheme.colors.backgroundSecondary },
        topBar = defaultTopBarProvider(
            title = stringResource(common.R.string.settigns_meal_plan_meals),
            closeIcon = painterResource(id = common.R.drawable.ic_back_arrow),
            actionButton = if (hasChanges) textActionButtonProvider(
                text = stringResource(id = common.R.string.action_save),
                enabled = isValidData,
                onClick = onActionButtonClick
            ) else null
        )
    ) {

    // The caller's modifier is applied to this Column only; the settings block and reset button
    // build their own modifiers from Modifier.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The same isValidData flag that hides this warning also enables the save action, so the
        // warning shows exactly while saving is disabled.
        AnimatedVisibility(visible = !isValidData) {
            Tooltip(
                emoji = stringResource(common.R.string.emoji_alert),
                message = annotatedStringResource(common.R.string.meal_settings_message),
            )
        }
        CommonSettingsBlock(
            items = meals,
            modifier = Modifier.padding(top = 0.dp).background(MaterialTheme.colors.backgroundSecondary),
            createItem = { mealInfo ->
                val mealType = mealInfo.mealType
                val checked = mealInfo.isChecked

                SettingsCell(
                    title = mealInfo.mealType.localizedName,
                    background = MaterialTheme.colors.backgroundMain,
                    contentEnd = {
                        FitSwitch(
                            checked = checked,
                            onCheckedChange = remember(onCheckedChange, mealType, checked) {
                                {
                                    onCheckedChange(mealType, !checked)
                                }
                            }
                        )
                    }
                )
            }
        )
        // The reset button is hidden while the settings already match the defaults.
        AnimatedVisibility(visible = !isDefaultSettings) {
            ButtonSecondarySmall(
                text = stringResource(common.R.string.meal_settings_reset),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 24.dp),
                onClick = onResetCLick
            )
        }
    }}
}

@Preview
@Composable
private fun Preview() {
    val mealInfo = MealSettingsViewModel.MealInfo(
        mealType = MealType("breakfast", "Завтрак", type = MealType.Type.FULL),
        isChecked = true
    )
    // The list repeats the same mealInfo object, so the preview shows three rows, two checked and
    // one unchecked.
    val meals =
        listOf(mealInfo, mealInfo.copy(isChecked = false), mealInfo)
    // With hasChanges and isValidData both true, the preview shows an enabled save action and
    // hides the tooltip. Because isDefaultSettings is true, the reset button is hidden too.
    MealSettingsScreen(
        meals = meals,
        isValidData = true,
        isDefaultSettings = true,
        progress = false,
        hasChanges = true,
        onActionButtonClick = remember {
            {}
        },
        onCheckedChange = remember {
            { _, _ -> }
        },
        onResetCLick = remember {
            { }
        },
    )
}
