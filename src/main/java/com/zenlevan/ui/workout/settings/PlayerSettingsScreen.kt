/*
 * Builds the workout player settings screen, with audio toggles and a choice of automatic or
 * manual transitions for repetition and timed exercises. PlayerSettingsScreen gets a Hilt view
 * model, collects its StateFlows into Compose state and hands plain values plus view-model method
 * references to the stateless PlayerSettingsComponent. That component lays out AudioSettings,
 * TransitionsSettings and a Tip box in one scrolling column. User input travels back only through
 * callbacks, so a toggle or radio row changes on screen only after the view model emits a new
 * value. The fromSettings flag picks the header title and icon and is passed to the view model on
 * open and on close.
 */
package com.zenlevan.ui.workout.settings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.defaultTopBarProvider
import com.zenlevan.components.product.widgets.settings.SettingsCellWithToggle
import com.zenlevan.components.utils.extentions.annotatedStringResource
import com.zenlevan.components.utils.extentions.medium
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun PlayerSettingsScreen(
    fromSettings: Boolean,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // hiltViewModel ties the instance to the nearest ViewModelStoreOwner, so recomposition and
    // configuration changes reuse the same view model.
    val viewModel = hiltViewModel<PlayerSettingsViewModel>()

    // Drives FitScaffold's isLoading, so the loading state follows this flow for as long as the
    // screen is shown.
    val deletePrimaryLoading by viewModel.progress.collectAsState()

    // Each transition choice is a TransitionsState; TransitionsSelectBlock shows Automatic as the
    // first option and any other value as Manual.
    val selectedRepetition by viewModel.selectedRepetition.collectAsState()
    val selectedTimed by viewModel.selectedTimed.collectAsState()

    // Only the Boolean from isEnable() on each of these states reaches the UI, so the component
    // never depends on the state type itself.
    val instructionState by viewModel.instructionState.collectAsState()
    val motivationState by viewModel.motivationState.collectAsState()
    val tipsState by viewModel.tipsState.collectAsState()
    val repCountingState by viewModel.repCountingState.collectAsState()

    // Keyed on Unit, the effect runs once each time the screen enters composition and not on
    // recomposition.
    LaunchedEffect(Unit) { viewModel.sendScreenOpenEvent(fromSettings) }

    // Enabled with true, this catches every system back press while the screen is composed. The
    // view model is told about the close before onBack navigates away.
    BackHandler(true) {
        viewModel.userCloseScreen(fromSettings)

        onBack()
    }

    // All state is passed down as values and every change goes back as a callback, which lets the
    // preview at the end render this with fixed data.
    PlayerSettingsComponent(
        isProgress = deletePrimaryLoading,
        fromMenu = fromSettings,
        aSelectedRepetition = selectedRepetition,
        aSelectedTimed = selectedTimed,
        onRepetitionSelect = viewModel::onRepetitionSelect,
        onTimedSelect = viewModel::onTimedSelect,
        instructionsChecked = instructionState.isEnable(),
        onInstructionsChanged = viewModel::onInstructionChanged,
        tipChecked = tipsState.isEnable(),
        onTipChanged = viewModel::onTipsChanged,
        motivationsChecked = motivationState.isEnable(),
        onMotivationsChanged = viewModel::onMotivationsChanged,
        repCountingChecked = repCountingState.isEnable(),
        onRepCountingChanged = viewModel::onRepCountingChanged,
        modifier = modifier,
    )
}

@Composable
private fun PlayerSettingsComponent(
    isProgress: Boolean,
    fromMenu: Boolean,
    aSelectedRepetition: TransitionsState,
    aSelectedTimed: TransitionsState,
    onRepetitionSelect: (TransitionsState) -> Unit,
    onTimedSelect: (TransitionsState) -> Unit,
    instructionsChecked: Boolean,
    onInstructionsChanged: (Boolean) -> Unit,
    tipChecked: Boolean,
    onTipChanged: (Boolean) -> Unit,
    motivationsChecked: Boolean,
    onMotivationsChanged: (Boolean) -> Unit,
    repCountingChecked: Boolean,
    onRepCountingChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The top bar depends on fromMenu: true shows the settings title with a back arrow, false
    // shows the player title with a close icon.
    FitScaffold(
        isLoading = isProgress,
        topBar = defaultTopBarProvider(
            chevronText = stringResource(
                if (fromMenu) common.R.string.player_settings_header_title_settings
                else common.R.string.player_settings_header_title_player
            ),
            leftIcon = painterResource(
                if (fromMenu) {
                    common.R.drawable.ic_back_arrow
                } else common.R.drawable.ic_close
            )
        ),
        bottomBar = {},
    ) {
        // The caller's modifier applies to this inner column, not to the scaffold. verticalScroll
        // lets the three sections scroll when they are taller than the screen.
        Column(
            modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 16 dp horizontal inset is applied from outside, so AudioSettings itself sets no
            // side padding.
            AudioSettings(
                instructionsState = instructionsChecked,
                onInstructionsChange = onInstructionsChanged,
                tipsState = tipChecked,
                onTipsChange = onTipChanged,
                motivationsState = motivationsChecked,
                onMotivationsChange = onMotivationsChanged,
                repCountingState = repCountingChecked,
                onRepCountingChange = onRepCountingChanged,
                modifier = Modifier.padding(horizontal = 16.dp)
            )

            // Only the top gap and full width are set here; TransitionsSettings adds its own 16 dp
            // side padding to each child.
            TransitionsSettings(
                selectedRepetition = aSelectedRepetition,
                selectedTimed = aSelectedTimed,
                onRepetitionSelect = onRepetitionSelect,
                onTimedSelect = onTimedSelect,
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth()
            )

            // Modifier order matters here. The first padding acts as an outer margin, then clip
            // and background paint a rounded light-grey box, and the last padding insets the text
            // inside that box. Moving the background before the first padding would colour the
            // margin as well.
            Tip(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background((LocalExtraColors.current as ExtraColorsImpl).additionalLightGray)
                    .padding(
                        horizontal = 16.dp,
                        vertical = 12.dp
                    )
            )
        }
    }
}

