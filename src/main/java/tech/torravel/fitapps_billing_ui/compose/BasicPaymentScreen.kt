/*
 * Builds a full-screen payment screen in Compose that is driven by a PaymentScreenState. Once the
 * state holds any subscriptions or in-app products, the screen stacks these parts from top to
 * bottom: an optional video with a navigation row over it, the caller's content, an optional
 * disclaimer, and the pay and restore buttons. While state.loading is true, a translucent overlay
 * with a progress indicator sits above everything. Each slot of BasicPaymentScreen defaults to one
 * of the public composables here, and those defaults send clicks back to the state's close,
 * purchase and restore callbacks. VideoPlayer reports readiness through state.onVideoLoaded, and
 * colors, icons and text styles are read from LocalPaymentUiConfig.
 */
package tech.torravel.fitapps_billing_ui.compose

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import tech.torravel.exoplayer_compose.ExoPlayer
import tech.torravel.exoplayer_compose.playerStateFlow
import tech.torravel.exoplayer_compose.rememberExoPlayerState
import tech.torravel.fitapps_billing_ui.R
import tech.torravel.fitapps_billing_ui.utils.calculateVideoHeightDp
import tech.torravel.fitapps_compose_core.utils.debounce
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText
import tech.torravel.fitapps_core_android.extention.getRealScreenSizeInDp

/**
 * The default slot lambdas capture this call's state, so they are the only link to its callbacks.
 * A replacement payButton, restoreButton or navBarContent must call state.onPurchaseClick,
 * onRestoreClick or onCloseClick itself, or that action is lost. The default pay click is wrapped
 * with debounce before it reaches the button.
 */
@Composable
fun BasicPaymentScreen(
    state: PaymentScreenState,
    modifier: Modifier = Modifier,
    navBarContent: @Composable (RowScope.(NavBarInfo) -> Unit) = { info ->
        DefaultNavBar(
            info = info,
            onCloseClick = state::onCloseClick
        )
    },
    paymentDescription: @Composable (text: String) -> Unit = { description ->
        PaymentDescription(shortDescription = description)
    },
    payButton: @Composable () -> Unit = {
        PaymentButton(
            onClick = debounce(state::onPurchaseClick)
        )
    },
    restoreButton: @Composable () -> Unit = {
        RestoreButton(userPressedRestorePayment = state::onRestoreClick)
    },
    progressContent: @Composable () -> Unit = {
        // In the theme's primary color, the indicator's default.
        CircularProgressIndicator(
            modifier = Modifier.size(100.dp),
            strokeWidth = 8.dp
        )
    },
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp),
    content: @Composable () -> Unit
) {
    // The background is applied before navigationBarsPadding, so it fills the area behind the
    // navigation bar while the children are kept above it. The loading overlay below is centred by
    // this Box's contentAlignment.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(LocalPaymentUiConfig.current.backgroundColor)
            .navigationBarsPadding(),
        contentAlignment = Alignment.Center
    ) {
        // When both product lists are empty, nothing but the background is drawn, plus the overlay
        // if loading is true. The slots are never composed in that case.
        if (state.subscriptions.isNotEmpty() || state.inAppProducts.isNotEmpty()) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The navigation row is declared after the video, so it draws on top of it. Only
                // the row gets statusBarsPadding, so the video starts at the very top of the
                // screen, under the status bar.
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                    VideoPlayer(state = state)
                    NavigationBar(modifier = Modifier.statusBarsPadding()) {
                        navBarContent(state.navBarInfo)
                    }
                }
                // contentPadding is applied only to this section, so the video and navigation row
                // above keep the full width.
                PaymentContent(
                    modifier = Modifier.padding(contentPadding),
                    disclaimer = state.disclaimer,
                    paymentDescription = paymentDescription,
                    payButton = payButton,
                    restoreButton = restoreButton,
                    content = content
                )
            }
        }

        // Declared after the content column, so it draws above it. The tint is the configured
        // background color at 40% alpha, which leaves the screen faintly visible underneath.
        if (state.loading) {
            // Consumes no events itself; only blocks the screen behind while loading
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .pointerInput(Unit) {}
                    .background(LocalPaymentUiConfig.current.backgroundColor.copy(alpha = .4f)),
                contentAlignment = Alignment.Center
            ) {
                progressContent()
            }
        }
    }
}

/**
 * The back button appears only when info.canBack is true, and the close button only when
 * info.canClose is true. With neither, the row holds just the spacer.
 */
