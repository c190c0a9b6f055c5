/*
 * Displays one internal flow as JSON text in a scrollable view, under an app bar titled with the
 * flow's id. Callers put the flow into the launching intent through createBundle, which stores it
 * as a string encoded with the default Json. The internalFlow getter decodes that string on each
 * access. The layout is built in code as a vertical LinearLayout holding the inflated app bar and
 * a padded TextView, whose text is the flow re-encoded with appJson.
 */
package com.zenlevan.ui.debug_mode

import android.app.Activity
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.zenlevan.core.serialization.appJson
import com.zenlevan.databinding.ViewAppbarBinding
import com.zenlevan.domain.model.testania.InternalFlow
import common.R
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import tech.torravel.fitapps_core.extention.dpToPx

class InternalFlowDetailsActivity : Activity() {
    /**
     * Decoded afresh on every read. A missing extra throws IllegalStateException through error,
     * and a string that cannot be decoded throws from the decoder.
     */
    private val internalFlow: InternalFlow
        get() = intent.getStringExtra(ARG_INTERNAL_FLOW)?.let { flowString ->
            Json.decodeFromString<InternalFlow>(flowString)
        }
            ?: error("argument '$ARG_INTERNAL_FLOW' not found")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(createView())
    }

    private fun createView(): View {
        val container = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
        }

        // Not attached here, because the root is added to the container below with explicit layout
        // params.
        val binding = ViewAppbarBinding.inflate(layoutInflater, container, false)
        binding.toolbar.title = "Flow ${internalFlow.flowId}"
        binding.toolbar.setNavigationIcon(R.drawable.ic_back_arrow)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        val content = TextView(this).apply {
            // The scrolling movement method together with horizontal scrolling lets long JSON
            // lines scroll sideways instead of wrapping.
            text = appJson.encodeToString(internalFlow)
            movementMethod = ScrollingMovementMethod()
            setHorizontallyScrolling(true)

            // Converts 16 to pixels for the screen density and applies it on all four sides.
            val padding = 16.dpToPx()
            setPadding(padding, padding, padding, padding)
        }

        // The app bar is added before the content, and the addView order sets the top-to-bottom
        // order.
        container.addView(
            binding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )

        container.addView(
            content,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )

        return container
    }

    companion object {
        private const val ARG_INTERNAL_FLOW = "arg_internal_flow"

        /**
         * Returns the extras for starting this activity, using the same key that internalFlow
         * reads.
         */
        fun createBundle(internalFlow: InternalFlow): Bundle {
            return bundleOf(ARG_INTERNAL_FLOW to Json.encodeToString(internalFlow))
        }
    }
}
