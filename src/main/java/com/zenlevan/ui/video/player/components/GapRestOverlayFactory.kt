/*
 * Wraps one fixed composable lambda in an Android ComposeView for any given Context, exposed as a
 * Context-to-view function object.
 */
package com.zenlevan.ui.video.player.components

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import tech.torravel.fitapps_compose_core.utils.ComposeView

object GapRestOverlayFactory : (@JvmSuppressWildcards Context) -> ComposeView {
    override fun invoke(context: Context): ComposeView {
        return ComposeView(
            context,
            content = `ComposableSingletons$VideoPlayerOverlayComponentsKt`.lambda_1,
        )
    }
}
