package tech.torravel.fitapps_debugmenu.utils

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

/**
 * Gives a debug menu view a stable resource name for UI automation: the accessibility node of the
 * view reports [resourceId] as its viewIdResourceName, so tests find sections and elements by key.
 */
internal object ResourceIdHelper {

    fun setResourceId(view: View, resourceId: String) {
        view.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.viewIdResourceName = resourceId
            }
        }
    }
}
