/*
 * Runs a two-step email flow: the user enters an email address, then answers a consent step, and
 * analytics events are logged for each step. `ScreenContent` keeps the current step in saveable
 * state. It moves to the consent step when the view model's `emailSaved` flow emits and pops the
 * back stack when `closeScreen` emits. `SetEmailScreen` holds no state of its own: the text, the
 * error flag and the click handlers all come in as parameters. The private composables supply the
 * bordered text field and the tip cards, and the previews wire the same screens to local state.
 */
package com.zenlevan.ui.settings.set_email

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.defaultTopBarProvider
import com.zenlevan.util.extention.checkInternetConnection
import com.zenlevan.util.extention.openPrivacyPolicy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.zenlevan.analytics.tracker.FCAnalytics
import tech.torravel.fitapps_core.data.OtherError
import tech.torravel.fitapps_core_android.extention.handleErrors
import tech.torravel.fitapps_core_android.utils.ToastUtils
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.widgets.button.ButtonOutlined
import com.zenlevan.components.product.widgets.button.ButtonPrimary
import com.zenlevan.components.product.widgets.button.defaultButtonHeight
import com.zenlevan.components.utils.extentions.bold
import kotlinx.coroutines.delay
import tech.torravel.fitapps_compose_core.extensions.toDp
import tech.torravel.fitapps_compose_core.extensions.toPx
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText
import tech.torravel.fitapps_core.extention.isValidEmail
import common.R

@AndroidEntryPoint
class SetEmailFragment : Hilt_SetEmailFragment() {

    /**
     * The steps of the flow. Enum values are Serializable, so `rememberSaveable` can keep the
     * current step across configuration changes.
     */
    internal enum class Screen {
        EMAIL, CONSENT
    }

    @Inject
    lateinit var analyticsTracker: FCAnalytics

    /**
     * `viewModels()` creates the view model lazily and scopes it to this fragment, so
     * recomposition and rotation reuse the same instance and its flows.
     */
    private val viewModel: SetEmailViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        val context = LocalContext.current
        // Saveable, so after a rotation the user stays on the consent step instead of falling back
        // to email entry.
        var screen by rememberSaveable {
            mutableStateOf(Screen.EMAIL)
        }

        // The constant key means this runs once while `ScreenContent` is composed. Collectors are
        // launched as children of the effect's scope, and that scope is passed to `initObservers`,
        // so all of them are cancelled together when the content leaves composition.
        LaunchedEffect(key1 = true) {
            initObservers(this)
            // Move on to the consent step once the email has been saved
            launch {
                viewModel.emailSaved.collect {
                    // Setting the same value again does not trigger recomposition, so repeated
                    // emissions have no further effect.
                    screen = Screen.CONSENT
                }
            }
        }

        // Restarts on every step change and on first composition. Each step therefore logs one
        // load event and rechecks connectivity, and after a rotation the current step is logged
        // again.
        LaunchedEffect(key1 = screen) {
            trackScreenLoad(screen)
            context.checkInternetConnection()
        }

        // Drives the scaffold's full-screen progress overlay, for example while the email is being
        // saved.
        val progress by viewModel.progress.collectAsState()

