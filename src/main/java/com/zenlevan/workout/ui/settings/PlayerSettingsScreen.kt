/*
 * Builds the player settings screen, which has four audio toggles and two radio groups that choose
 * automatic or manual transitions, one for repetition exercises and one for timed exercises.
 * PlayerSettingsScreen gets a Hilt view model, collects its state flows and passes plain values
 * plus view model method references down to the stateless PlayerSettingsComponent, which lays out
 * the sections. A user change goes up through a callback to the view model, and the screen
 * recomposes when the matching flow emits. The fromSettings flag picks the title and close icon
 * and is also passed to the analytics calls. Every themed color comes from casting
 * LocalExtraColors to ExtraColorsImpl, so any other provided implementation makes that cast throw.
 */
package com.zenlevan.workout.ui.settings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.defaultTopBarProvider
import com.zenlevan.components.product.widgets.settings.SettingsCellWithToggle
import com.zenlevan.components.utils.extentions.annotatedStringResource
import com.zenlevan.components.utils.extentions.medium
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Holds the screen's state. It owns the view model, sends the open and close events, and turns the
 * view model's flows into arguments for PlayerSettingsComponent.
 */
@Composable
fun PlayerSettingsScreen(
    fromSettings: Boolean,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // hiltViewModel scopes the instance to the nearest ViewModelStoreOwner, so recomposition keeps
    // the same view model and its state.
    val viewModel: PlayerSettingsViewModel = hiltViewModel()
    // collectAsState is called without an initial value, which in Kotlin requires a StateFlow, so
    // each of these values starts from the flow's current value and recomposes the screen on each
    // emission.
    val progress by viewModel.progress.collectAsState()
    val selectedRepetition by viewModel.selectedRepetition.collectAsState()
    val selectedTimed by viewModel.selectedTimed.collectAsState()
    // Only the isEnable property of the four audio states is read below; nothing else in these
    // state objects reaches the UI.
    val instructionState by viewModel.instructionState.collectAsState()
    val motivationState by viewModel.motivationState.collectAsState()
    val tipsState by viewModel.tipsState.collectAsState()
    val repCountingState by viewModel.repCountingState.collectAsState()

    // Analytic Events
    LaunchedEffect(Unit) {
        // A LaunchedEffect keyed on Unit runs once each time this composable enters the
        // composition, not on recomposition, so the open event repeats only if the screen is
        // removed and composed again.
        viewModel.sendScreenOpenEvent(fromSettings)
    }
    // BackHandler is enabled by default and takes the system back gesture while the screen is
    // composed. The close event is sent before onBack so it is recorded before navigation runs.
    BackHandler {
        viewModel.userCloseScreen(fromSettings)
        onBack()
    }

    // All the state is resolved above, so the component gets only values and callbacks. This lets
    // the preview at the end render it without a view model.
    PlayerSettingsComponent(
        progress = progress,
        fromSettings = fromSettings,

        selectedRepetition = selectedRepetition,
        selectedTimed = selectedTimed,
        onRepetitionSelect = viewModel::onRepetitionSelect,
        onTimedSelect = viewModel::onTimedSelect,

        instructionsEnabled = instructionState.isEnable,
        onInstructionsChange = viewModel::onInstructionChanged,
        tipsEnabled = tipsState.isEnable,
        onTipsChange = viewModel::onTipsChanged,
        motivationsEnabled = motivationState.isEnable,
        onMotivationsChange = viewModel::onMotivationsChanged,
        repCountingEnabled = repCountingState.isEnable,
        onRepCountingChange = viewModel::onRepCountingChanged,

        modifier = modifier,
    )
}

/**
 * Lays out the screen from values and callbacks alone. It keeps no state and only passes each
 * callback to the section that shows the matching control.
 */