/**
 * Four toggle rows share one rounded surface, with a divider between each pair and none after the
 * last. Each row gets its checked value and callback unchanged and keeps no local state.
 */
@Composable
private fun AudioSettings(
    instructionsState: Boolean,
    onInstructionsChange: (Boolean) -> Unit,
    tipsState: Boolean,
    onTipsChange: (Boolean) -> Unit,
    motivationsState: Boolean,
    onMotivationsChange: (Boolean) -> Unit,
    repCountingState: Boolean,
    onRepCountingChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Header(
            text = stringResource(common.R.string.player_settings_audio_title),
            modifier = Modifier.padding(top = 8.dp)
        )

        // Every colour lookup in this file casts LocalExtraColors.current to ExtraColorsImpl,
        // which throws ClassCastException if a different ExtraColors implementation is provided.
        Surface(
            modifier = Modifier.padding(top = 6.dp),
            shape = RoundedCornerShape(10.dp),
            color = (LocalExtraColors.current as ExtraColorsImpl).backgroundMain
        ) {
            Column(horizontalAlignment = Alignment.Start) {
                PlayerToggleSettingsCell(
                    title = stringResource(common.R.string.player_settings_audio_instruction_title),
                    subtitle = stringResource(common.R.string.player_settings_audio_instruction_subtitle),
                    checked = instructionsState,
                    onCheckedChange = onInstructionsChange
                )
                // startIndent leaves the first 16 dp of each divider undrawn, so it does not reach
                // the card's left edge.
                Divider(startIndent = 16.dp)

                PlayerToggleSettingsCell(
                    title = stringResource(common.R.string.player_settings_audio_tips_title),
                    subtitle = stringResource(common.R.string.player_settings_audio_tips_subtitle),
                    checked = tipsState,
                    onCheckedChange = onTipsChange
                )
                Divider(startIndent = 16.dp)

                PlayerToggleSettingsCell(
                    title = stringResource(common.R.string.player_settings_audio_motivations_title),
                    subtitle = stringResource(common.R.string.player_settings_audio_motivations_subtitle),
                    checked = motivationsState,
                    onCheckedChange = onMotivationsChange
                )
                Divider(startIndent = 16.dp)

                PlayerToggleSettingsCell(
                    title = stringResource(common.R.string.player_settings_audio_rep_title),
                    subtitle = stringResource(common.R.string.player_settings_audio_rep_subtitle),
                    checked = repCountingState,
                    onCheckedChange = onRepCountingChange
                )
            }
        }
    }
}

/**
 * Gives all four audio rows the same look: at least 80 dp tall, with a caption-style subtitle 4 dp
 * below the title, cut off after two lines.
 */
@Composable
private fun PlayerToggleSettingsCell(
    title: String,
    subtitle: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    SettingsCellWithToggle(
        modifier = modifier,
        title = title,
        checked = checked,
        onCheckedChange = onCheckedChange,
        subtitle = subtitle,
        minHeight = 80.dp,
        subtitleStyle = MaterialTheme.typography.caption,
        subtitleColor = (LocalExtraColors.current as ExtraColorsImpl).textCaptionOld,
        subtitlePadding = PaddingValues(top = 4.dp),
        subtitleMaxLines = 2
    )
}

/**
 * Shows a section header and then two radio blocks, repetition first and timed second. Each block
 * gets its own selected value and callback, so the two choices change independently.
 */
