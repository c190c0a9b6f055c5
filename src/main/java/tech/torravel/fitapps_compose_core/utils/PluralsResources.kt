/*
 * Composable lookup of a plural string for a quantity, optionally formatted with arguments, read
 * from the current context's resources so that configuration changes trigger recomposition.
 */
package tech.torravel.fitapps_compose_core.utils

import android.content.res.Resources
import androidx.annotation.PluralsRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

@Composable
fun pluralsResource(
    @PluralsRes id: Int,
    quantity: Int,
    vararg formatArgs: Any?
): String {
    // Without arguments the unformatted overload is called, so the quantity string comes back as
    // stored.
    return if (formatArgs.isEmpty()) {
        resources().getQuantityString(id, quantity)
    } else {
        resources().getQuantityString(id, quantity, *formatArgs)
    }
}

@Composable
@ReadOnlyComposable
private fun resources(): Resources {
    // Read the configuration so callers recompose when it changes
    LocalConfiguration.current
    val context = LocalContext.current
    return context.resources
}
