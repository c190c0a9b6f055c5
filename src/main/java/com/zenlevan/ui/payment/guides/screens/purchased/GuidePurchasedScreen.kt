/*
 * Shows a full-height screen with an image and centred title, subtitle and description, with a
 * close icon and a primary button pinned below the scrolling content. The public entry point owns
 * a modal bottom sheet state and a coroutine scope, and hands the inner layout two callbacks:
 * close goes straight to the caller, and the button shows the sheet. The back button hides the
 * sheet only while it is visible. The text block and the preview are built on top of these two
 * composables.
 */
package com.zenlevan.ui.payment.guides.screens.purchased

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.onboarding.widgets.OnBoardingPrimaryButton
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.components.utils.extentions.regular

import common.R

import kotlinx.coroutines.launch

@Composable
fun PurchasedGuidesScreen(
    onCloseClick: () -> Unit,
) {
    // The sheet starts hidden, so the screen first appears with only the underlying content
    // visible.
    val state = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden
    )
    val coroutineScope = rememberCoroutineScope()

    // Enabled only while the sheet is visible, so back presses hide the sheet first; when it is
    // hidden, this handler stays out of the way and back falls through to whatever handles it
    // normally.
    BackHandler(
        enabled = state.isVisible,
    ) { coroutineScope.launch { state.hide() } }

    // clipToBounds keeps the sheet's drawing inside this layout's bounds, and only the sheet's top
    // corners are rounded.
    ModalBottomSheetLayout(
        sheetContent = {},
        modifier = Modifier.clipToBounds(),
        sheetState = state,
        sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
    ) {
        // show() is a suspend call, so it is launched in the remembered scope rather than called
        // from the click lambda directly.
        GuidePurchasedScreen(
            onCloseClick = onCloseClick,
            openGuides = { coroutineScope.launch { state.show() } },
            modifier = Modifier.navigationBarsPadding(),
        )
    }
}

@Composable
private fun GuidePurchasedScreen(
    onCloseClick: () -> Unit,
    openGuides: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // weight(1f) gives this box all the height left after the button is measured, so the
        // button stays pinned at the bottom and only this area scrolls when the text is long.
        Box(
            modifier = Modifier.weight(1f),
        ) {
            // The image and text scroll together; the fade and the close icon are siblings in the
            // same Box, so they stay fixed while this column moves.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState())
            ) {
                // Crop with full width scales the picture to fill the width and trims any overflow
                // around its centre.
                Image(
                    modifier = Modifier.fillMaxWidth(),
                    painter = painterResource(R.drawable.img_get_guides),
                    contentDescription = null,
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Crop,
                )
                TextContent()
            }
            // Fade between the scrolling content and the button below
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
                    .align(Alignment.BottomCenter)
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(Color.Transparent, OnBoardingTheme.colors.backgroundWhite)
                        )
                    ),
            )
            // Declared last in the Box, so it draws above the image and fade and gets touches
            // first. The padding before clickable moves the icon away from the corner, and the
            // padding after clickable enlarges the tap area to the icon plus 8dp on each side.
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .statusBarsPadding()
                    .padding(8.dp)
                    .clickable(onClick = onCloseClick)
                    .padding(8.dp),
            )
        }
        // Sits outside the weighted Box, so its height plus the 32dp bottom padding is reserved
        // before the scroll area gets any space.
        OnBoardingPrimaryButton(
            stringResource(R.string.paywall_guides_purchased_get_guides),
            onClick = openGuides,
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 32.dp)
                .fillMaxWidth(),
        )
    }
}

@Composable
private fun TextContent(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The h1 style is copied with a fixed 38sp size and 40sp line height, so multi-line titles
        // stay tightly spaced.
        Text(
            text = stringResource(R.string.paywall_guides_purchased_title),
            textAlign = TextAlign.Center,
            style = OnBoardingTheme.typography.h1.copy(
                fontSize = 38.sp,
                lineHeight = 40.sp
            ).bold(),
        )
        Text(
            text = stringResource(R.string.paywall_guides_purchased_subtitle),
            modifier = Modifier.padding(top = 8.dp),
            textAlign = TextAlign.Center,
            style = OnBoardingTheme.typography.h2.bold(),
        )
        Text(
            text = stringResource(R.string.paywall_guides_purchased_description),
            modifier = Modifier.padding(top = 24.dp),
            color = OnBoardingTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = OnBoardingTheme.typography.h3.regular(),
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // Supplies an empty close callback; the button still toggles the sheet through the real state.
    PurchasedGuidesScreen({})
}
