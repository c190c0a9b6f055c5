/*
 * NavHostController variant that turns inclusive pops of the graph's start destination into
 * non-inclusive ones, keeping it on the back stack.
 */
package tech.torravel.fitapps_compose_core.navigation

import android.content.Context
import androidx.navigation.NavHostController

/**
 * Never pops the graph's start destination inclusively.
 */
internal class FixedNavHostController(context: Context) : NavHostController(context) {
    override fun popBackStack(
        destinationId: Int,
        inclusive: Boolean,
        saveState: Boolean
    ): Boolean {
        val popped = findDestination(destinationId)
        // Compared by route, not id; other destinations keep the caller's flag.
        val inc =
            if (popped?.route == this.graph.startDestinationRoute) false else inclusive
        return super.popBackStack(destinationId, inc, saveState)
    }
}
