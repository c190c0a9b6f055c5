/*
 * Exposes a Material-themed entry point to BasicBlurContent, taking the default background colour
 * from the current MaterialTheme and otherwise passing every argument through unchanged.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import tech.torravel.fitapps_compose_foundation.BasicBlurContent

@Composable
fun BlurContent(
    enabled: Boolean,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.background,
    backgroundAlpha: Float = 0.80f,
    touchEnabled: Boolean = false,
    blurOverlayContent: (@Composable BoxScope.() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // The default backgroundColor is read from MaterialTheme.colors.background at the call site,
    // so it follows whichever theme encloses the caller, and backgroundAlpha defaults to 0.80.
    BasicBlurContent(
        enabled = enabled,
        backgroundColor = backgroundColor,
        modifier = modifier,
        backgroundAlpha = backgroundAlpha,
        touchEnabled = touchEnabled,
        blurOverlayContent = blurOverlayContent,
        content = content,
    )
}
