/*
 * A red view that exposes itself to accessibility services under a fixed resource id and with a
 * set-text action. A client finds the node by the id declared in onInitializeAccessibilityNodeInfo
 * and then performs ACTION_SET_TEXT. performAccessibilityAction reads the text argument and sends
 * it as the "command" extra of a broadcast.
 */
package tech.torravel.fitapps_debugmenu.widget

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE
import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_TEXT

internal class DebugCommandReceiverView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

    init {
        setBackgroundColor(Color.RED)
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        // Accessibility clients locate this node by this id string.
        info?.viewIdResourceName = RESOURCE_ID
        // Advertising set-text lets clients send text to a view that has no text field of its own.
        info?.addAction(ACTION_SET_TEXT)
    }

    // Text set through accessibility is forwarded as a debug command broadcast
    override fun performAccessibilityAction(action: Int, arguments: Bundle?): Boolean {
        super.performAccessibilityAction(action, arguments)
        if (action == ACTION_SET_TEXT.id) {
            val userCharSequence = arguments?.getString(ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE)
            // Null or blank text sends nothing. For example, "  " is dropped.
            if (!userCharSequence.isNullOrBlank()) {
                Intent("tech.torravel.debug_menu.debug_action").apply {
                    putExtra("command", userCharSequence)
                }.let {
                    context.sendBroadcast(it)
                }
            }
        }
        // Reports true for every action, including ones it ignores.
        return true
    }

    companion object {
        private const val RESOURCE_ID = "debug_command_receiver"
    }
}
