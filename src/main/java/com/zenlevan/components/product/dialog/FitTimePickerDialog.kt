/*
 * Shows a modal time-picking dialog in the app's theme, where the user can switch between a clock
 * dial and keyboard entry and gets back the chosen hour and minute as a LocalTime.
 * FitTimePickerDialog builds one TimePickerState from the initial time and the device's 12/24-hour
 * setting. The dial and the text input both read and write that same state, so switching modes
 * keeps the edited time. FitTimePickerDialogContent lays out the title, the body and a button row
 * on a rounded surface. The colour helpers map the theme's extra colours and the Material 2
 * primary onto the Material 3 pickers.
 */
package com.zenlevan.components.product.dialog

import com.zenlevan.components.utils.extentions.semiBold
import androidx.compose.material.Text
import android.text.format.DateFormat
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Keyboard
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.material3.TimeInput
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerDefaults
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.lightColorScheme
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.utils.ImmutableHolder
import com.zenlevan.components.utils.rememberStateOf

import common.R

import java.time.LocalTime

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

import androidx.compose.material3.MaterialTheme as Material3Theme

/**
 * Wrapped in FitTheme so that LocalExtraColors and MaterialTheme.colors come from the app theme.
 * Only the hour and minute of initialTime seed the state, so 09:30:45 shows and returns as 09:30.
 * The dialog closes only through onConfirm or onCancel, because the shell ignores dismiss
 * requests.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun FitTimePickerDialog(
    initialTime: ImmutableHolder<LocalTime>,
    onConfirm: (LocalTime) -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
) = FitTheme {
    val context = LocalContext.current
    // Read once on first composition and kept, so a change to the system clock format while the
    // dialog is open does not switch the dial layout.
    val is24HourFormat = remember { DateFormat.is24HourFormat(context) }

    // Starts on the clock dial; the toggle button flips this value.
    var displayMode by rememberStateOf(DisplayMode.Picker)

    // The remembered state reads its initial values only when first created, so passing a
    // different initialTime to a later recomposition does not reset what the user has picked.
    val state = rememberTimePickerState(
        initialHour = initialTime.nonImmutableValue.hour,
        initialMinute = initialTime.nonImmutableValue.minute,
        is24Hour = is24HourFormat,
    )

    // In the button row, the toggle sits at the start and the weighted Spacer pushes Cancel and
    // Save to the end. The Save lambda is remembered per onConfirm and state, and it reads the
    // state at click time, so it reports the time currently shown in either mode.
    FitTimePickerDialogContent(
        title = { FitTimePickerTitle() },
        buttons = {
            DisplayModeToggleButton(
                displayMode = displayMode,
                onDisplayModeChange = { displayMode = it },
                modifier = Modifier
                    .padding(start = 12.dp)
                    .size(48.dp),
            )
            Spacer(Modifier.weight(1f))
            DialogButton(
                title = stringResource(R.string.action_cancel),
                buttonColor = MaterialTheme.colors.primary,
                onClick = onCancel,
            )
            DialogButton(
                title = stringResource(R.string.action_save).uppercase(),
                buttonColor = MaterialTheme.colors.primary,
                onClick = remember(onConfirm, state) { { onConfirm(state.toLocalTime()) } },
                modifier = Modifier.padding(end = 24.dp),
            )
        },
        modifier = modifier,
    ) {
        // Both modes use the same padding and base colours, so the crossfade swaps content without
        // shifting the layout.
        val localModifier = Modifier.padding(horizontal = 24.dp)
        val colors = rememberTimePickerColors()
        // Animates between the two composables whenever displayMode changes. Both are bound to the
        // one state, so an hour typed in input mode appears on the dial.
        Crossfade(
            targetState = displayMode,
            label = "timePickerModeAnim",
        ) { targetDisplayMode ->
            when (targetDisplayMode) {
                DisplayMode.Picker -> TimePicker(
                    state = state,
                    modifier = localModifier,
                    colors = colors,
                )

                // TimeInput is rendered inside a Material 3 theme whose primary is the Material 2
                // primary. Its selected field container is overridden to surfacePrimary instead of
                // the 35%-alpha primary that the dial uses.
                DisplayMode.Input -> TimeInputMaterial3ColorsProvider {
                    // This requires the provided extra colours to be an ExtraColorsImpl, since the
                    // cast throws for any other implementation. The same holds in every cast
                    // below.
                    val extraColors = LocalExtraColors.current as ExtraColorsImpl
                    TimeInput(
                        state = state,
                        modifier = localModifier,
                        colors = colors.copy(
                            timeSelectorSelectedContainerColor = extraColors.surfacePrimary,
                        ),
                    )
                }
            }
        }
    }
}

/**
 * Shows the icon of the mode the user would switch to: a keyboard while on the dial, a clock while
 * typing. A click sets the other DisplayMode value.
 */
