/*
 * Creates a fragment result manager bound to the current context and lifecycle owner of the
 * composition.
 */
package tech.torravel.fitapps_compose_core.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner

@Composable
fun rememberFragmentResultManager(): FragmentResultManager {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Without keys, later changes to the context or owner are ignored.
    return remember {
        FragmentResultManagerImpl(
            context = context, lifecycleOwner = lifecycleOwner
        )
    }
}
