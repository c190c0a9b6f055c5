/*
 * Renders a feedback form with a bold title, a subtitle, a rounded multi-line text field, a
 * consent checkbox and a continue button, under a top bar with back and close buttons. The typed
 * text is held in local state and leaves the screen only through onContinueClick when the button
 * is pressed. Each consent toggle is reported at once through consentChanged. Children of the
 * StackColumn carry priority values along with min and max heights, and the preview's slider
 * shrinks the screen from 600dp down to 120dp to show how the layout copes with less room.
 */
package com.zenlevan.feature.feedback.nps.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.ui.res.painterResource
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
import com.zenlevan.components.product.widgets.button.ButtonPrimary
import com.zenlevan.components.product.widgets.defaultBackButtonProvider
import com.zenlevan.components.product.widgets.iconActionButtonProvider
import com.zenlevan.components.utils.extentions.bold
import kotlinx.coroutines.delay
import tech.torravel.fitapps_compose_core.extensions.clickableNoRipple
import tech.torravel.fitapps_compose_core.extensions.toDp
import tech.torravel.fitapps_compose_core.extensions.toPx
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import common.R

@Composable
fun FeedbackScreen(
    isConsent: Boolean,
    feedbackMessage: String,
    onClose: () -> Unit,
    consentChanged: (Boolean) -> Unit,
    onContinueClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {

    // The remember call has no key, so the field is seeded from feedbackMessage only on first
    // composition. Later changes to feedbackMessage are ignored while this screen stays composed.
    var feedbackText by remember { mutableStateOf(feedbackMessage) }

    val focusRequester = remember { FocusRequester() }
    // Focus the text field shortly after the screen appears
    LaunchedEffect(true) {
        // The constant key runs this effect once each time the screen enters composition. If the
        // screen leaves within these 400ms, the coroutine is cancelled and requestFocus is never
        // called.
        delay(400)
        focusRequester.requestFocus()
    }
    FitScaffold(
        modifier = modifier,
        backgroundColor = { (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary },
        content = {
            StackColumn(
                modifier = Modifier
                    .background((LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary)
                    .fillMaxSize()
                    .padding(horizontal = 16.dp)
                    .padding(
                        top = 12.dp,
                        bottom = 24.dp,
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Title()
                Subtitle(
                    modifier = Modifier.padding(top = 8.dp),
                )
                // This gap between the subtitle and the field asks for 12dp to 24dp and carries
                // priority -1, lower than the field's.
                Spacer(modifier = Modifier.heightIn(12.dp, 24.dp).priority(-1))

                val corner = remember { RoundedCornerShape(10.dp) }
                // The field asks for 88dp to 160dp and carries priority 2, the highest of the
                // children here. Clip and border use the same remembered shape, so the 1dp stroke
                // follows the 10dp corners.
                FitTextField(
                    value = feedbackText,
                    onValueChange = { feedbackText = it },
                    placeholder = stringResource(R.string.nps_dialog_give_us_your_feedback),
                    containerColor = (LocalExtraColors.current as ExtraColorsImpl).backgroundMain,
                    focusRequester = focusRequester,
                    modifier = Modifier
                        .fillMaxWidth()
                        .priority(2)
                        .heightIn(88.dp, 160.dp)
                        .clip(corner)
                        .border(1.dp, (LocalExtraColors.current as ExtraColorsImpl).strokeColor, corner),
                )
                // This gap above the checkbox may collapse to 0dp and grows to at most 12dp.
                Spacer(modifier = Modifier.heightIn(0.dp, 12.dp).priority(-1))
                // The checkbox keeps its own copy of the consent flag, seeded from isConsent.
                ChatMoreCheckbox(
                    isConsent = isConsent,
                    consentChanged = consentChanged,
                    modifier = Modifier.fillMaxWidth(),
                )
                // This spacer asks for all remaining height and has the lowest priority here, -2,
                // placing the button at the bottom when space allows.
                Spacer(modifier = Modifier.fillMaxHeight().priority(-2))
                // Whatever is in the field is passed on unchanged, including an empty string;
                // nothing here validates it.
                ButtonPrimary(
                    text = stringResource(R.string.action_continue),
                    onClick = {
                        onContinueClick(feedbackText)
                    },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        },
        topBar = {
            TopBar(
                title = "",
                centerTitle = true,
                leftButton = defaultBackButtonProvider(
                    imageTint = (LocalExtraColors.current as ExtraColorsImpl).additionalDarkGray,
                ),
                rightButton = iconActionButtonProvider(
                    iconId = painterResource(R.drawable.ic_close),
                    iconTint = (LocalExtraColors.current as ExtraColorsImpl).additionalDarkGray,
                    onClick = onClose,
                ),
            )
        },
    )
}

/**
 * Shows the feedback title in the theme's h2 style made bold.
 */
@Composable
private fun Title(modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = stringResource(R.string.feedback_title),
        style = MaterialTheme.typography.h2.bold(),
    )
}

/**
 * Shows the feedback subtitle in body1, tinted with the textMain extra colour.
 */
@Composable
private fun Subtitle(modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = stringResource(R.string.feedback_subtitle),
        style = MaterialTheme.typography.body1,
        color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
    )
}

@Composable
private fun ChatMoreCheckbox(
    isConsent: Boolean,
    consentChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Seeded once from isConsent without a key, so a later isConsent from the caller does not
    // reset it. From then on, this state is what drives the checkbox.
    var isConsentReceived by remember { mutableStateOf(isConsent) }
    Row(
        modifier = modifier
            .clickableNoRipple {
                // The state is flipped first, so the callback receives the new value. For example,
                // starting from true, one tap shows unchecked and calls consentChanged(false).
                isConsentReceived = !isConsentReceived
                consentChanged(isConsentReceived)
            }
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // No click handler is given to the checkbox, so taps on the box or on its label both reach
        // the row's handler.
        FitCheckbox(
            isChecked = isConsentReceived,
            drawableRes = R.drawable.ic_component_checked_true_orrange,
            modifier = Modifier.size(24.dp),
        )
        Text(
            modifier = Modifier.padding(start = 12.dp),
            text = stringResource(R.string.nps_dialog_i_send_my_experience),
            style = MaterialTheme.typography.body2.bold(),
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    Column {

        // The slider works in pixels, so 600dp and 120dp are converted to px here. The chosen
        // value is converted back to dp for the screen's height modifier.
        val maxLayoutHeight = 600.dp.toPx()
        var testLayoutHeight by remember { mutableFloatStateOf(maxLayoutHeight) }
        val range = 120.dp.toPx()..maxLayoutHeight

        // zIndex(1f) draws the slider above the screen below it.
        Slider(
            modifier = Modifier
                .fillMaxWidth()
                .zIndex(1f),
            value = testLayoutHeight,
            valueRange = range,
            onValueChange = { testLayoutHeight = it },
        )

        // The preview prefills the field with "Test" and starts with consent checked; all
        // callbacks are no-ops.
        FeedbackScreen(
            isConsent = true,
            feedbackMessage = "Test",
            onClose = {},
            consentChanged = {},
            onContinueClick = {},
            modifier = Modifier.height(testLayoutHeight.toDp()),
        )
    }
}
