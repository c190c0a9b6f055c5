/*
 * Renders a settings screen where the user types a calorie goal, with a validation message, a hint
 * and a save action in the top bar. All state comes from the caller, which passes in the current
 * text, whether saving is allowed, a progress flag and a CalorieGoalRestriction. It gets edits
 * back through setCurrentValue and save requests through saveCalorieGoal. Each keystroke flows
 * from CalorieInput up to setCurrentValue and returns as the next currentValue. The same
 * FocusManager is passed down so that both the save button and the keyboard Done action clear
 * focus.
 */
package com.zenlevan.ui.meal_plan.settings.calorie_goal

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.ExtraTypographyImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.defaultTopBarProvider
import com.zenlevan.components.product.widgets.textActionButtonProvider
import com.zenlevan.components.utils.extentions.medium
import common.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography

@Composable
fun CalorieGoalScreen(
    currentValue: String,
    canSaveValue: Boolean,
    progress: Boolean,
    calorieGoalRestriction: CalorieGoalRestriction,
    focusManager: FocusManager,
    saveCalorieGoal: () -> Unit,
    setCurrentValue: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // When canSaveValue is false, actionButton is null, so the top bar gets no action button and
    // the screen offers no way to save.
    val actionButton = if (canSaveValue) {
        val saveText = stringResource(R.string.action_save)
        // The lambda is remembered with focusManager and saveCalorieGoal as keys, so it is rebuilt
        // only when one of them changes. Focus is cleared before saveCalorieGoal runs, so the text
        // field is no longer focused when saving starts.
        val onSave = remember(focusManager, saveCalorieGoal) {
            {
                focusManager.clearFocus()
                saveCalorieGoal()
            }
        }
        textActionButtonProvider(text = saveText, onClick = onSave)
    } else null
    val topBar = defaultTopBarProvider(
        title = stringResource(R.string.settigns_meal_plan_goal),
        closeIcon = painterResource(R.drawable.ic_back_arrow),
        actionButton = actionButton,
    )
    // The casts to ExtraColorsImpl and ExtraTypographyImpl in this file require the theme to
    // supply those implementations. Any other type makes the cast throw a ClassCastException.
    FitScaffold(
        fullScreenProgress = progress,
        backgroundColorProvider = { (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary },
        topBar = topBar,
    ) {
        Column(modifier.fillMaxSize().padding(horizontal = 16.dp)) {
            Column(
                modifier = Modifier.background(
                    color = MaterialTheme.colors.background,
                    shape = RoundedCornerShape(10.dp),
                ).fillMaxWidth().padding(horizontal = 16.dp),
            ) {
                // Only the Error subtype counts as an error, so Ok or any other restriction hides
                // the message.
                val hasError = calorieGoalRestriction is CalorieGoalRestriction.Error
                CalorieInputLayout(
                    currentValue = currentValue,
                    hasError = hasError,
                    focusManager = focusManager,
                    setCurrentValue = setCurrentValue,
                )
                // The message slides in and out as hasError changes, instead of appearing and
                // disappearing at once.
                AnimatedVisibility(visible = hasError) {
                    Error(calorieGoalRestriction = calorieGoalRestriction)
                }
            }
            Hint()
        }
    }
}

@Composable
private fun CalorieInputLayout(
    currentValue: String,
    hasError: Boolean,
    focusManager: FocusManager,
    setCurrentValue: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Exactly one of the two run blocks adds bottom padding. With an error, the row gets 16 dp on
    // top and 4 dp below, and the message adds its own 4 dp under it. Without an error, the row
    // gets 16 dp on top and 16 dp below.
    Row(
        modifier = modifier
            .padding(top = 16.dp)
            .run {
                if (hasError) padding(bottom = 4.dp) else this
            }
            .run {
                if (hasError.not()) padding(bottom = 16.dp) else this
            }
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.meal_plan_calorie_goal),
            style = (LocalExtraTypography.current as ExtraTypographyImpl).body3
                .copy(lineHeight = 24.sp),
        )
        // This inner row fills the width the label leaves free and pushes the field and the unit
        // text to the right edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CalorieInput(
                currentValue = currentValue,
                setCurrentValue = setCurrentValue,
                focusManager = focusManager,
            )
            Text(
                text = stringResource(R.string.units_title_kcal),
                style = MaterialTheme.typography.body1
                    .copy(lineHeight = 24.sp)
                    .medium(),
            )
        }
    }
}

@Composable
private fun CalorieInput(
    currentValue: String,
    setCurrentValue: (String) -> Unit,
    focusManager: FocusManager,
    modifier: Modifier = Modifier,
) {
    val focusRequester = remember { FocusRequester() }
    // The value is rebuilt on every composition with the caret after the last character. For
    // example, "2000" gives TextRange(4). Any caret position or selection the user makes is
    // replaced when the screen recomposes.
    val textFieldValue = TextFieldValue(currentValue, TextRange(currentValue.length))
    val keyboardActions = remember(focusManager) { KeyboardActions(onDone = { focusManager.clearFocus() }) }
    val keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Number,
        imeAction = ImeAction.Done,
    )
    val textStyle = LocalTextStyle.current
        .copy(textAlign = TextAlign.End)
        .medium()
    // Only it.text is passed upward and the selection is dropped. KeyboardType.Number just picks
    // the keyboard, and nothing here filters the text, so whatever is typed reaches
    // setCurrentValue. The width is at least 1 dp and has no upper bound.
    BasicTextField(
        value = textFieldValue,
        onValueChange = remember(setCurrentValue) { { setCurrentValue(it.text) } },
        modifier = modifier
            .focusRequester(focusRequester)
            .padding(horizontal = 4.dp)
            .widthIn(min = 1.dp, max = Dp.Infinity),
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
    )
    // Keyed on Unit, this effect runs once when CalorieInput enters composition. Focus is
    // requested when the field first appears, not on later recompositions.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

/**
 * Draws nothing unless the restriction is Error. The type check also lets the code read message, a
 * string resource id, from that subtype.
 */
@Composable
private fun Error(
    calorieGoalRestriction: CalorieGoalRestriction,
    modifier: Modifier = Modifier,
) {
    if (calorieGoalRestriction is CalorieGoalRestriction.Error) {
        Text(
            text = stringResource(calorieGoalRestriction.message),
            modifier = modifier.padding(bottom = 4.dp),
            color = MaterialTheme.colors.error,
            style = MaterialTheme.typography.caption,
        )
    }
}

/**
 * Shows a caption below the card. Its 16 dp start padding matches the card's inner padding, so the
 * hint lines up with the label inside the card.
 */
@Composable
private fun Hint(
    modifier: Modifier = Modifier,
) {
    Text(
        text = stringResource(R.string.meal_plan_calorie_goal_description),
        modifier = modifier.padding(
            start = 16.dp,
            top = 8.dp,
        ),
        color = (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld,
        style = MaterialTheme.typography.caption,
    )
}

/**
 * Previews the screen with "2000" entered, saving allowed, an Ok restriction and callbacks that do
 * nothing.
 */
private
@Preview
@Composable
fun Preview() {
    val focusManager = LocalFocusManager.current
    val calorieGoalRestriction = CalorieGoalRestriction.Ok()
    val onSave = remember { { } }
    val setCurrentValue = remember { { _: String -> } }
    CalorieGoalScreen(
        currentValue = "2000",
        canSaveValue = true,
        progress = false,
        calorieGoalRestriction = calorieGoalRestriction,
        focusManager = focusManager,
        saveCalorieGoal = onSave,
        setCurrentValue = setCurrentValue,
    )
}
