/*
 * Shows the thank-you screen after feedback, inside a scaffold whose close action calls onClose.
 * ThankYouScreen picks one of two bodies from isConsent, and both report through the same
 * onSubmitClick callback. The plain body passes null from its Continue button. The consent body
 * collects an email and passes it only after it passes isValidEmail. ThankYouHeader draws the
 * heart, title and subtitle for both bodies. The consent body keeps the typed text and the error
 * flag in local remembered state.
 */
package com.zenlevan.feature.feedback.nps.screens

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.widgets.FitTextField
import com.zenlevan.components.product.widgets.StackColumn
import com.zenlevan.components.product.widgets.TopBar
import com.zenlevan.components.product.widgets.defaultBackButtonProvider
import com.zenlevan.components.product.widgets.iconActionButtonProvider
import com.zenlevan.components.product.widgets.button.ButtonPrimary
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.feature.feedback.R
import common.R as CommonR
import kotlinx.coroutines.delay
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_core.extention.isValidEmail
import tech.torravel.fitapps_nps.R as NpsR

@Composable
fun ThankYouScreen(
    isConsent: Boolean,
    email: String?,
    onClose: () -> Unit,
    onSubmitClick: (email: String?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The top bar gets an empty header, so only the back button and the close icon show.
    FitScaffold(
        modifier = modifier,
        backgroundColorProvider = { (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary },
        topBar = {
            TopBar(
                header = "",
                homeButton = defaultBackButtonProvider(
                    tint = (LocalExtraColors.current as ExtraColorsImpl).additionalDarkGray,
                ),
                actionButton = iconActionButtonProvider(
                    icon = painterResource(CommonR.drawable.ic_close),
                    tint = (LocalExtraColors.current as ExtraColorsImpl).additionalDarkGray,
                    action = onClose,
                ),
            )
        },
    ) {
        // With consent the user is asked for an email; without it the user just confirms and
        // leaves.
        if (isConsent) {
            ThankYouConsentComponent(email = email, onSubmitClick = onSubmitClick)
        } else {
            // No email is collected on this path, so the shared callback always receives null
            // here.
            ThankYouComponent(onContinueClick = {
                onSubmitClick(null)
            })
        }
    }
}


/**
 * Uses a Box so the header and the button can be placed independently: the header near the middle,
 * the button pinned to the bottom.
 */
@Composable
private fun ThankYouComponent(
    onContinueClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .padding(bottom = 24.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The 80dp bottom padding is part of the centred element, so the visible content sits 40dp
        // above the true centre.
        ThankYouHeader(
            isConsent = false,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(bottom = 80.dp)
        )
        ButtonPrimary(
            text = stringResource(CommonR.string.action_continue),
            onClick = onContinueClick,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
        )
    }
}

/**
 * Unlike the outer callback, onSubmitClick here takes a non-null email, because submission only
 * happens with validated text.
 */
@Composable
private fun ThankYouConsentComponent(
    email: String?,
    onSubmitClick: (email: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered without a key, so the email argument seeds the field only on first composition; a
    // later change to email does not overwrite what the user typed.
    var emailText by remember {
        mutableStateOf(email ?: "")
    }
    // Only the submit click changes this flag, so an error stays visible while the user edits
    // until the next submit.
    var showEmailError by remember {
        mutableStateOf(false)
    }
    // Derived from the incoming argument, not from emailText, so the prompt text and the
    // auto-focus depend on whether an email was supplied, not on what was typed since.
    val emailIsNotExist = email.isNullOrEmpty()

    StackColumn(
        modifier = modifier
            .background((LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary)
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .padding(top = 12.dp, bottom = 24.dp),
        alignment = Alignment.Top,
    ) {
        ThankYouHeader(isConsent = true, modifier = Modifier)
        val focusRequester = remember {
            FocusRequester()
        }

        // Give the screen time to settle before focusing the empty email field
        LaunchedEffect(Unit) {
            // LaunchedEffect(Unit) runs once when this component enters composition and is not
            // restarted on recomposition.
            delay(400L)
            if (emailIsNotExist) {
                focusRequester.requestFocus()
            }
        }

        // For example, a null or empty email shows the "please enter" prompt, and a supplied one
        // shows the "please check" prompt.
        Text(
            text = stringResource(
                id = if (emailIsNotExist) CommonR.string.nps_dialog_please_enter_email
                else CommonR.string.nps_dialog_please_check_email
            ),
            style = MaterialTheme.typography.body2.medium(),
            textAlign = TextAlign.Center,
            color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
            modifier = Modifier
                .padding(top = 36.dp)
        )
        // The same remembered shape drives both clip and border, so the field's background corners
        // and its outline match.
        val shape = remember {
            RoundedCornerShape(10.dp)
        }
        FitTextField(
            value = emailText,
            onValueChange = { emailText = it },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
                .clip(shape)
                .border(
                    width = 1.dp,
                    color = (LocalExtraColors.current as ExtraColorsImpl).strokeColor,
                    shape = shape

                ),
            placeholder = stringResource(CommonR.string.nps_dialog_email_placeholder),
            singleLine = true,
            backgroundColor = (LocalExtraColors.current as ExtraColorsImpl).backgroundMain,
            focusRequester = focusRequester,
        )
        // The error text is always laid out and only faded in or out, so showing it does not move
        // the button or the field.
        val errorAlpha by animateFloatAsState(
            targetValue = if (showEmailError) 1f else 0f,
            label = "errorAlpha"
        )
        Text(
            text = stringResource(CommonR.string.nps_dialog_email_error),
            color = (LocalExtraColors.current as ExtraColorsImpl).redError,
            style = MaterialTheme.typography.caption,
            modifier = Modifier
                .alpha(errorAlpha)
        )
        Spacer(
            modifier = Modifier
                .fillMaxHeight()
                .priority(-1)
        )
        Spacer(
            modifier = Modifier
                .height(30.dp)
                .priority(1)
        )
        ButtonPrimary(
            text = stringResource(NpsR.string.nps_dialog_submit),
            onClick = {
                if (emailText.isValidEmail()) {
                    showEmailError = false
                    onSubmitClick(emailText)
                } else {
                    showEmailError = true
                }
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = emailText.isNotEmpty(),
        )
    }
}


/**
 * Shared by both bodies. Extra top padding is added only in the consent variant, because that
 * variant stacks from the top while the plain variant is centred.
 */
@Composable
private fun ThankYouHeader(
    isConsent: Boolean,
    modifier: Modifier = Modifier,
) {
    // then with an empty Modifier keeps the chain unchanged when isConsent is false.
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .then(
                if (isConsent) Modifier.padding(top = 40.dp) else Modifier
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // contentDescription is null, so accessibility services treat the image as decorative.
        Image(
            painter = painterResource(id = R.drawable.img_heart),
            contentDescription = null
        )
        Text(
            text = stringResource(CommonR.string.nps_thank_you),
            style = MaterialTheme.typography.h1.bold(),
            modifier = Modifier.padding(top = 8.dp)
        )
        Text(
            text = stringResource(CommonR.string.nps_dialog_feedback_makes_easier),
            textAlign = TextAlign.Center,
            color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
            style = MaterialTheme.typography.body1,
            modifier = Modifier.padding(top = 4.dp)
        )
    }
}

/**
 * Renders the consent variant with a prefilled email, so the preview shows the "please check"
 * prompt and does not request focus.
 */
@Preview
@Composable
private fun Preview() {
    ThankYouScreen(
        isConsent = true,
        email = "test@test.com",
        onClose = { },
        onSubmitClick = { }
    )
}
