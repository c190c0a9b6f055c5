/*
 * Builds a Compose screen where the user types an email address. The public entry point logs a
 * screen key and runs a connectivity check once, then passes the email, the error flag and the
 * callbacks to a private layout. That layout puts a scrollable area (header, title, email field,
 * delayed error text) above a policy caption and a continue button. Each edit goes out through
 * onEmailChange and returns as the email parameter, so the field keeps no text of its own; only
 * focus colors are held as local state. Focus is requested on entry, and once the keyboard appears
 * the scroll area moves to its end.
 */
package com.zenlevan.ui.payment.v28_c.email_guides.email_a_guide

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.zenlevan.components.onboarding.OnBoardingColors
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.onboarding.widgets.OnBoardingPrimaryButton
import com.zenlevan.components.utils.PreviewsScreen
import com.zenlevan.components.utils.extentions.annotatedStringResource
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.components.utils.rememberStateOf
import com.zenlevan.domain.model.testania.screen_config.UnlockC28Config
import com.zenlevan.util.extention.checkInternetConnection
import com.zenlevan.util.extention.openPrivacyPolicy
import com.zenlevan.util.testania.OnBoardingScreen
import common.R
import kotlinx.coroutines.delay
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

/**
 * A fixed blue used for the mail icon while the field has focus; it ignores the receiver's
 * palette, so every color set gets the same value.
 */
private val OnBoardingColors.iconFocused: Color
    @Composable get() = Color(0xFF0093FA)

@Composable
fun EmailAGuideScreen(
    modification: UnlockC28Config.EmailModification,
    isMale: Boolean,
    email: String,
    error: Boolean,
    onEmailChange: (String) -> Unit,
    trackScreenLoad: (String) -> Unit,
    onContinueClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Keyed on Unit, so the tracking call and the connectivity check run once each time the screen
    // enters composition, not on every recomposition.
    LaunchedEffect(Unit) {
        trackScreenLoad(OnBoardingScreen.EMAIL_A_SAVE_EMAIL.key)
        context.checkInternetConnection()
    }

    EmailAGuideContent(
        email = email,
        isMale = isMale,
        error = !error,
        modification = modification,
        onEmailChange = onEmailChange,
        onContinueClick = onContinueClick,
        onPolicyClick = {
            context.openPrivacyPolicy()
        },
        modifier = modifier
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun EmailAGuideContent(
    email: String,
    isMale: Boolean,
    error: Boolean,
    modification: UnlockC28Config.EmailModification,
    onEmailChange: (String) -> Unit,
    onContinueClick: () -> Unit,
    onPolicyClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        // This is the only weighted child of the column, so with the default fill it takes all
        // height left after the caption and button, whatever the 0.75 fraction. imePadding pads
        // its bottom by the keyboard height, so the scroll area shrinks to sit above the keyboard.
        Box(
            modifier = Modifier
                .weight(0.75f)
                .fillMaxWidth()
                .imePadding()
        ) {
            val scrollState = rememberScrollState()
            val requester = remember { FocusRequester() }
            // Runs once on first composition and moves focus into the email field through the
            // requester attached below.
            LaunchedEffect(true) {
                requester.requestFocus()
            }

            // Scroll to the bottom once the keyboard has been shown
            val imeVisible = WindowInsets.isImeVisible
            // Keyed on keyboard visibility, so hiding the keyboard within the delay cancels the
            // pending scroll. Int.MAX_VALUE is clamped by the scroll state to its maximum, which
            // lands on the bottom whatever the content height.
            LaunchedEffect(imeVisible) {
                if (imeVisible) {
                    delay(SCROLL_DELAY_MILLIS)
                    scrollState.animateScrollTo(Int.MAX_VALUE)
                }
            }

            Column(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxSize()
                    .verticalScroll(scrollState),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                EmailAGuideHeaderContent(
                    modification = modification,
                    isMale = isMale,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                )

                HeaderTitle(
                    modifier = Modifier,
                    title = modification.titleRes.annotatedStringResource()
                )

                // The keyboard's Done action forwards to onContinueClick only while error is
                // false; otherwise pressing Done does nothing here.
                SetEmailTextField(
                    email,
                    onTextChange = onEmailChange,
                    onDoneClick = {
                        if (!error) {
                            onContinueClick()
                        }
                    },
                    modifier = Modifier
                        .padding(top = 24.dp, bottom = 8.dp)
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    textFieldModifier = Modifier.focusRequester(requester)
                )

                // The error text always takes up its space and is only faded. When error turns
                // true it stays invisible for EMAIL_VALIDATION_DELAY (2000 ms) and then fades in
                // over 100 ms. When it turns false it fades out at once over 100 ms, so a short
                // error state never becomes visible.
                val errorAlpha by animateFloatAsState(
                    targetValue = if (error) 1f else 0f,
                    animationSpec = tween(100, delayMillis = if (error) EMAIL_VALIDATION_DELAY else 0)
                )

                Text(
                    text = stringResource(R.string.set_email_error),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 8.dp)
                        .alpha(errorAlpha),
                    color = OnBoardingTheme.colors.textError,
                    style = OnBoardingTheme.typography.caption1
                )
            }

            // Top fade is shown only after the content has been scrolled
            val showTopGradient by remember(scrollState.value) {
                derivedStateOf { scrollState.value > 0 }
            }

            // Drawn after the scrolling column inside the same Box, so it lies on top of the
            // content. It stays transparent until the scroll offset is above zero, so the top edge
            // only fades once something has scrolled under it.
            Box(
                modifier = Modifier
                    .alpha(if (showTopGradient) 1f else 0f)
                    .align(Alignment.TopCenter)
                    .height(12.dp)
                    .fillMaxWidth()
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                OnBoardingTheme.colors.backgroundWhite,
                                Color.Transparent
                            )
                        )
                    )
            )

            // An 8 dp fade at the bottom edge that is always visible, blending content into the
            // background just above the keyboard or the caption.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .height(8.dp)
                    .fillMaxWidth()
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color.Transparent,
                                OnBoardingTheme.colors.backgroundWhite
                            )
                        )
                    )
            )
        }

        // The whole caption is clickable and opens the privacy policy, not only the underlined
        // part.
        Text(
            text = buildAnnotatedString {
                val policy = stringResource(R.string.set_email_caption_policy)
                val caption = stringResource(R.string.set_email_caption, policy)
                append(caption)
                // Underline the policy part of the caption
                val policyIndex = caption.indexOf(policy)
                // The underline covers the first occurrence of the policy text inside the
                // formatted caption, so the caption string must contain the policy string for this
                // range to be valid.
                addStyle(
                    style = SpanStyle(textDecoration = TextDecoration.Underline),
                    start = policyIndex,
                    end = policyIndex + policy.length
                )
            },
            modifier = Modifier
                .padding(top = 20.dp, bottom = 12.dp)
                .padding(horizontal = 16.dp)
                .clickable(onClick = onPolicyClick),
            color = OnBoardingTheme.colors.textSecondary,
            style = OnBoardingTheme.typography.caption1,
            textAlign = TextAlign.Center,
        )

        // The button also stays disabled while the email is blank or only whitespace, a check the
        // keyboard Done action does not make.
        OnBoardingPrimaryButton(
            text = stringResource(R.string.action_continue),
            onClick = onContinueClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 32.dp),
            enabled = !error && email.isNotBlank()
        )
    }
}

