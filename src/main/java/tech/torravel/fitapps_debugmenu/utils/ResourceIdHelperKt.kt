/*
 * Lets a caller edit a view's accessibility node info by installing a new delegate that runs the
 * caller's block on each initialization.
 */
package tech.torravel.fitapps_debugmenu.utils

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

internal fun View.updateAccessibilityInfo(block: (AccessibilityNodeInfoCompat) -> Unit) {
    // Setting the delegate replaces any earlier one, so calling this twice keeps only the last
    // block.
    ViewCompat.setAccessibilityDelegate(
        /* view = */ this,
        /* delegate = */ object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                // Default fields are filled in first, so the block can read or override them.
                super.onInitializeAccessibilityNodeInfo(host, info)
                block(info)
            }
        })
}
