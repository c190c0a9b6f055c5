/*
 * Holds the content lambdas for the player overlays and their previews. Some are parameterless and
 * render an overlay composable directly. Others use an animation scope as their receiver, so they
 * can only run inside the matching AnimatedVisibility or AnimatedContent block. Colors are read
 * from LocalExtraColors when the lambda composes and cast to ExtraColorsImpl, so the theme must
 * provide that type or composition throws a ClassCastException.
 */
package com.zenlevan.workout.ui.video.player.components

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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

// Shared composable lambdas used by the player overlays and their previews.
object `ComposableSingletons$VideoPlayerOverlayComponentsKt` {

    /**
     * The background is drawn over whatever size fillMaxSize resolves to, so the tint covers the
     * whole parent.
     */
    internal val `lambda$1655659518`: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(
            modifier = Modifier.background(
                    (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld
                ).fillMaxSize()
        )
    }

    internal val `lambda$188631900`: @Composable () -> Unit = {
        RestOverlay()
    }

    /**
     * AnimatedContent calls this lambda with each target string, so during a transition the
     * outgoing and incoming text both render with this style. Together, fillMaxWidth and centered
     * alignment keep short strings centered.
     */
    internal val `lambda$-864330471`: @Composable AnimatedContentScope.(targetIntroText: String) -> Unit = {
        targetIntroText: String ->
        Text(
            text = targetIntroText,
            style = TextStyle(
                fontSize = 88.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 96.sp
            ),
            color = (LocalExtraColors.current as ExtraColorsImpl).accentWhite,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp)
        )
    }

    /**
     * Renders IntroOverlay with the fixed argument 3.
     */
    internal val `lambda$-1823614453`: @Composable () -> Unit = {
        IntroOverlay(3)
    }

    internal val `lambda$-1083770700`: @Composable () -> Unit = {
        PlayerLoadingError({})
    }
}