        FitScaffold(
            fullScreenProgress = progress,
            topBar = defaultTopBarProvider(title = "", closeIcon = painterResource(common.R.drawable.ic_close)),
        ) {
            // Only one step matches `screen` at a time, though during a transition the outgoing
            // and incoming steps animate together. The state collected inside is only collected
            // while this block is composed.
            AnimatedVisibility(visible = screen == Screen.EMAIL) {
                val email by viewModel.email.collectAsState()
                val isEmailValid by viewModel.isValidEmail.collectAsState()

                SetEmailScreen(
                    email = email,
                    onEmailChange = viewModel::onEmailChange,
                    onAddClick = { viewModel.saveEmail(fromSetting = true) },
                    onPolicyClick = { requireContext().openPrivacyPolicy() },
                    error = !isEmailValid
                )
            }
            AnimatedVisibility(visible = screen == Screen.CONSENT) {
                ConsentScreen(userConsent = viewModel::userConsent)
            }
        }
    }

    /**
     * Collects `closeScreen` on the caller's scope, which ties its lifetime to the effect that
     * calls it. The error lambda's Boolean result tells `handleErrors` whether the error was
     * handled here.
     */
    private fun initObservers(scope: CoroutineScope) {
        scope.launch { viewModel.closeScreen.collect { returnToMainScreen() } }
        handleErrors(viewModel.getError()) { error ->
            if (error is OtherError) {
                ToastUtils.showError(requireContext(), common.R.string.set_email_error_toast)
                return@handleErrors true
            }
            return@handleErrors false
        }
    }

    /**
     * Maps each step to its own load event name, and every load event carries the fixed "version"
     * parameter.
     */
    private fun trackScreenLoad(screen: Screen) {
        val screenName = when (screen) {
            Screen.EMAIL -> "set_email_email__screen__load"
            Screen.CONSENT -> "set_email_consent__screen__load"
        }
        analyticsTracker.trackEvent(
            event = screenName,
            "version" to "DEFAULT"
        )
    }

    internal fun trackEmailSet() {
        analyticsTracker.trackEvent(event = "set_email_email__set")
    }

    /**
     * The same map is stored as a user property first and then sent as the click event's
     * parameters, so events logged afterwards can carry the consent value too.
     */
    internal fun trackUserConsent(userConsent: Boolean) {
        val params = mapOf("consent_marketing" to userConsent)
        analyticsTracker.setUserProperties(params)
        analyticsTracker.trackEvent(event = "set_email_consent__action__click", params)
    }

    /**
     * Reached when `closeScreen` emits; popping the back stack removes this fragment.
     */
    internal fun returnToMainScreen() {
        findNavController().popBackStack()
    }

}