@Composable
fun RowScope.DefaultNavBar(info: NavBarInfo, onCloseClick: () -> Unit) {
    if (info.canBack) {
        // Read from the composition. If no dispatcher owner is provided, this is null and a back
        // click does nothing.
        val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        IconButton(
            onClick = { dispatcher?.onBackPressed() },
            modifier = Modifier.size(size = 48.dp)
        ) {
            Icon(
                LocalPaymentUiConfig.current.backButtonIcon,
                contentDescription = null,
                tint = info.tint
            )
        }
    }
    // Takes all free width, so the close button stays at the end even when no back button is
    // shown.
    Spacer(modifier = Modifier.weight(1f))
    if (info.canClose) {
        IconButton(
            onClick = onCloseClick,
            modifier = Modifier.size(size = 48.dp)
        ) {
            Icon(
                LocalPaymentUiConfig.current.closeButtonIcon,
                contentDescription = null,
                tint = info.tint
            )
        }
    }
}

/**
 * The default textColor is taken from textStyle.color, so passing only a textStyle also changes
 * the text color. The font weight is always forced to bold, whatever style is passed in.
 */
@Composable
fun PaymentButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    paymentButtonText: String = stringResource(R.string.monetization_payment_btn_continue),
    buttonColors: ButtonColors = ButtonDefaults.buttonColors(),
    enabled: Boolean = true,
    textStyle: TextStyle = LocalPaymentUiConfig.current.paymentButtonStyle,
    textColor: Color = textStyle.color,
    maxLines: Int = 2,
    textPadding: PaddingValues = PaddingValues(vertical = 12.dp),
    shape: Shape = RoundedCornerShape(50),
) {
    // tween(250, 800) means a 250 ms animation after an 800 ms delay, and RepeatMode.Reverse plays
    // it back the other way. One cycle is therefore: wait 800 ms, grow from 1 to 1.03 over 250 ms,
    // wait 800 ms, shrink back over 250 ms, and it never stops.
    val transition = rememberInfiniteTransition(label = "")
    val scale by transition.animateFloat(
        initialValue = 1f,
        targetValue = 1.03f,
        animationSpec = infiniteRepeatable(
            animation = tween(250, 800),
            repeatMode = RepeatMode.Reverse
        ),
        label = ""
    )
    // The scale is set on this wrapper rather than on the Button, so the whole full-width button
    // pulses together with its text.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .scale(scale = scale),
        contentAlignment = Alignment.TopStart
    ) {
        // Zero default and pressed elevation keeps the button flat in both states.
        Button(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth(),
            enabled = enabled,
            elevation = ButtonDefaults.elevation(0.dp, 0.dp),
            shape = shape,
            colors = buttonColors
        ) {
            AutoSizeText(
                text = paymentButtonText,
                modifier = Modifier.padding(textPadding),
                color = textColor,
                textAlign = TextAlign.Center,
                maxLines = maxLines,
                style = textStyle.copy(fontWeight = FontWeight.Bold),
            )
        }
    }
}

/**
 * By default maxLines is Int.MAX_VALUE, which never truncates the text. BasicPaymentScreen's
 * default slot passes state.disclaimer here.
 */
@Composable
fun PaymentDescription(
    shortDescription: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
) {
    Text(
        text = shortDescription,
        modifier = modifier,
        textAlign = TextAlign.Center,
        maxLines = maxLines,
        style = LocalPaymentUiConfig.current.disclaimerTextStyle,
    )
}

/**
 * The color set in restoreButtonStyle wins. If that color is unspecified, the surrounding
 * LocalContentColor is used instead. The disabled color is the same color faded to
 * ContentAlpha.disabled.
 */
@Composable
fun RestoreButton(
    userPressedRestorePayment: () -> Unit,
    modifier: Modifier = Modifier
) {
    val contentColor = LocalPaymentUiConfig.current.restoreButtonStyle.color.takeOrElse {
        LocalContentColor.current
    }
    TextButton(
        onClick = userPressedRestorePayment,
        modifier = modifier,
        colors = ButtonDefaults.textButtonColors(
            contentColor = contentColor,
            disabledContentColor = contentColor.copy(alpha = ContentAlpha.disabled),
        )
    ) {
        Text(
            text = stringResource(R.string.monetization_payment_btn_restore),
            modifier = Modifier.padding(vertical = 8.dp),
            textAlign = TextAlign.Center,
            style = LocalPaymentUiConfig.current.restoreButtonStyle,
        )
    }
}

/**
 * Adds 8 dp on all sides around the slot's icons and spreads the children across the full width.
 */
