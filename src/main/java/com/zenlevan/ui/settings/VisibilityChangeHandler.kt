/*
 * Forwards visibility changes to the bottom navigation callback; with a null callback each call
 * does nothing.
 */
package com.zenlevan.ui.settings

import com.zenlevan.core.BottomNavigationVisibilityCallback

internal class VisibilityChangeHandler(
    private val callback: BottomNavigationVisibilityCallback?
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        callback?.setVisibility(visible)
    }
}
