/*
 * Compose UI for a two-step flow: the user enters an email address, and once it is saved, a
 * consent step replaces it. SetEmailScreen gets its view model from Hilt and keeps the current
 * step in saveable state. The step moves from EMAIL to CONSENT when the view model's emailSaved
 * flow emits, and the screen leaves through onBack when closeScreen emits. The email step passes
 * the view model's email and validity flows, plus its callbacks, down to SetEmailScreenContent.
 * That composable lays out a scrolling column with the title, SetEmailTextField, an error caption
 * and a policy caption, with the add button pinned below, and it shrinks its top paddings while
 * the keyboard makes the content overflow.
 */
package com.zenlevan.ui.settings.set_email

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.defaultTopBarProvider
import com.zenlevan.components.product.widgets.button.ButtonPrimary
import com.zenlevan.components.product.widgets.button.DefaultButtonHeight
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.util.extention.checkInternetConnection
import com.zenlevan.util.extention.openPrivacyPolicy
import common.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tech.torravel.fitapps_compose_core.extensions.toDp
import tech.torravel.fitapps_compose_core.extensions.toPx
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText
import tech.torravel.fitapps_core.data.OtherError
import tech.torravel.fitapps_core.extention.isValidEmail
import tech.torravel.fitapps_core_android.extention.handleErrors
import tech.torravel.fitapps_core_android.utils.ToastUtils

