/*
 * Gives composables a VibrationManager built from the current context.
 */
package tech.torravel.fitapps_compose_core.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import tech.torravel.fitapps_core_android.utils.VibrationManager

@Composable
fun rememberVibrationManager(): VibrationManager {
    val context = LocalContext.current

    // Without keys, the first context is kept across recompositions.
    return remember {
        VibrationManager(context = context)
    }
}
