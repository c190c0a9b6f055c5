package tech.torravel.fitapps_compose_foundation.animations

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Composable that animates the visibility of its children content using fade in and fade out animations.
 *
 * @param visible Whether the content should be visible or not.
 * @param modifier Optional modifier for the AnimatedVisibility composable.
 * @param durationMillis The duration in milliseconds for the fade in and fade out animations.
 * @param content The content to be displayed.
 */
@Composable
fun AnimatedAlphaVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    durationMillis: Int = 300,
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    // Enter and exit share one tween length and both run alpha fully to 0, so fading in and fading
    // out take equally long.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(
            animationSpec = tween(durationMillis = durationMillis),
            initialAlpha = 0f,
        ),
        exit = fadeOut(
            animationSpec = tween(durationMillis = durationMillis),
            targetAlpha = 0f,
        ),
        content = content,
    )
}