@Composable
private fun NavigationBar(modifier: Modifier, content: @Composable RowScope.() -> Unit) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        content()
    }
}

/**
 * Has three outcomes: real playback, a grey placeholder in preview mode, or nothing when the state
 * carries no video. Each branch calls state.onVideoLoaded. In the placeholder and no-video
 * branches the value passed is always true.
 */
@Composable
private fun VideoPlayer(state: PaymentScreenState, modifier: Modifier = Modifier) {
    val videoInfo = state.paymentVideoInfo
    if (videoInfo is PaymentVideoInfo.WithVideo) {
        val context = LocalContext.current
        // remember has no keys, so the screen height is measured once while this stays in
        // composition. The y component of that measurement feeds calculateVideoHeightDp, which
        // sets the player height and the placeholder height.
        val screenHeight = remember { context.getRealScreenSizeInDp().y.dp }
        // Inspection mode is true in tooling previews, where the player is replaced by a
        // same-sized grey box.
        if (!LocalInspectionMode.current) {
            val playerState = rememberExoPlayerState(2)
            // Runs once per entry into composition. The loaded flag is reset first, so anything
            // observing it waits for this setup. A bundled resource counts as loaded at once. A
            // URL counts as loaded only after the first READY player state (PlayingStateFlow)
            // arrives. If none ever arrives, onVideoLoaded(true) is never
            // called.
            LaunchedEffect(Unit) {
                playerState.setPlaybackInfoUpdateInterval(64)
                state.onVideoLoaded(false)
                val videoUrl = videoInfo.url
                // A null or empty URL both fall back to the bundled defaultVideoRes.
                if (videoUrl.isNullOrEmpty()) {
                    playerState.setupRawMediaSource(videoInfo.defaultVideoRes)
                    state.onVideoLoaded(true)
                } else {
                    playerState.setUpPlaylistMediaSource(arrayOf(videoUrl))
                    // Started as a child before waiting on the state flow, so errors raised during
                    // loading are watched too. It is cancelled together with this effect when the
                    // player leaves composition.
                    launch { watchPlaybackErrors(playerState, videoInfo, state) }
                    PlayingStateFlow(playerState.playerStateFlow).first()
                    state.onVideoLoaded(true)
                }
            }
            ExoPlayer(
                state = playerState,
                modifier = modifier
                    .fillMaxWidth()
                    .height(height = calculateVideoHeightDp(screenHeight.value).dp),
                // ExoPlayer keeps the screen on itself.
                playerResizeMode = 2,
            )
        } else { // Draw grey rectangle for approximate size of video. Used only for preview
            // Reports loaded at once, so a preview never stays in the loading state.
            LaunchedEffect(Unit) {
                state.onVideoLoaded(true)
            }
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .height(height = calculateVideoHeightDp(screenHeight.value).dp)
                    .background(
                        color = Color.Gray
                    )
            )
        }
    } else {
        // With no video there is nothing to wait for, so the screen is marked loaded at once.
        LaunchedEffect(Unit) {
            state.onVideoLoaded(true)
        }
    }
}

/**
 * The description box is shown only when both disclaimer and paymentDescription are non-null. From
 * BasicPaymentScreen, paymentDescription is never null, so only the disclaimer decides.
 */
@Composable
private fun PaymentContent(
    modifier: Modifier,
    disclaimer: String?,
    paymentDescription: @Composable ((text: String) -> Unit)?,
    payButton: @Composable () -> Unit,
    restoreButton: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives this box all the height left after the description and buttons. This
        // keeps the buttons pinned to the bottom, and any content taller than that space is cut to
        // it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            content()
            // Declared after content, so it draws over the bottom 8 dp of it and fades the content
            // into the background above the buttons.
            ContentBottomGradient(modifier = Modifier.align(Alignment.BottomCenter))
        }
        if (disclaimer != null && paymentDescription != null) {
            // heightIn(min = 28.dp) keeps space for at least one short line even when the
            // description text is smaller.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp)
                    .heightIn(min = 28.dp),
                contentAlignment = Alignment.Center
            ) { paymentDescription(disclaimer) }
        }
        payButton()
        restoreButton()
    }
}

/**
 * Runs from transparent at the top to the configured background color at the bottom. Its color
 * must match the screen background for the fade to look seamless.
 */
@Composable
private fun ContentBottomGradient(modifier: Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(8.dp)
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color.Transparent,
                        LocalPaymentUiConfig.current.backgroundColor
                    )
                )
            )
    )
}
