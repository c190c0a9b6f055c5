/*
 * Looks up the NavController owning the hosting view once and keeps it across recompositions.
 */
package tech.torravel.fitapps_compose_core.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.navigation.NavController
import androidx.navigation.findNavController

@Composable
fun rememberFragmentNavController(): NavController {
    val view = LocalView.current
    // There are no keys, so the lookup is not repeated even if LocalView later changes.
    return remember {
        view.findNavController()
    }
}

@Composable
fun rememberFragmentNavControllerState() = rememberFragmentNavController().rememberImmutable()
