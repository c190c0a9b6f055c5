/*
 * Creates a ComposeView, sets its composition-disposal strategy, and then sets its content, so the
 * composition is released when the view tree's lifecycle is destroyed unless another strategy is
 * passed.
 */
package tech.torravel.fitapps_compose_core.utils

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

fun ComposeView(
    context: Context,
    strategy: ViewCompositionStrategy =
        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
    content: @Composable () -> Unit
): ComposeView =
    ComposeView(context).apply {
        setViewCompositionStrategy(strategy)
        setContent(content)
    }