@Composable
private fun PlayerSettingsComponent(
    progress: Boolean,
    fromSettings: Boolean,

    selectedRepetition: TransitionsState,
    selectedTimed: TransitionsState,
    onRepetitionSelect: (TransitionsState) -> Unit,
    onTimedSelect: (TransitionsState) -> Unit,

    instructionsEnabled: Boolean,
    onInstructionsChange: (Boolean) -> Unit,
    tipsEnabled: Boolean,
    onTipsChange: (Boolean) -> Unit,
    motivationsEnabled: Boolean,
    onMotivationsChange: (Boolean) -> Unit,
    repCountingEnabled: Boolean,
    onRepCountingChange: (Boolean) -> Unit,

    modifier: Modifier = Modifier,
) {
    // FitScaffold shows a full-screen progress indicator while progress is true. Opened from
    // settings, the screen shows the settings title with a back arrow; otherwise it shows the
    // player title with a close icon.
    FitScaffold(
        fullScreenProgress = progress,
        topBar = defaultTopBarProvider(
            title = stringResource(
                if (fromSettings) common.R.string.player_settings_header_title_settings
                else common.R.string.player_settings_header_title_player
            ),
            closeIcon = painterResource(
                if (fromSettings) common.R.drawable.ic_back_arrow
                else common.R.drawable.ic_close
            ),
        ),
    ) {
        // The caller's modifier goes on this scrolling column, not on the scaffold. In the Tip
        // modifier below, the order matters: the outer 16dp padding sets the margin, the clip then
        // rounds the gray background, and the inner padding insets the text inside that
        // background.
        Column(
            modifier = modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Audio
            AudioSettings(
                instructionsState = instructionsEnabled,
                onInstructionsChange = onInstructionsChange,
                tipsState = tipsEnabled,
                onTipsChange = onTipsChange,
                motivationsState = motivationsEnabled,
                onMotivationsChange = onMotivationsChange,
                repCountingState = repCountingEnabled,
                onRepCountingChange = onRepCountingChange,
                modifier = Modifier.padding(horizontal = 16.dp),
            )

            // Transitions
            TransitionsSettings(
                selectedRepetition = selectedRepetition,
                selectedTimed = selectedTimed,
                onRepetitionSelect = onRepetitionSelect,
                onTimedSelect = onTimedSelect,
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth(),
            )

            // Tip
            Tip(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background((LocalExtraColors.current as ExtraColorsImpl).additionalLightGray)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            )
        }
    }
}

/**
 * Draws the audio section as a header above one rounded surface that holds four toggle cells. Each
 * cell shows its Boolean as given and passes the toggle result unchanged to its own callback.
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
        horizontalAlignment = Alignment.Start,
    ) {
        // The header gets 8dp of top padding here; the transitions header below gets start padding
        // instead, because this whole column is already inset by its caller.
        Header(
            text = stringResource(common.R.string.player_settings_audio_title),
            modifier = Modifier.padding(top = 8.dp),
        )

        // Surface clips its content to the 10dp rounded shape, so the cells and dividers inside
        // follow the rounded corners.
        Surface(
            modifier = Modifier.padding(top = 6.dp),
            shape = RoundedCornerShape(10.dp),
            color = (LocalExtraColors.current as ExtraColorsImpl).backgroundMain,
        ) {
            Column(
                horizontalAlignment = Alignment.Start,
            ) {
                // The four cells have the same shape and differ only in their string resources,
                // value and callback, so adding a setting means adding a divider and a cell in the
                // same pattern.
                PlayerToggleSettingsCell(
                    title = stringResource(common.R.string.player_settings_audio_instruction_title),
                    subTitle = stringResource(common.R.string.player_settings_audio_instruction_subtitle),
                    checkedState = instructionsState,
                    onCheckChange = onInstructionsChange,
                )

                // The divider is indented 16dp from the start and runs to the end edge, so the
                // left edge of the surface stays unbroken between rows.
                Divider(startIndent = 16.dp)

                PlayerToggleSettingsCell(
                    title = stringResource(common.R.string.player_settings_audio_tips_title),
                    subTitle = stringResource(common.R.string.player_settings_audio_tips_subtitle),
                    checkedState = tipsState,
                    onCheckChange = onTipsChange,
                )

                Divider(startIndent = 16.dp)

                PlayerToggleSettingsCell(
                    title = stringResource(common.R.string.player_settings_audio_motivations_title),
                    subTitle = stringResource(common.R.string.player_settings_audio_motivations_subtitle),
                    checkedState = motivationsState,
                    onCheckChange = onMotivationsChange,
                )

                Divider(startIndent = 16.dp)

                PlayerToggleSettingsCell(
                    title = stringResource(common.R.string.player_settings_audio_rep_title),
                    subTitle = stringResource(common.R.string.player_settings_audio_rep_subtitle),
                    checkedState = repCountingState,
                    onCheckChange = onRepCountingChange,
                )
            }
        }
    }
}

/**
 * Wraps SettingsCellWithToggle with one fixed subtitle style: caption typography, a caption color,
 * 4dp above the subtitle and at most two lines, so every audio row looks the same.
 */