@Composable
private fun DisplayModeToggleButton(
    displayMode: DisplayMode,
    onDisplayModeChange: (DisplayMode) -> Unit,
    modifier: Modifier = Modifier,
) {
    when (displayMode) {
        DisplayMode.Picker -> IconButton(
            onClick = { onDisplayModeChange(DisplayMode.Input) },
            modifier = modifier,
        ) {
            Icon(imageVector = Icons.Outlined.Keyboard, contentDescription = null)
        }

        DisplayMode.Input -> IconButton(
            onClick = { onDisplayModeChange(DisplayMode.Picker) },
            modifier = modifier,
        ) {
            Icon(imageVector = Icons.Outlined.Schedule, contentDescription = null)
        }
    }
}

/**
 * The dialog's title: "Select time" in semi-bold caption, 8dp before what follows it in the row.
 */
@Composable
private fun FitTimePickerTitle() {
    Text(
        text = stringResource(id = R.string.action_select_time),
        modifier = Modifier.padding(end = 8.dp),
        color = (LocalExtraColors.current as ExtraColorsImpl).textPrimary,
        style = MaterialTheme.typography.caption.semiBold(),
    )
}

/**
 * The generic shell puts the title in a start-aligned box (24dp sides, 24dp top, 20dp bottom) and
 * the content in a centred column. The buttons go in a right-aligned row with 8dp gaps and 8dp
 * bottom padding. The caller's modifier applies to the Surface.
 */
@Composable
private fun FitTimePickerDialogContent(
    title: @Composable () -> Unit,
    buttons: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The empty onDismissRequest means a back press or an outside tap does nothing, so the user
    // must pick Cancel or Save.
    Dialog(onDismissRequest = {}) {
        val extraColors = LocalExtraColors.current as ExtraColorsImpl
        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(28.dp),
            color = extraColors.surfacePrimary,
            tonalElevation = 6.dp,
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Box(
                    modifier = Modifier
                        .align(Alignment.Start)
                        .padding(horizontal = 24.dp)
                        .padding(top = 24.dp, bottom = 20.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    title()
                }

                content()

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    buttons()
                }
            }
        }
    }
}

// Maps the Material 2 primary color onto a Material 3 scheme for TimeInput.
@Composable
private fun TimeInputMaterial3ColorsProvider(timeInput: @Composable () -> Unit) {
    // Only primary is set, so every other colour role keeps the Material 3 light defaults.
    Material3Theme(
        colorScheme = lightColorScheme(
            primary = MaterialTheme.colors.primary,
        ),
        content = { timeInput() },
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun rememberTimePickerColors(): TimePickerColors {
    val extraColors = LocalExtraColors.current as ExtraColorsImpl

    // The selected dial number uses onPrimary over the primary-coloured selector. The selected
    // time field uses primary at alpha 0.35, so a fully opaque primary is drawn at 35% opacity.
    return TimePickerDefaults.colors(
        clockDialColor = extraColors.surfaceSecondary,
        clockDialSelectedContentColor = MaterialTheme.colors.onPrimary,
        clockDialUnselectedContentColor = extraColors.onSurfacePrimary,

        selectorColor = MaterialTheme.colors.primary,
        containerColor = extraColors.surfacePrimary,

        periodSelectorBorderColor = extraColors.borderSecondary,
        periodSelectorSelectedContainerColor = MaterialTheme.colors.primary,
        periodSelectorUnselectedContainerColor = extraColors.surfacePrimary,
        periodSelectorSelectedContentColor = MaterialTheme.colors.onPrimary,
        periodSelectorUnselectedContentColor = extraColors.onSurfacePrimary,

        timeSelectorSelectedContainerColor = MaterialTheme.colors.primary
            .copy(alpha = 0.35f),
        timeSelectorUnselectedContainerColor = extraColors.surfaceSecondary,
        timeSelectorSelectedContentColor = extraColors.onSurfacePrimary,
        timeSelectorUnselectedContentColor = extraColors.onSurfacePrimary,
    )
}

@ExperimentalMaterial3Api
private fun TimePickerState.toLocalTime(): LocalTime {
    // TimePickerState.hour is in the 0–23 range even when the dial shows 12-hour time, so 3 PM
    // yields LocalTime 15:00.
    return LocalTime.of(hour, minute)
}

/**
 * The preview seeds the dialog with 12:22, and its callbacks do nothing.
 */
@Preview
@Composable
private fun FitDatePickerDialogPreview() {
    FitTimePickerDialog(
        initialTime = ImmutableHolder(LocalTime.of(12, 22)),
        onConfirm = {},
        onCancel = {},
    )
}
