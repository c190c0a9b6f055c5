/*
 * Builds a row with the title on the left and the current value on the right, and tapping the row
 * opens a popup list of the allowed values. Picking from the list or calling invokeAction passes
 * the chosen item to the callback. The shown value also follows the value flow, which is collected
 * in the given scope.
 */
package tech.torravel.fitapps_debugmenu.sections.base.elements

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.ListPopupWindow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import tech.torravel.fitapps_core.extention.dpToPx
import tech.torravel.fitapps_core_android.extention.getAttributeData

class SelectorSectionElement(
    private val title: String,
    private val value: Flow<String>,
    private val values: List<String>,
    private val onItemSelected: (String) -> Unit,
    override val id: String = title.toSectionElementId(),
    override val description: String = title,
) : SectionElement {

    override fun createView(context: Context, scope: CoroutineScope) = LinearLayout(context).apply {
        setVerticalGravity(Gravity.CENTER_VERTICAL)
        orientation = LinearLayout.HORIZONTAL
        minimumHeight = 56.dpToPx()
        val titleView = TextView(context)
        titleView.text = title
        // Weight 1 lets the title take the remaining width, which pushes the value view to the end
        // of the row.
        addView(titleView, LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).also {
            it.weight = 1f
        })

        val valueView = TextView(context)
        addView(valueView, LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ))

        val popup = ListPopupWindow(context)
        popup.setAdapter(ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, values))
        popup.setOnItemClickListener { _, _, index, _ ->
            val item = values[index]
            // Shown at once, and a later emission from the flow overwrites it.
            valueView.text = item
            onItemSelected(item)
            popup.dismiss()
        }
        popup.anchorView = this

        setOnClickListener {
            popup.show()
        }

        getAttributeData(context, android.R.attr.textColorPrimary)?.let {
            titleView.setTextColor(it)
            valueView.setTextColor(it)
        }

        scope.launch {
            value.collect {
                valueView.text = it
            }
        }
    }

    override fun invokeAction(vararg args: String) {
        val item = args.firstOrNull()
        // Only the first argument counts, and it must exactly match one of the values.
        if (item == null || !values.contains(item)) throw IllegalStateException("element $id require one text argument. Available arguments: $values, found argument: `$item`")
        onItemSelected(item)
    }

    /**
     * Returns the flow's first emission, not the text currently shown in a view.
     */
    override suspend fun readData(args: Array<String>) = value.first()
}
