/*
 * Draws the profile settings screen in Compose: a scaffold whose top bar shows a save action only
 * when saving is allowed, an optional back-confirmation dialog, a scrolling list of settings cells
 * and a delete-data button. The composables hold no state of their own, because every value and
 * callback comes from the caller. The name row sends each keystroke through onNameChange, and
 * every other row reports a click through onItemClick. Row texts come from getItemValue, which
 * formats weight and height according to the user's unit system. A single FocusManager is shared
 * by the save action and the name field, so either one can dismiss the keyboard.
 */
package com.zenlevan.ui.settings.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.defaultTopBarProvider
import com.zenlevan.components.product.widgets.textActionButtonProvider
import com.zenlevan.components.product.widgets.button.ButtonWarning
import com.zenlevan.components.product.widgets.settings.CommonSettings
import com.zenlevan.components.product.widgets.settings.SettingsCellInput
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.core.models.Gender
import com.zenlevan.core.models.Units
import com.zenlevan.ui.settings.profile.dialogs.BackDialog
import com.zenlevan.user.model.User
import common.R
import kotlin.math.roundToInt
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_core.extention.toHumanDateFormat
import tech.torravel.fitapps_core.utils.ConvertUtils

@Composable
fun ProfileScreenComponent(
    user: User,
    items: List<ProfileItem>,
    planSettings: UserPlanSettingData?,
    progress: Boolean,
    canSave: Boolean,
    backDialogState: ProfileSettingsViewModel.BackDialogState,
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit,
    onDismiss: () -> Unit,
    onNameChange: (String) -> Unit,
    onItemClick: (ProfileItem) -> Unit,
    onDeleteClick: () -> Unit,
    onActionButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Read once here and passed down, so the save action and the name field's Done key both clear
    // the same focus.
    val focusManager = LocalFocusManager.current
    FitScaffold(
        fullScreenProgress = progress,
        backgroundColorProvider = { (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary },
        topBar = defaultTopBarProvider(
            title = stringResource(R.string.settings_profile),
            actionButton = if (canSave) {
                textActionButtonProvider(text = stringResource(R.string.action_save)) {
                    onActionButtonClick()
                    // Runs after the save callback, so the keyboard closes once the save has been
                    // requested.
                    focusManager.clearFocus()
                }
            } else {
                // With canSave false the top bar gets no action, so the save button is not shown
                // at all.
                null
            }
        )
    ) {
        // The dialog is composed only for VISIBLE, and any other state leaves it out; its three
        // callbacks are forwarded unchanged.
        if (backDialogState == ProfileSettingsViewModel.BackDialogState.VISIBLE) {
            BackDialog(
                onPositiveClick = onPositiveClick,
                onNegativeClick = onNegativeClick,
                onDismiss = onDismiss
            )
        }

        // The caller's modifier is applied to this column rather than the scaffold, and this
        // column supplies the vertical scroll for the settings and the bottom button together.
        Column(
            modifier = modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Settings(
                items = items,
                user = user,
                planSettings = planSettings,
                focusManager = focusManager,
                onItemClick = onItemClick,
                onNameChange = onNameChange
            )
            BottomButtons(
                onDeleteClick = onDeleteClick
            )
        }
    }
}

@Composable
private fun Settings(
    items: List<ProfileItem>,
    user: User,
    planSettings: UserPlanSettingData?,
    focusManager: FocusManager,
    onItemClick: (ProfileItem) -> Unit,
    onNameChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The list is built with scrollable = false because the surrounding Column already scrolls.
    CommonSettings(
        items = items,
        modifier = modifier,
        padding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
        scrollable = false,
    ) { item ->
        if (item == ProfileItem.NAME) {
            // NAME is the only row edited in place, bound directly to user.name. Every other row
            // shows a formatted value and reports a click.
            SettingsCellTextField(
                item = item,
                value = user.name,
                focusManager = focusManager,
                onValueChange = onNameChange,
            )
        } else {
            SettingsCellInput(
                title = stringResource(id = item.titleRes),
                value = getItemValue(user, planSettings, item),
            ) {
                onItemClick(item)
            }
        }
    }
}

@Composable
fun getItemValue(
    user: User,
    planSettings: UserPlanSettingData?,
    item: ProfileItem
): String? {
    // Returns null for any item not listed below, and also when the underlying value is missing.
    return when (item) {
        ProfileItem.DATE_OF_BIRTH -> user.birthday?.toHumanDateFormat()
        ProfileItem.HEIGHT -> getUserHeight(user.height, user.units)
        ProfileItem.CURRENT_WEIGHT -> getWeight(user.weight, user.units)
        // The target weight lives in planSettings, so a null planSettings or a missing
        // targetWeight gives null.
        ProfileItem.TARGET_WEIGHT -> getWeight(planSettings?.targetWeight, user.units)
        ProfileItem.UNITS -> stringResource(user.units.titleRes)
        // The step count is passed as the format argument, so a stepGoal of 1000 fills the
        // personal_details_steps template with 1000.
        ProfileItem.STEP_GOAL -> planSettings?.stepGoal?.let { stringResource(R.string.personal_details_steps, it) }
        else -> null
    }
}

@Composable
private fun getWeight(weight: Double?, units: Units): String? {
    // The number is shown through Double.toString with no conversion or rounding, so 55.5 prints
    // as "55.5" and 50.0 as "50.0". Only the unit label changes with units.
    return when (units) {
        Units.METRIC -> weight?.toString()?.let {
            stringResource(R.string.personal_details_kg, it)
        }

        Units.IMPERIAL -> weight?.toString()?.let {
            stringResource(R.string.personal_details_lb, it)
        }
    }
}

@Composable
private fun getUserHeight(height: Double?, units: Units): String? {
    return when (units) {
        Units.METRIC -> {
            // toInt truncates rather than rounds, so 165.9 is shown as 165.
            height?.toInt()?.let {
                stringResource(R.string.personal_details_cm, it)
            }
        }

        Units.IMPERIAL -> {
            // In imperial the stored height is rounded to whole inches first, so 69.6 becomes 70.
            // The pair returned by inchToFootInch then fills the feet and inches slots of
            // format_height_imperial.
            height?.let {
                ConvertUtils.inchToFootInch(it.roundToInt()).let { (feet, inches) ->
                    stringResource(
                        R.string.format_height_imperial,
                        feet,
                        inches
                    )
                }
            }
        }
    }
}

/**
 * The when has no else branch, so it must name every Units value; adding a unit system requires a
 * label here.
 */
val Units.titleRes: Int
    get() = when (this) {
        Units.METRIC -> R.string.units_metric
        Units.IMPERIAL -> R.string.units_imperial
    }

@Composable
private fun SettingsCellTextField(
    item: ProfileItem,
    value: String?,
    focusManager: FocusManager,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The name cell overrides the padding to start = 16.dp only and puts the text field into the
    // cell's end slot instead of a plain value.
    SettingsCellInput(
        modifier = modifier,
        title = stringResource(id = item.titleRes),
        paddingValues = PaddingValues(start = 16.dp),
        contentEnd = {
            NameInput(
                modifier = Modifier.weight(3f),
                value = value,
                focusManager = focusManager,
                onValueChange = onValueChange
            )
        }
    )
}

@Composable
private fun NameInput(
    value: String?, focusManager: FocusManager,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // A null name is shown as an empty field, and every edit is forwarded unfiltered. The Done key
    // only clears focus and does not save.
    TextField(
        modifier = modifier,
        value = value.orEmpty(),
        onValueChange = { changedValue -> onValueChange(changedValue) },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onDone = { focusManager.clearFocus() }
        ),
        colors = TextFieldDefaults.textFieldColors(
            backgroundColor = (LocalExtraColors.current as ExtraColorsImpl).backgroundMain,
            cursorColor = (LocalExtraColors.current as ExtraColorsImpl).primary,
            unfocusedIndicatorColor = Color.Transparent,
            focusedIndicatorColor = Color.Transparent
        ),
        singleLine = true,
        textStyle = MaterialTheme.typography.body1
            .copy(textAlign = TextAlign.End)
            .medium(),
        placeholder = { Placeholder() }
    )
}

