/*
 * Shows a read-only debug line of the form bold title, colon, value, where a flow supplies the
 * value and keeps the text refreshed while the given scope lives. A null value hides the line, an
 * optional popup opens on tap, data reads take the flow's first value and actions are refused.
 */
package tech.torravel.fitapps_debugmenu.sections.base.elements

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.ListPopupWindow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import tech.torravel.fitapps_core_android.extention.getAttributeData

class InfoSectionElement(
    private val title: CharSequence,
    private val value: Flow<CharSequence?>,
    private val popup: ListPopupWindow? = null,
    override val id: String = title.toSectionElementId(),
    override val description: String = title.toString(),
) : SectionElement {

    /**
     * Each call builds a new TextView and starts its own collector, so the flow is collected once
     * per created view.
     */
    override fun createView(context: Context, scope: CoroutineScope) = TextView(context).apply {
        getAttributeData(context, android.R.attr.textColorPrimary)?.let {
            setTextColor(it)
        }
        // Drawn once with null so the view starts hidden until the flow emits a non-null value.
        updateText(context, null)
        if (popup != null) {
            popup.anchorView = this
            setOnClickListener { popup.show() }
        }
        scope.launch {
            value.collect {
                updateText(context, it)
            }
        }
    }

    private fun TextView.updateText(
        context: Context,
        value: CharSequence?,
    ) {
        text = SpannableStringBuilder().also {
            it.append(title, StyleSpan(Typeface.BOLD), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            it.append(": ")
            // Only plain Strings get the secondary text color; other CharSequences are appended as
            // they are, keeping any spans they carry.
            if (value is String) {
                val color = getAttributeData(context, android.R.attr.textColorSecondary) ?: Color.BLACK
                it.append(value, ForegroundColorSpan(color), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else if (value != null) {
                it.append(value)
            }
        }
        setVisibility(if (value == null) View.GONE else View.VISIBLE)
    }

    override fun invokeAction(vararg args: String): Unit =
        throw IllegalStateException("element $id can't perform an action")

    /**
     * Suspends until the flow's first emission and returns it as text, or null.
     */
    override suspend fun readData(args: Array<String>): String? =
        value.first()?.toString()
}