@Composable
fun SetEmailScreen(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val viewModel: SetEmailViewModel = hiltViewModel()
    // rememberSaveable keeps the step across configuration changes, so rotating after the email is
    // saved does not bring the email step back.
    var screen by rememberSaveable { mutableStateOf(EmailScreenType.EMAIL) }
    val isProgress by viewModel.progress.collectAsState()

    // Keyed on a constant, so the collectors start once when the screen enters composition and are
    // cancelled when it leaves. Each collect gets its own launch because collect suspends until
    // its flow ends, and run in sequence the later ones would never start.
    LaunchedEffect(true) {
        launch { viewModel.closeScreen.collect { onBack() } }
        launch { viewModel.emailSaved.collect { screen = EmailScreenType.CONSENT } }
        // The lambda shows a toast and returns true for OtherError, and returns false for any
        // other error type, leaving those to handleErrors itself.
        lifecycleOwner.handleErrors(context, viewModel.getError()) { error ->
            when (error) {
                is OtherError -> {
                    ToastUtils.showError(context, R.string.set_email_error_toast)
                    true
                }

                else -> false
            }
        }
    }

    // Restarts whenever screen changes, so a load is tracked for EMAIL and again for CONSENT, and
    // the connection check repeats on each step.
    LaunchedEffect(screen) {
        viewModel.trackScreenLoad(screen)
        context.checkInternetConnection()
    }

    // fullScreenProgress follows the view model's progress flow, which covers the content while it
    // is true.
    FitScaffold(
        modifier = modifier.fillMaxSize(),
        fullScreenProgress = isProgress,
        topBar = defaultTopBarProvider("", painterResource(R.drawable.ic_close)),
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Both steps sit in the same Box, so the outgoing step fades out over the incoming one
            // rather than being swapped in one frame.
            AnimatedVisibility(
                visible = screen == EmailScreenType.EMAIL,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // These flows are collected inside the visibility block, so they are only read
                // while the email step is composed, including during its exit fade.
                val email by viewModel.email.collectAsState()
                val isValidEmail by viewModel.isValidEmail.collectAsState()

                SetEmailScreenContent(
                    email = email,
                    onEmailChange = viewModel::onEmailChange,
                    onAddClick = { viewModel.saveEmail(true) },
                    onPolicyClick = { context.openPrivacyPolicy() },
                    error = !isValidEmail,
                )
            }

            AnimatedVisibility(
                visible = screen == EmailScreenType.CONSENT,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // Passes the view model's userConsent as a function reference, so the consent step
                // reports its result straight to the view model.
                ConsentScreen(userConsent = viewModel::userConsent)
            }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SetEmailScreenContent(
    email: String,
    onEmailChange: (String) -> Unit,
    onAddClick: () -> Unit,
    onPolicyClick: () -> Unit,
    modifier: Modifier = Modifier,
    error: Boolean = false,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The scroll state is read by the padding effect below: its maxValue is how far the column
        // overflows the box.
        val scrollState = rememberScrollState()
        val maximumTopPaddingDp = 32.dp
        val maximumTopPaddingPx = maximumTopPaddingDp.toPx()
        val minimumTopPaddingDp = 8.dp
        val minimumTopPaddingPx = minimumTopPaddingDp.toPx()
        // topPaddings is the target in pixels and starts at the maximum. animateDpAsState turns
        // each new target into an animated dp value, which is applied above both the title and the
        // text field.
        var topPaddings by remember { mutableStateOf(maximumTopPaddingPx) }
        val topPadding by animateDpAsState(topPaddings.toDp())
        // Shrinks the top paddings when the content overflows, e.g. while the keyboard is shown
        LaunchedEffect(WindowInsets.isImeVisible) {
            // Waits after the IME visibility changes so the layout can settle before maxValue is
            // read.
            delay(150)
            if (scrollState.maxValue != 0) {
                // maxValue stays at Int.MAX_VALUE until the scroll container has been measured, so
                // no padding is computed from it and the current one is kept.
                if (scrollState.maxValue == Int.MAX_VALUE) return@LaunchedEffect
                // Each padding gives up half of the overflow. At density 2 the bounds are 64px and
                // 16px. An overflow of 40px gives 64 - 20 = 44px (22dp), while 200px gives 64 -
                // 100 = -36px. The division is on Int, so an odd 41 also drops 20.
                val padding = maximumTopPaddingPx - scrollState.maxValue / 2
                // Clamps the result into [minimum, maximum]. In the 200px example that gives 16px,
                // which is 8dp.
                topPaddings = padding.coerceAtLeast(minimumTopPaddingPx).coerceAtMost(maximumTopPaddingPx)
            } else {
                // With no overflow, for example after the keyboard hides, the full padding comes
                // back.
                topPaddings = maximumTopPaddingPx
            }
        }

        // The bottom padding reserves the pinned button's height plus 32dp, so the last caption
        // can scroll clear of the button.
        Column(
            modifier = Modifier
                .fillMaxSize(1f)
                .verticalScroll(scrollState)
                .padding(
                    bottom = DefaultButtonHeight + 32.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AutoSizeText(
                text = stringResource(R.string.set_email_title),
                modifier = Modifier.padding(top = topPadding),
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = MaterialTheme.typography.h1.bold()
            )

            // The requester is remembered so the same instance stays bound to the text field's
            // modifier across recompositions.
            val focusRequester = remember { FocusRequester() }
            SetEmailTextField(
                text = email,
                onTextChange = onEmailChange,
                onDoneClick = { onAddClick() },
                modifier = Modifier.padding(top = topPadding),
                textFieldModifier = Modifier.focusRequester(focusRequester)
            )

            // Runs once after the first composition, when the focusRequester modifier is already
            // attached, so the field takes focus as the step appears.
            LaunchedEffect(true) {
                focusRequester.requestFocus()
            }

            // Hidden through alpha rather than removed, so the caption always keeps its height and
            // the layout does not jump when error toggles.
            Text(
                text = stringResource(R.string.set_email_error),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .alpha(if (error) 1f else 0f),
                color = MaterialTheme.colors.error,
                style = MaterialTheme.typography.caption
            )

            Spacer(modifier = Modifier.weight(1f))

            // The policy phrase is formatted into the full caption, and its position is found
            // afterwards with indexOf.
            val policyString = stringResource(R.string.set_email_caption_policy)
            val fullString = stringResource(R.string.set_email_caption, policyString)
            val annotatedString = with(AnnotatedString.Builder()) {
                append(fullString)
                val start = fullString.indexOf(policyString)
                val end = start + policyString.length
                // Underlines the first occurrence of the policy phrase, end exclusive. For a
                // phrase of 10 characters starting at index 20, characters 20 to 29 are
                // underlined.
                addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
                toAnnotatedString()
            }

            // The click handler is on the whole caption, not only the underlined span.
            Text(
                modifier = Modifier
                    .padding(bottom = 12.dp)
                    .clickable(onClick = onPolicyClick),
                text = annotatedString,
                textAlign = TextAlign.Center,
                color = (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld,
                style = MaterialTheme.typography.caption
            )
        }

        // Aligned to the bottom of the Box and outside the scrolling column, so the button stays
        // in place while the content scrolls or shrinks. It is enabled by any non-empty text, and
        // validity is shown only by the error caption.
        ButtonPrimary(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
                .align(Alignment.BottomCenter)
                .height(DefaultButtonHeight),
            text = stringResource(R.string.set_email_button).uppercase(),
            enabled = email.isNotEmpty(),
            onClick = onAddClick
        )
    }
}

/**
 * Draws its own rounded border on the Row and sets every OutlinedTextField border color to
 * transparent, so the icon, the input and the clear icon share one frame whose color follows
 * focus.
 */
@Composable
private fun SetEmailTextField(
    text: String,
    onTextChange: (String) -> Unit,
    onDoneClick: KeyboardActionScope.() -> Unit,
    modifier: Modifier = Modifier,
    textFieldModifier: Modifier = Modifier,
) {
    val textSecondaryOld = (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld
    val defaultStrokeColor = (LocalExtraColors.current as ExtraColorsImpl).strokeColor
    // Remembered with the theme's stroke color at first composition, and then changed only by
    // focus events.
    var strokeColor by remember { mutableStateOf(defaultStrokeColor) }
    Row(
        modifier = modifier
            .border(
                width = 2.dp,
                color = strokeColor,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_email),
            contentDescription = null,
            tint = (LocalExtraColors.current as ExtraColorsImpl).blueLight
        )
        OutlinedTextField(
            value = text,
            onValueChange = onTextChange,
            modifier = textFieldModifier
                .weight(1f)
                .onFocusChanged {
                    // A focused field switches the frame to textSecondaryOld, and losing focus
                    // restores the default stroke.
                    strokeColor = if (!it.isFocused) {
                        defaultStrokeColor
                    } else {
                        textSecondaryOld
                    }
                },
            keyboardOptions = KeyboardOptions(
                autoCorrect = false,
                keyboardType = KeyboardType.Email
            ),
            keyboardActions = KeyboardActions(onDone = onDoneClick),
            singleLine = true,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                backgroundColor = Color.Transparent,
                cursorColor = (LocalExtraColors.current as ExtraColorsImpl).blueLight,
                focusedBorderColor = Color.Transparent,
                unfocusedBorderColor = Color.Transparent,
                disabledBorderColor = Color.Transparent
            )
        )
        // The clear icon appears only for non-empty text. It sends "" through onTextChange, so
        // clearing follows the same path as typing, and its tint tracks the focus stroke color.
        if (text.isNotEmpty()) {
            Icon(
                modifier = Modifier
                    .clickable { onTextChange("") }
                    .size(20.dp),
                painter = painterResource(R.drawable.ic_close_oval),
                contentDescription = null,
                tint = strokeColor
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // Local state stands in for the view model. derivedStateOf recomputes the error flag only when
    // email changes, so typing in the preview updates the caption.
    var email by remember { mutableStateOf("test") }
    val emailError by remember { derivedStateOf { !email.isValidEmail() } }
    FitScaffold(
        topBar = defaultTopBarProvider("", painterResource(R.drawable.ic_close))
    ) {
        SetEmailScreenContent(
            email = email,
            onEmailChange = { email = it },
            onAddClick = {},
            onPolicyClick = {},
            error = emailError
        )
    }
}