@Composable
private fun Placeholder(modifier: Modifier = Modifier) {
    // fillMaxWidth with end alignment pushes the hint to the field's trailing edge, where typed
    // text appears.
    Text(
        text = stringResource(id = R.string.personal_details_enter),
        modifier = modifier.fillMaxWidth(),
        color = (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld,
        textAlign = TextAlign.End,
        style = MaterialTheme.typography.body1.medium(),
    )
}

@Composable
private fun BottomButtons(
    onDeleteClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        // Padding is stacked as 16.dp on both sides, then 12.dp on top, before the button fills
        // the remaining width.
        ButtonWarning(
            text = stringResource(id = R.string.settings_delete_data),
            onClick = onDeleteClick,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp)
                .fillMaxWidth()
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // The preview passes every ProfileItem, a hidden dialog and canSave = true so the save action
    // is visible. All callbacks do nothing.
    ProfileScreenComponent(
        user = User(
            name = "Lorem",
            gender = Gender.FEMALE,
            height = 165.0,
            weight = 55.5
        ),
        items = ProfileItem.entries,
        planSettings = UserPlanSettingData(
            stepGoal = 1000,
            targetWeight = 50.5
        ),
        progress = false,
        canSave = true,
        backDialogState = ProfileSettingsViewModel.BackDialogState.HIDDEN,
        onPositiveClick = {},
        onNegativeClick = {},
        onDismiss = {},
        onNameChange = {},
        onItemClick = {},
        onDeleteClick = {},
        onActionButtonClick = {}
    )
}