/**
 * A `Box` holding a scrollable column plus a button pinned to the bottom. The column's bottom
 * padding of button height + 32dp reserves room for the button: 16dp under it and a 16dp gap above
 * it, so the last caption is not hidden behind it.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SetEmailScreen(
    email: String,
    onEmailChange: (String) -> Unit,
    onAddClick: () -> Unit,
    onPolicyClick: () -> Unit,
    modifier: Modifier = Modifier,
    error: Boolean = false
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
    ) {
        val scrollState = rememberScrollState()

        // Converted to pixels so they can be compared with `scrollState.maxValue`, which is
        // measured in pixels.
        val maximumPadding = 32.dp.toPx()
        val minimumPadding = 8.dp.toPx()

        // The target is held in pixels and converted back to Dp, so `animateDpAsState` animates
        // smoothly from the old padding to the new one.
        val topPaddings = remember { mutableStateOf(maximumPadding) }
        val topPadding by animateDpAsState(targetValue = topPaddings.value.toDp())

        val isImeVisible = WindowInsets.isImeVisible

        // Shrink the top padding by half of the scrollable overflow once the keyboard has settled
        LaunchedEffect(key1 = isImeVisible) {
            // Waits for the layout to settle with the new keyboard insets before reading
            // `maxValue`. A change in keyboard visibility cancels a pending run and starts a fresh
            // one.
            delay(150)
            // `maxValue / 2` is integer division. Worked example at density 2: the maximum is 64px
            // and the minimum 16px. With `maxValue` 60, diff = 64 − 30 = 34px, or 17dp. With
            // `maxValue` 200, diff = −36px, which is clamped to 16px.
            val diff = maximumPadding - scrollState.maxValue / 2
            topPaddings.value = when (scrollState.maxValue) {
                // Zero overflow means the content fits without scrolling, so the full padding is
                // restored.
                0 -> maximumPadding
                // `ScrollState` reports `Int.MAX_VALUE` before the content is measured, so the
                // padding is left as it is.
                Int.MAX_VALUE -> return@LaunchedEffect
                else -> diff.coerceAtLeast(minimumPadding).coerceAtMost(maximumPadding)
            }
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(bottom = defaultButtonHeight + 32.dp)
        ) {
            // Remembered so the same requester stays attached to the field across recompositions.
            val focusRequester = remember { FocusRequester() }

            AutoSizeText(
                text = stringResource(id = R.string.set_email_title),
                modifier = Modifier.padding(top = topPadding),
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = MaterialTheme.typography.h1.bold()
            )

            SetEmailTextField(
                text = email,
                onTextChange = onEmailChange,
                onDoneClick = { onAddClick() },
                modifier = Modifier.padding(top = topPadding),
                textFieldModifier = Modifier.focusRequester(focusRequester)
            )

            // Runs once after the first composition, when the `focusRequester` modifier is already
            // attached, so the email field starts focused.
            LaunchedEffect(true) {
                focusRequester.requestFocus()
            }

            // Alpha is used instead of leaving the text out, so its line keeps its space and the
            // content below does not jump when `error` toggles.
            Text(
                text = stringResource(id = R.string.set_email_error),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .alpha(alpha = if (error) 1f else 0f),
                color = MaterialTheme.colors.error,
                style = MaterialTheme.typography.caption,
            )

            Spacer(modifier = Modifier.weight(1f))

            val policyText = stringResource(id = R.string.set_email_caption_policy)
            // The policy phrase is inserted into the caption as a format argument, so it can be
            // found again and underlined.
            val text = stringResource(id = R.string.set_email_caption, policyText)

            val annotatedString = buildAnnotatedString {
                append(text)
                // `indexOf` returns the first occurrence. For example, if a 14-character phrase
                // starts at index 26, the underline spans 26 to 40.
                val startIndex = text.indexOf(policyText)
                val endIndex = startIndex + policyText.length

                addStyle(
                    style = SpanStyle(
                        textDecoration = TextDecoration.Underline
                    ),
                    start = startIndex,
                    end = endIndex
                )
            }

            // Precondition: the theme must provide an `ExtraColorsImpl`, or this cast throws
            // `ClassCastException`.
            val extraColors = LocalExtraColors.current as ExtraColorsImpl

            Text(
                text = annotatedString,
                modifier = Modifier
                    .padding(bottom = 12.dp)
                    .clickable(onClick = onPolicyClick),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption,
                color = extraColors.textSecondaryOld
            )
        }

        // `uppercase()` uses the invariant locale, so the label is cased the same way on every
        // device locale.
        val buttonText = stringResource(id = R.string.set_email_button).uppercase()

        // Placed outside the scrolling column so it stays anchored at the bottom. It is enabled
        // for any non-empty text, and validity is only shown through the error line.
        ButtonPrimary(
            text = buttonText,
            onClick = onAddClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
                .align(Alignment.BottomCenter)
                .height(defaultButtonHeight),
            enabled = email.isNotEmpty(),
        )
    }
}

/**
 * The three cards overlap: the box is at most 350dp wide and the cards total 360dp. At full width
 * the centre card spans 115–235dp and each side card overlaps it by 5dp. Because it is declared
 * last and scaled by 1.1, the centre card is drawn on top.
 */
@Composable
private fun EmailTips(modifier: Modifier = Modifier) {
    Box(modifier = modifier.widthIn(max = 350.dp).fillMaxWidth()) {
        EmailTip(
            modifier = Modifier.align(Alignment.CenterStart),
            painter = painterResource(id = R.drawable.email_tip_1),
            text = stringResource(id = R.string.email_tip_1)
        )

        EmailTip(
            modifier = Modifier.align(Alignment.CenterEnd),
            painter = painterResource(id = R.drawable.email_tip_3),
            text = stringResource(id = R.string.email_tip_3)
        )

        EmailTip(
            modifier = Modifier.align(Alignment.Center).scale(1.1f),
            painter = painterResource(id = R.drawable.email_tip_2),
            text = stringResource(id = R.string.email_tip_2),
            primary = true
        )
    }
}

/**
 * Draws one rounded outline around the icon, the field and the clear button. The
 * `OutlinedTextField`'s own borders are made transparent, so only this outer border shows.
 */