@Composable
private fun PlayerToggleSettingsCell(
    title: String,
    subTitle: String,
    checkedState: Boolean,
    onCheckChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {

    SettingsCellWithToggle(
        title = title,
        checkedState = checkedState,
        onCheckedChange = onCheckChange,
        modifier = modifier,

        subTitle = subTitle,
        subTitleStyle = MaterialTheme.typography.caption,
        subTitleColor = (LocalExtraColors.current as ExtraColorsImpl).textCaptionOld,
        subTitlePadding = PaddingValues(top = 4.dp),
        maxSubtitleLines = 2,
    )
}

/**
 * Stacks a header and two selection blocks, repetition then timed. Each block gets its own state
 * and callback, so a change in one never changes the other.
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
        horizontalAlignment = Alignment.Start,
    ) {
        Header(
            text = stringResource(common.R.string.player_settings_transitions_title),
            modifier = Modifier.padding(start = 16.dp),
        )

        // The block gets 6dp of top padding because it follows the header directly.
        TransitionsSelectBlock(
            titleText = stringResource(common.R.string.player_settings_transitions_repetition_title),
            selected = selectedRepetition,
            onSelect = onRepetitionSelect,
            modifier = Modifier
                .padding(top = 6.dp)
                .padding(horizontal = 16.dp),
        )

        // The larger 16dp top padding separates the second block from the first.
        TransitionsSelectBlock(
            titleText = stringResource(common.R.string.player_settings_transitions_timed_title),
            selected = selectedTimed,
            onSelect = onTimedSelect,
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
        )
    }
}

/**
 * Shows a two-choice radio group for one TransitionsState. isAutomatic is the only test, so any
 * value other than Automatic selects the Manual row. For example, selected = Manual gives
 * isAutomatic = false, so the second row is marked and the first is not.
 */
@Composable
private fun TransitionsSelectBlock(
    titleText: String,
    selected: TransitionsState,
    onSelect: (TransitionsState) -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(10.dp),
        color = (LocalExtraColors.current as ExtraColorsImpl).backgroundMain,
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
        ) {
            val isAutomatic = selected == TransitionsState.Automatic

            Text(
                text = titleText,
                style = MaterialTheme.typography.body1.medium(),
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 4.dp),
            )

            // The whole row is the click target through selectable, and the padding comes after
            // it, so the padded area can be tapped too. Tapping the row that is already selected
            // still calls onSelect with the same value.
            RadioButtonWithText(
                stringResource(common.R.string.player_settings_transitions_automatic),
                isAutomatic,
                modifier = Modifier
                    .selectable(
                        selected = isAutomatic,
                        onClick = { onSelect(TransitionsState.Automatic) },
                        role = Role.RadioButton,
                    )
                    .padding(top = 16.dp, bottom = 16.dp)
                    .padding(horizontal = 16.dp),
            )

            Divider(startIndent = 16.dp)

            // Mirrors the row above with the negated flag, so exactly one of the two rows is
            // always marked as selected.
            RadioButtonWithText(
                stringResource(common.R.string.player_settings_transitions_manual),
                !isAutomatic,
                modifier = Modifier
                    .selectable(
                        selected = !isAutomatic,
                        onClick = { onSelect(TransitionsState.Manual) },
                        role = Role.RadioButton,
                    )
                    .padding(top = 16.dp, bottom = 16.dp)
                    .padding(horizontal = 16.dp),
            )
        }
    }
}

/**
 * Displays one option only and handles no clicks itself. The caller adds selection behavior
 * through the modifier. The text's weight of 1f fills the free width and pushes the radio button
 * to the end.
 */
@Composable
private fun RadioButtonWithText(text: String, selected: Boolean, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.body1,
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp),
        )

        // onClick is null, so the radio button is not a separate click target and the row's
        // selectable modifier handles the tap and its accessibility role.
        RadioButton(
            selected = selected,
            onClick = null,
            colors = RadioButtonDefaults.colors(
                selectedColor = (LocalExtraColors.current as ExtraColorsImpl).primary,
                unselectedColor = (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld,
            ),
        )
    }
}

/**
 * Draws a section title in medium-weight body2 with the secondary text color, used for the audio
 * and transitions headers.
 */
@Composable
private fun Header(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier,
        style = MaterialTheme.typography.body2.medium(),
        color = (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld,
    )
}

/**
 * Draws the tip card's text only. The card's background, corner rounding and padding come from the
 * modifier passed in by PlayerSettingsComponent.
 */
@Composable
private fun Tip(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(common.R.string.player_settings_tip_title),
            style = MaterialTheme.typography.body1.medium(),
        )

        // annotatedStringResource keeps the string resource's styling. The caption style's line
        // height is overridden to 14sp.
        Text(
            text = annotatedStringResource(common.R.string.player_settings_tip_body),
            style = MaterialTheme.typography.caption.copy(lineHeight = 14.sp),
            color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
            modifier = Modifier.padding(top = 6.dp),
        )
    }
}

/**
 * Renders the component with every toggle on, both transitions set to Automatic, progress off and
 * no-op callbacks, so the preview needs no view model or injection.
 */
@Preview
@Composable
private fun PlayerSettingsScreenPreview() {
    PlayerSettingsComponent(
        progress = false,
        fromSettings = false,

        selectedRepetition = TransitionsState.Automatic,
        selectedTimed = TransitionsState.Automatic,
        onRepetitionSelect = {},
        onTimedSelect = {},

        instructionsEnabled = true,
        onInstructionsChange = {},
        tipsEnabled = true,
        onTipsChange = {},
        motivationsEnabled = true,
        onMotivationsChange = {},
        repCountingEnabled = true,
        onRepCountingChange = {},
    )
}
