/*
 * Builds a debug-menu row that pairs a title with a counter widget and keeps the counter in step
 * with an integer flow. createView puts a weighted TextView and a CounterView side by side and
 * passes each user change on the counter to onChanged. It also starts a coroutine in the caller's
 * scope that writes each emitted value into the counter. invokeAction and readData work through
 * text instead: one parses an integer for onChanged, and the other reports the flow's first value.
 */
package tech.torravel.fitapps_debugmenu.sections.base.elements

import android.R
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import tech.torravel.fitapps_core_android.extention.getAttributeData
import tech.torravel.fitapps_debugmenu.widget.CounterView

/**
 * Interactive section element with integer counter and custom title.
 *
 * @param text element title
 * @param value flow with [Int] counter values
 * @param onChanged callback invoked when the counter value changes
 * @param id section id
 * @param description section description
 */
class CounterSectionElement(
    private val text: String,
    private val value: Flow<Int>,
    private val onChanged: (Int) -> Unit,
    override val id: String = text.toSectionElementId(),
    override val description: String = text
) : SectionElement {

    override fun createView(context: Context, scope: CoroutineScope): View {
        val layout = LinearLayout(context).apply {
            setVerticalGravity(Gravity.CENTER_VERTICAL)
            orientation = LinearLayout.HORIZONTAL
        }
        val textView = TextView(context).apply {
            text = this@CounterSectionElement.text

            // The colour is applied only when the theme lookup returns a value; otherwise the
            // TextView keeps its default colour.
            context.getAttributeData(R.attr.textColorPrimary)?.also(::setTextColor)
        }
        layout.addView(
            textView,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // A weight of 1 gives the title all leftover width, which pushes the counter to
                // the row's end.
                weight = 1f
            }
        )

        val counterView = CounterView(context).apply {
            setOnChangeCounterValue(object : CounterView.OnChangeCounterValue {
                override fun changeValue(count: Int) {
                    onChanged.invoke(count)
                }
            })
        }
        layout.addView(
            counterView,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )

        // Collection lasts as long as the given scope, so cancelling that scope stops further
        // updates to this view.
        scope.launch {
            value.collect {
                // The cancellation check runs before each write, so a value that arrives after the
                // scope is cancelled is not pushed into the view.
                ensureActive()
                counterView.count = it
            }
        }
        return layout
    }

    override fun invokeAction(vararg args: String) {
        // For example, ["5", "x"] calls onChanged(5) and ignores the rest, while ["abc"] or no
        // arguments throws.
        args.firstOrNull()?.toIntOrNull()?.also {
            onChanged.invoke(it)
        } ?: throw IllegalStateException("element $id require one integer argument")
    }

    override suspend fun readData(args: Array<String>): String? {
        // This suspends until the flow emits once and ignores args.
        return value.first().toString()
    }
}