@Composable
private fun TransitionsSettings(
    selectedRepetition: TransitionsState,
    selectedTimed: TransitionsState,
    onRepetitionSelect: (TransitionsState) -> Unit,
    onTimedSelect: (TransitionsState) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        Header(
            text = stringResource(common.R.string.player_settings_transitions_title),
            modifier = Modifier.padding(start = 16.dp)
        )

        // The padding calls add up outside the surface: 6 dp below the header and 16 dp at each
        // side. The second block uses a 16 dp top gap to separate it from the first.
        TransitionsSelectBlock(
            title = stringResource(common.R.string.player_settings_transitions_repetition_title),
            selected = selectedRepetition,
            onSelect = onRepetitionSelect,
            modifier = Modifier.padding(top = 6.dp).padding(horizontal = 16.dp)
        )

        TransitionsSelectBlock(
            title = stringResource(common.R.string.player_settings_transitions_timed_title),
            selected = selectedTimed,
            onSelect = onTimedSelect,
            modifier = Modifier.padding(top = 16.dp).padding(horizontal = 16.dp)
        )
    }
}

/**
 * Shows a titled two-option radio group inside a rounded card. Its selection comes entirely from
 * the selected value.
 */
@Composable
private fun TransitionsSelectBlock(
    title: String,
    selected: TransitionsState,
    onSelect: (TransitionsState) -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(10.dp),
        color = (LocalExtraColors.current as ExtraColorsImpl).backgroundMain
    ) {
        Column(horizontalAlignment = Alignment.Start) {
            // Only Automatic selects the first row; any other value selects the second. One row is
            // therefore always marked, and a new TransitionsState value would show as Manual.
            val automaticSelected = selected == TransitionsState.Automatic

            Text(
                text = title,
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = 4.dp
                    ),
                style = MaterialTheme.typography.body1.medium()
            )

            RadioButtonWithText(
                text = stringResource(common.R.string.player_settings_transitions_automatic),
                selected = automaticSelected,
                modifier = Modifier
                    .selectable(
                        selected = automaticSelected,
                        role = Role.RadioButton,
                        onClick = remember(onSelect) {
                            {
                                // Tapping the row that is already selected still calls onSelect
                                // with the same value; this block does not filter out repeated
                                // taps.
                                onSelect(TransitionsState.Automatic)
                            }
                        }
                    )
                    .padding(top = 16.dp, bottom = 16.dp)
                    .padding(horizontal = 16.dp)
            )

            Divider(startIndent = 16.dp)

            RadioButtonWithText(
                text = stringResource(common.R.string.player_settings_transitions_manual),
                selected = !automaticSelected,
                modifier = Modifier
                    .selectable(
                        selected = !automaticSelected,
                        role = Role.RadioButton,
                        onClick = remember(onSelect) {
                            {
                                onSelect(TransitionsState.Manual)
                            }
                        }
                    )
                    .padding(top = 16.dp, bottom = 16.dp)
                    .padding(horizontal = 16.dp)
            )
        }
    }
}

/**
 * Draws a label with a radio button and handles no input itself. The text's weight(1f) fills the
 * free width, which pushes the button to the end of the row.
 */
@Composable
private fun RadioButtonWithText(
    text: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            modifier = Modifier.weight(1f).padding(end = 16.dp),
            style = MaterialTheme.typography.body1
        )
        // onClick = null makes the button display-only, so taps reach the parent selectable and a
        // tap is not handled twice.
        RadioButton(
            selected = selected,
            onClick = null,
            colors = RadioButtonDefaults.colors(
                selectedColor = (LocalExtraColors.current as ExtraColorsImpl).primary,
                unselectedColor = (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld
            )
        )
    }
}

/**
 * Section title for both groups, using medium-weight body2 in the secondary text colour; callers
 * supply the spacing.
 */
@Composable
private fun Header(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier,
        color = (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld,
        style = MaterialTheme.typography.body2.medium()
    )
}

/**
 * Shows a heading above an explanatory body; the box's background and padding come from the
 * caller's modifier.
 */
@Composable
private fun Tip(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(common.R.string.player_settings_tip_title),
            style = MaterialTheme.typography.body1.medium()
        )

        // annotatedStringResource returns an AnnotatedString, not a plain String. The copy sets a
        // 14 sp line height in place of the caption style's own.
        Text(
            text = annotatedStringResource(common.R.string.player_settings_tip_body),
            modifier = Modifier.padding(top = 6.dp),
            color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
            style = MaterialTheme.typography.caption.copy(lineHeight = 14.sp)
        )
    }
}

/**
 * Calls the stateless component directly with fixed values and empty callbacks, so the preview
 * needs neither Hilt nor the view model.
 */
@Preview
@Composable
private fun PlayerSettingsScreenPreview() {
    PlayerSettingsComponent(
        isProgress = false,
        fromMenu = false,
        aSelectedRepetition = TransitionsState.Automatic,
        aSelectedTimed = TransitionsState.Automatic,
        onRepetitionSelect = {},
        onTimedSelect = {},
        instructionsChecked = true,
        onInstructionsChanged = {},
        tipChecked = true,
        onTipChanged = {},
        motivationsChecked = true,
        onMotivationsChanged = {},
        repCountingChecked = true,
        onRepCountingChanged = {}
    )
}
