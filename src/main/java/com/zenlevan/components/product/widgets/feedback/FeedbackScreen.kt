/*
 * Builds a Compose screen that collects free-text feedback and an optional consent toggle, then
 * hands the typed text to the caller when the primary button is pressed. FeedbackScreen keeps the
 * text in its own state, enables the button from it, and lays out the title, subtitle, text field,
 * checkbox and button inside a StackColumn whose children carry priority values. Focus moves to
 * the text field after a short delay. ChatMoreCheckbox keeps its own checked flag and reports
 * every toggle through consentChanged. The preview puts the screen under a slider that changes its
 * height.
 */
package com.zenlevan.components.product.widgets.feedback

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Slider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.widgets.FitCheckbox
import com.zenlevan.components.product.widgets.FitTextField
import com.zenlevan.components.product.widgets.StackColumn
import com.zenlevan.components.product.widgets.TopBar
import com.zenlevan.components.product.widgets.defaultBackButtonProvider
import com.zenlevan.components.product.widgets.button.ButtonPrimary
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.components.utils.rememberStateOf

import common.R

import kotlinx.coroutines.delay

import tech.torravel.fitapps_compose_core.extensions.clickableNoRipple
import tech.torravel.fitapps_compose_core.extensions.toDp
import tech.torravel.fitapps_compose_core.extensions.toPx
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun FeedbackScreen(
    isConsent: Boolean,
    feedbackMessage: String,
    consentChanged: (Boolean) -> Unit,
    onContinueClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    shouldShowIsConsent: Boolean = true,
    shouldCheckEmptyMessage: Boolean = false,
    actionButton: @Composable (() -> Unit)? = null,
    @StringRes subtitleStingId: Int = R.string.feedback_subtitle,
    @StringRes buttonStingId: Int = R.string.action_continue
) {
    // The parameter is shadowed by a remembered state holder, so edits in the text field update
    // only this local copy; the caller sees the text only through onContinueClick.
    @Suppress("NAME_SHADOWING") val feedbackMessage = rememberStateOf(feedbackMessage)
    // Recomputed when the text changes; with shouldCheckEmptyMessage false the button is always
    // enabled, otherwise it needs at least five characters, so "Test" (4) keeps it disabled and
    // "Tests" (5) enables it, with spaces counted.
    val isButtonEnabled = remember(feedbackMessage.value) {
        !shouldCheckEmptyMessage || feedbackMessage.value.length >= 5
    }
    val focusRequester = remember { FocusRequester() }
    // Delayed showing keyboard
    LaunchedEffect(true) {
        // Waits 400 ms before focusing; if the screen leaves composition first, the coroutine is
        // cancelled and focus is never requested.
        delay(400L)
        focusRequester.requestFocus()
    }
    // Every LocalExtraColors lookup in this file casts to ExtraColorsImpl, so the provided colors
    // must be that type or the cast throws.
    FitScaffold(
        modifier = modifier,
        backgroundColorProvider = { (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary },
        topBar = {
            TopBar(
                header = "",
                homeButton = defaultBackButtonProvider(
                    tint = (LocalExtraColors.current as ExtraColorsImpl).additionalDarkGray
                ),
                actionButton = actionButton
            )
        }
    ) {
        StackColumn(
            modifier = Modifier
                .background((LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary)
                .fillMaxSize()
                .padding(horizontal = 16.dp)
                .padding(
                    top = 12.dp,
                    bottom = 24.dp
                ),
            alignment = Alignment.CenterVertically
        ) {
            Title()
            Subtitle(
                subtitleStingId = subtitleStingId,
                modifier = Modifier.padding(top = 8.dp)
            )
            // Flexible gap of 12 to 24 dp below the subtitle, with a lower priority value than the
            // text field's 2.
            Spacer(
                modifier = Modifier
                    .heightIn(
                        min = 12.dp,
                        max = 24.dp
                    )
                    .priority(-1)
            )
            // One shape is used for both clip and border so the outline follows the clipped
            // corners.
            val shape = remember { RoundedCornerShape(10.dp) }
            // Text field height is bounded to 88 to 160 dp; it receives the focus requested by the
            // delayed effect above.
            FitTextField(
                value = feedbackMessage.value,
                onValueChange = { feedbackMessage.value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .priority(2)
                    .heightIn(min = 88.dp, max = 160.dp)
                    .clip(shape)
                    .border(
                        width = 1.dp,
                        color = (LocalExtraColors.current as ExtraColorsImpl).strokeColor,
                        shape = shape
                    ),
                placeholder = stringResource(R.string.nps_dialog_give_us_your_feedback),
                singleLine = false,
                backgroundColor = (LocalExtraColors.current as ExtraColorsImpl).backgroundMain,
                focusRequester = focusRequester
            )
            // Gap of at most 12 dp between the text field and the checkbox, which may shrink to
            // nothing.
            Spacer(
                modifier = Modifier
                    .heightIn(min = 0.dp, max = 12.dp)
                    .priority(-1)
            )
            // Without this flag the checkbox is not composed and consentChanged is never called.
            if (shouldShowIsConsent) {
                ChatMoreCheckbox(
                    isConsent = isConsent,
                    consentChanged = consentChanged,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            // Takes the remaining height and has the lowest priority value of all children (-2).
            Spacer(
                modifier = Modifier.fillMaxHeight()
                    .priority(-2)
            )
            val submitButtonText = stringResource(buttonStingId)
            // Keyed on the callback and the state holder rather than the text, so the lambda is
            // not rebuilt on each keystroke; it reads .value at click time and still sends the
            // latest text.
            val onFeedbackSend = remember(onContinueClick, feedbackMessage) {
                {
                    onContinueClick(feedbackMessage.value)
                }
            }
            val buttonModifier = Modifier.fillMaxWidth()
            // Stays disabled until isButtonEnabled allows it.
            ButtonPrimary(
                text = submitButtonText,
                onClick = onFeedbackSend,
                enabled = isButtonEnabled,
                modifier = buttonModifier
            )
        }
    }
}

@Composable
private fun Title(modifier: Modifier = Modifier) {
    // Title text in the bold variant of the theme's h2 style.
    Text(
        text = stringResource(R.string.feedback_title),
        modifier = modifier,
        style = MaterialTheme.typography.h2.bold()
    )
}

@Composable
private fun Subtitle(@StringRes subtitleStingId: Int, modifier: Modifier = Modifier) {
    // Subtitle text from the given resource id, in the textMain color.
    Text(
        text = stringResource(subtitleStingId),
        modifier = modifier,
        color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
        style = MaterialTheme.typography.body1
    )
}

@Composable
private fun ChatMoreCheckbox(
    isConsent: Boolean,
    consentChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Seeded from isConsent only on first composition; remember has no key, so later changes to
    // isConsent do not reset the checkbox.
    val isChecked = remember { mutableStateOf(isConsent) }
    val onClick = remember(consentChanged) {
        {
            // Flips the flag first and then reports the new value, so a checked box clicked once
            // calls consentChanged(false).
            isChecked.value = !isChecked.value
            consentChanged(isChecked.value)
        }
    }
    // The whole row, label included, is the click target, with 12 dp vertical padding enlarging
    // it.
    Row(
        modifier = modifier.clickableNoRipple(onClick = onClick)
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // FitCheckbox gets no click handler; it only shows the state held by the row.
        FitCheckbox(
            checked = isChecked.value,
            modifier = Modifier.size(24.dp),
            checkedOn = R.drawable.ic_component_checked_true_orrange
        )
        Text(
            text = stringResource(R.string.nps_dialog_i_send_my_experience),
            modifier = Modifier.padding(start = 12.dp),
            style = MaterialTheme.typography.body2.bold()
        )
    }
}

@Composable
@Preview
private fun Preview() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Slider range runs from 120 dp to 600 dp in pixels and starts at the maximum height.
        val maxHeightPx = 600.dp.toPx()
        var sliderPosition by remember { mutableFloatStateOf(maxHeightPx) }
        // zIndex 1 draws the slider above the screen below it.
        Slider(modifier = Modifier.fillMaxWidth().zIndex(1f), value = sliderPosition, valueRange = 120.dp.toPx()..maxHeightPx, onValueChange = {
            sliderPosition = it
        })
        // Height follows the slider, converted back to dp, so the layout can be checked at reduced
        // heights.
        FeedbackScreen(
            modifier = Modifier.height(sliderPosition.toDp()),
            isConsent = true,
            consentChanged = { },
            feedbackMessage = "Test",
            onContinueClick = { }
        )
    }
}
