/*
 * Debug menu section that lists internal flows and offers a switch to emulate a signed-out user.
 * Each flow appears as an info row showing its screens as a colored chain, with a popup to inspect
 * or launch it. All data and effects go through Actions: setUp awaits the signed-out flag and the
 * flow list, then builds one row per flow with its description and popup. The section appears only
 * on debuggable builds.
 */
package com.zenlevan.ui.debug_mode.sections

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.widget.ArrayAdapter

import androidx.appcompat.widget.ListPopupWindow

import com.zenlevan.domain.model.testania.InternalFlow

import common.R

import tech.torravel.fitapps_core.extention.setSpan
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder
import tech.torravel.fitapps_debugmenu.utils.DebugUtils

class InternalFlowSection(
    private val actions: Actions,
) : Section("internal_flow_section", "Internal flow") {

    interface Actions {
        suspend fun isEmulateSignedOut(): Boolean
        fun setEmulateSignedOut(value: Boolean)
        suspend fun getInternalFlows(): List<InternalFlow>
        /**
         * force defaults to false; the popup passes true only for its third option.
         */
        fun launchInternalFlow(flowId: String, force: Boolean = false)
        fun openFlowInfo(flow: InternalFlow)
    }

    /**
     * Hides the whole section unless DebugUtils reports the app as debuggable.
     */
    override fun isEnabled(context: Context): Boolean {
        return DebugUtils.isDebuggable(context)
    }

    override suspend fun SectionBuilder.setUp(context: Context) {
        addSwitch(
            text = "EMULATE SIGNED OUT USER",
            isChecked = actions.isEmulateSignedOut(),
            onChecked = actions::setEmulateSignedOut
        )

        // Flows are fetched once per setUp, so the rows show the list as it was at build time; an
        // empty list adds no rows.
        actions.getInternalFlows().forEach { internalFlow ->
            addInfo(
                title = "Flow id: ${internalFlow.flowId}",
                value = buildInternalFlowDescription(context, internalFlow),
                popup = createInternalFlowPopup(context, internalFlow)
            )
        }

    }

    private fun buildInternalFlowDescription(context: Context, internalFlow: InternalFlow): CharSequence {
        return SpannableStringBuilder().apply {
            append('\n')
            append("\tflowName: ${internalFlow.flowName}").append('\n')
            append("\ttargetEvent: ${internalFlow.targetEvent}").append('\n')
            append("\tscreens: ")
            // Null data leaves the screens line empty. Screens A, B and C become "A->B->C", and
            // each name gets white text on a dark green background through setSpan.
            internalFlow.data?.forEachIndexed { index, screen ->
                if (index != 0) {
                    append("->")
                }
                val screenName = screen.screen.key
                append(screenName)
                setSpan(screenName, ForegroundColorSpan(Color.WHITE))
                setSpan(screenName, BackgroundColorSpan(context.getColor(R.color.green_dark)))
            }
        }
    }

    private fun createInternalFlowPopup(context: Context, internalFlow: InternalFlow): ListPopupWindow {

        return ListPopupWindow(context).apply {
            val options = listOf(
                "Show details",
                "Launch flow",
                "Launch flow force"
            )
            setAdapter(
                ArrayAdapter(
                    context,
                    android.R.layout.simple_dropdown_item_1line,
                    options
                )
            )


            // position indexes options, so the branches must stay in the list's order; a position
            // without a branch throws IllegalStateException through error.
            setOnItemClickListener { _, _, position, _ ->
                when (position) {
                    0 -> actions.openFlowInfo(internalFlow)
                    1 -> actions.launchInternalFlow(internalFlow.flowId)
                    2 -> actions.launchInternalFlow(internalFlow.flowId, force = true)
                    else -> error("action for '${options[position]}' not defined")

                }

                dismiss()
            }
        }
    }
}
