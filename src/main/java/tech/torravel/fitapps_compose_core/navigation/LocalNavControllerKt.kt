/*
 * Provides the NavController composition local and builds a FixedNavHostController that survives
 * recreation through rememberSaveable. Each controller, new or restored, starts with the Compose
 * and dialog navigators, and any navigators passed in are added on top.
 */
package tech.torravel.fitapps_compose_core.navigation

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

val LocalNavController: ProvidableCompositionLocal<NavController> =
    compositionLocalOf {
        throw IllegalStateException("NavController isn't provided")
    }

/**
 * Same local as [LocalNavController], under its lower-case name.
 */
val localNavController: ProvidableCompositionLocal<NavController>
    /**
     * JvmName keeps this getter from clashing with LocalNavController's getLocalNavController.
     */
    @JvmName("localNavControllerAlias") get() = LocalNavController

@Composable
fun rememberFixedNavController(vararg navigators: Navigator<out NavDestination>): NavHostController {
    val context = LocalContext.current

    // Remembered without keys, so restore uses the Context from the first composition.
    val saver = remember {
        Saver<NavHostController, Bundle>(
            save = { controller ->
                controller.saveState()
            },
            restore = { bundle ->
                createNavController(context).apply {
                    restoreState(bundle)
                }
            }
        )
    }

    // Passing the navigators as inputs makes a changed set create a fresh controller instead of
    // reusing the saved one.
    val navController = rememberSaveable(
        *navigators,
        saver = saver,
        init = {
            createNavController(context)
        }
    )

    // Runs on every composition, since neither init nor restore adds these navigators.
    navigators.forEach { navController.navigatorProvider.addNavigator(it) }

    return navController
}

private fun createNavController(context: Context): NavHostController {
    return FixedNavHostController(context).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
    }
}