@Composable
private fun SetEmailTextField(
    text: String,
    onTextChange: (String) -> Unit,
    onDoneClick: KeyboardActionScope.() -> Unit,
    modifier: Modifier = Modifier,
    textFieldModifier: Modifier = Modifier
) {
    val extraColors = LocalExtraColors.current as ExtraColorsImpl

    val selectedColor = extraColors.textSecondaryOld
    val defaultColor = extraColors.strokeColor

    // Shared by the outer border and the clear icon. `onFocusChanged` switches it between the
    // selected and default colours.
    val currentColor = remember { mutableStateOf(defaultColor) }

    val resource = R.drawable.ic_close_oval

    Row(
        modifier = modifier
            .border(
                width = 2.dp,
                color = currentColor.value,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_email),
            contentDescription = null,
            tint = extraColors.blueLight
        )
        OutlinedTextField(
            value = text,
            onValueChange = onTextChange,
            modifier = textFieldModifier
                .weight(1f)
                .onFocusChanged { currentColor.value = if (it.isFocused) selectedColor else defaultColor },
            keyboardOptions = KeyboardOptions(autoCorrect = false, keyboardType = KeyboardType.Email),
            keyboardActions = KeyboardActions(onDone = onDoneClick),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                backgroundColor = Color.Transparent,
                cursorColor = extraColors.blueLight,
                focusedBorderColor = Color.Transparent,
                unfocusedBorderColor = Color.Transparent,
                disabledBorderColor = Color.Transparent
            ),
            singleLine = true
        )
        // The clear icon appears only for non-empty text. Clicking it sends "" through
        // `onTextChange`, because the field shows only what its owner passes back in.
        if (text.isNotEmpty()) {
            Icon(
                painter = painterResource(id = resource),
                contentDescription = null,
                modifier = Modifier
                    .clickable { onTextChange.invoke("") }
                    .size(20.dp),
                tint = currentColor.value
            )
        }
    }
}

/**
 * A fixed 120×190dp card. The two weighted spacers split the space below the image evenly, which
 * centres the text vertically there. The primary card uses bold `body1` text.
 */
@Composable
private fun EmailTip(
    painter: Painter,
    text: String,
    modifier: Modifier = Modifier,
    primary: Boolean = false
) {
    val shape = RoundedCornerShape(16.dp)
    val extraColors = LocalExtraColors.current as ExtraColorsImpl

    Card(
        modifier = modifier.size(width = 120.dp, height = 190.dp),
        shape = shape,
        backgroundColor = extraColors.backgroundMain,
        elevation = 4.dp
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 12.dp)
                    .padding(horizontal = 12.dp)
                    .size(width = 94.dp, height = 89.dp)
            )
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = text,
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .padding(bottom = 8.dp),
                textAlign = TextAlign.Center,
                style = if (primary) MaterialTheme.typography.body1.bold() else MaterialTheme.typography.caption,
                color = extraColors.textSecondaryOld
            )
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

/**
 * Keeps the email in local state, and the derived error flag is recomputed only when that text
 * changes. The non-empty seed value renders the add button enabled.
 */
@Composable
private fun Preview() {
    val emailState = remember { mutableStateOf("test") }
    val errorState = remember { derivedStateOf { !emailState.value.isValidEmail() } }

    FitScaffold(
        topBar = defaultTopBarProvider(
            "",
            painterResource(id = R.drawable.ic_close)
        )
    ) {
        SetEmailScreen(
            email = emailState.value,
            onEmailChange = { emailState.value = it },
            onAddClick = {},
            onPolicyClick = {},
            error = errorState.value
        )
    }
}

/**
 * Shows the consent step with a callback that ignores the answer.
 */
@Composable
private fun ConsentPreview() {
    FitScaffold(
        topBar = defaultTopBarProvider(
            "",
            painterResource(id = R.drawable.ic_close)
        )
    ) {
        ConsentScreen(userConsent = {})
    }
}
