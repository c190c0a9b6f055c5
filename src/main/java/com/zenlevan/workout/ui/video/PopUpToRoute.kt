/*
 * Navigation option lambda that pops the back stack up to the given route, which stays on the
 * stack because popUpTo defaults to non-inclusive.
 */
package com.zenlevan.workout.ui.video

import androidx.navigation.NavOptionsBuilder

internal class PopUpToRoute(private val root: String) : (NavOptionsBuilder) -> Unit {
    override fun invoke(noOptions: NavOptionsBuilder) {
        noOptions.popUpTo(root)
    }
}
