/*
 * Lays out the cast dialog for landscape screens. An outer box centres a 16:9 frame whose width is
 * derived from the available height. Inside that frame, a round close button pinned to the top-end
 * corner sits above the scrollable basic dialog content, which is rendered with the landscape
 * orientation. Tapping the button only invokes onClose, so the caller decides how to dismiss the
 * dialog.
 */
package com.zenlevan.ui.video.player.cast_dialog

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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.widgets.button.ButtonRound
import com.zenlevan.components.product.widgets.button.ButtonRoundColors
import com.zenlevan.components.product.widgets.button.ButtonRoundSize
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

// Translucent background of the close button
private val Colors.backgroundImageBase: Color
    /**
     * Alpha byte 0x14 is 20 of 255, about 8% opacity; being a Colors extension lets it be read as
     * MaterialTheme.colors.backgroundImageBase.
     */
    @Composable
    get() = Color(0x14EBEDF0)

@Composable
fun CastDialogHorizontalContent(
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Height is resolved first, so a 360dp-tall slot yields a 640dp-wide frame; the padding
        // comes after aspectRatio, so children get 608dp.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .aspectRatio(16f / 9f, matchHeightConstraintsFirst = true)
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // zIndex(1f) keeps the button drawn over CastDialogBasicContent, which is declared
            // later in the same Box and would otherwise paint on top.
            ButtonRound(
                icon = painterResource(common.R.drawable.ic_close),
                onClick = onClose,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .zIndex(1f)
                    .statusBarsPadding(),
                size = ButtonRoundSize(
                    wholeSize = 32.dp,
                    iconSize = 16.dp
                ),
                colors = ButtonRoundColors(
                    backgroundColor = MaterialTheme.colors.backgroundImageBase,
                    iconTint = (LocalExtraColors.current as ExtraColorsImpl).accentWhite
                )
            )

            // The top padding of 36dp exceeds the 32dp button, and both apply the status-bar
            // inset, so content starts below the button; verticalScroll lets it overflow the
            // fixed-height frame.
            CastDialogBasicContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .statusBarsPadding()
                    .padding(horizontal = 44.dp)
                    .padding(top = 36.dp, end = 8.dp, bottom = 32.dp),
                orientation = OrientationState.LANDSCAPE,
            )
        }
    }
}

@Preview
@Composable
private fun CastDialogPreview() {
    FitTheme {
        // A no-op close handler is enough for rendering the preview.
        CastDialogHorizontalContent(onClose = {})
    }
}