/**
 * Title text with bold h1 styling, centered, limited to three lines, with side and top padding
 * added on top of the caller's modifier.
 */
@Composable
private fun HeaderTitle(
    title: AnnotatedString,
    modifier: Modifier = Modifier
) {
    val style = OnBoardingTheme.typography.h1.bold()
    AutoSizeText(
        modifier = modifier
            .padding(start = 16.dp, end = 16.dp, top = 32.dp),
        text = title,
        textAlign = TextAlign.Center,
        maxLines = 3,
        style = style
    )
}

/**
 * An email input whose visible outline is the Row's 2 dp rounded border. The text field's own
 * borders are transparent, so focus is shown only by the Row border and the icon tint that
 * onFocusChanged switches. The caller's textFieldModifier goes on the inner field, which lets a
 * FocusRequester reach it.
 */
@Composable
private fun SetEmailTextField(
    text: String,
    onTextChange: (String) -> Unit,
    onDoneClick: KeyboardActionScope.() -> Unit,
    modifier: Modifier = Modifier,
    textFieldModifier: Modifier = Modifier
) {
    val colorHintField = OnBoardingTheme.colors.textSecondary
    val colorUnfocusedField = OnBoardingTheme.colors.textLightGray
    // Starts with the unfocused color and is only updated from focus callbacks, so the field looks
    // unfocused until the first focus event arrives.
    var borderColor by rememberStateOf(colorUnfocusedField)

    val iconFocused = OnBoardingTheme.colors.iconFocused
    val colorUnfocusedIcon = OnBoardingTheme.colors.textLightGray
    var iconColor by rememberStateOf(colorUnfocusedField)
    Row(
        modifier = modifier
            .border(2.dp, borderColor, RoundedCornerShape(12.dp))
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_email),
            contentDescription = null, tint = iconColor
        )
        // The weight makes the field fill the Row's width left after the leading icon and the
        // optional clear icon.
        OutlinedTextField(
            value = text,
            onValueChange = onTextChange,
            modifier = textFieldModifier
                .weight(1f)
                .onFocusChanged { focusState ->
                    if (focusState.isFocused) {
                        borderColor = colorHintField
                        iconColor = iconFocused
                    } else {
                        borderColor = colorUnfocusedField
                        iconColor = colorUnfocusedIcon
                    }
                },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            keyboardActions = KeyboardActions(onDone = onDoneClick),
            singleLine = true,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                backgroundColor = Color.Transparent,
                cursorColor = OnBoardingTheme.colors.textLightGray,
                focusedBorderColor = Color.Transparent,
                unfocusedBorderColor = Color.Transparent,
                disabledBorderColor = Color.Transparent,
            )
        )
        // Shown only when there is text. Tapping it sends an empty string through onTextChange, so
        // clearing goes through the caller just like typing. Its tint follows the border, which
        // makes it blend in while unfocused.
        if (text.isNotEmpty()) {
            Icon(
                painter = painterResource(R.drawable.ic_close_oval),
                contentDescription = null,
                modifier = Modifier
                    .clickable { onTextChange("") }
                    .size(20.dp),
                tint = borderColor
            )
        }
    }
}

/**
 * Renders the layout with a sample address and error set to true, so the error text shows and the
 * button is disabled, for each configuration from the preview provider.
 */
@PreviewsScreen
@Composable
private fun Preview(
    @PreviewParameter(ConfigEmailAPreviewProvider::class)
    modification: UnlockC28Config.EmailModification,
) {
    OnBoardingTheme {
        EmailAGuideContent(
            "hhh@fff.eee",
            true,
            true,
            modification,
            onEmailChange = {},
            onContinueClick = {},
            onPolicyClick = {},
            Modifier.fillMaxSize()
        )
    }
}

/**
 * Milliseconds the error text waits before fading in.
 */
private const val EMAIL_VALIDATION_DELAY = 2000
/**
 * Milliseconds after the keyboard appears before the scroll area moves to its end.
 */
private const val SCROLL_DELAY_MILLIS = 1000L
