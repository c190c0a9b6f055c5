/*
 * Lays out the cast dialog for landscape screens: an outer box centres a 16:9 frame sized from the
 * available height, with a round close button in its top-right corner over scrolling dialog
 * content. Taps on the button only forward to the caller's onClose.
 */
package com.zenlevan.workout.ui.video.player.cast_dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.widgets.button.ButtonRound
import com.zenlevan.components.product.widgets.button.ButtonRoundColors
import com.zenlevan.components.product.widgets.button.ButtonRoundSize

import common.R

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun CastDialogHorizontalContent(
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // matchHeightConstraintsFirst makes the width follow the height, so a 360dp-tall frame
        // becomes 640dp wide, and the 16dp side padding is then applied inside it.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .aspectRatio(16f / 9f, matchHeightConstraintsFirst = true)
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // zIndex 1 keeps the button drawn over the content declared after it, which would
            // otherwise paint on top, and status bar padding keeps it below the system bar.
            ButtonRound(
                icon = painterResource(R.drawable.ic_close),
                onClick = onClose,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .zIndex(1f)
                    .statusBarsPadding(),
                size = ButtonRoundSize(32.dp, 16.dp),
                colors = ButtonRoundColors(
                    backgroundColor = MaterialTheme.colors.backgroundImageBase,
                    iconTint = (LocalExtraColors.current as ExtraColorsImpl).accentWhite
                )
            )

            // Scrolling keeps the content reachable when the landscape height is short; the end
            // insets add up to 52dp, and the landscape orientation is passed down.
            CastDialogBasicContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .statusBarsPadding()
                    .padding(horizontal = 44.dp)
                    .padding(top = 36.dp, bottom = 32.dp, end = 8.dp),
                orientation = OrientationState.LANDSCAPE
            )
        }
    }
}

/**
 * Wraps the layout in the app theme with a no-op close handler so it can render in isolation.
 */
@Composable
private fun CastDialogPreview() {
    FitTheme {
        CastDialogHorizontalContent(onClose = {})
    }
}

/**
 * Returns the same colour whatever the palette; in ARGB the leading 0x14 is the alpha, about 8%
 * opacity.
 */
private val Colors.backgroundImageBase: Color
    @Composable
    get() = Color(0x14EBEDF0)
