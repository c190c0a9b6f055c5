/*
 * Holds fixed composable lambdas for the player overlays: rest, intro with a count of 3, a loading
 * error with an empty callback, and the body that draws the intro text. As object vals, each is
 * built once and the same instance can be reused.
 */
package com.zenlevan.ui.video.player.components

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenlevan.components.product.ExtraColorsImpl
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

internal object `ComposableSingletons$VideoPlayerOverlayComponentsKt` {

    internal val lambda_1: @Composable () -> Unit = {
        RestOverlay()
    }

    /**
     * Runs inside an AnimatedContentScope and gets the target string. It draws that string at full
     * width with 8 dp side padding, centred, in the accent white of the extra colors, at 88 sp
     * medium weight with a 96 sp line height.
     */
    internal val lambda_2: @Composable AnimatedContentScope.(String) -> Unit = { targetIntroText ->
        val style = TextStyle(
            fontSize = 88.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 96.sp,
        )
        MaterialTheme.colors
        val extraColors = LocalExtraColors.current as ExtraColorsImpl
        Text(
            text = targetIntroText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            color = extraColors.accentWhite,
            textAlign = TextAlign.Center,
            style = style,
        )
    }

    internal val lambda_3: @Composable () -> Unit = {
        IntroOverlay(3)
    }

    internal val lambda_4: @Composable () -> Unit = {
        PlayerLoadingError({})
    }
}
