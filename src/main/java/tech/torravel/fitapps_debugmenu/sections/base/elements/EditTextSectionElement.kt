/*
 * Builds a debug-menu row with a "title:" label and a length-limited EditText, and sends every
 * edit to onNewValue as a String. The field starts with preset, or shows an "N/A" hint when preset
 * is null or blank. invokeAction calls onNewValue directly without touching the view. readData
 * reports only the constructor preset, not what has been typed since.
 */
package tech.torravel.fitapps_debugmenu.sections.base.elements

import android.R
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import tech.torravel.fitapps_core.extention.dpToPx
import tech.torravel.fitapps_core_android.extention.getAttributeData

class EditTextSectionElement(
    private val title: CharSequence,
    private val preset: CharSequence?,
    private val textLengthLimit: Int = 50,
    private val onNewValue: (String) -> Unit,
    override val id: String = title.toSectionElementId(),
    override val description: String = title.toString()
) : SectionElement {

    override fun createView(context: Context, scope: CoroutineScope): View {
        val layout = LinearLayout(context).apply {
            setVerticalGravity(Gravity.CENTER_VERTICAL)
            orientation = LinearLayout.HORIZONTAL
        }
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // Only the title uses these params, so it takes the spare width. The EditText is added
            // with the layout's default params.
            weight = 1f
        }
        val titleView = TextView(context).apply {
            context.getAttributeData(R.attr.textColorPrimary)?.also(::setTextColor)
            text = "$title:"
        }
        val edit = EditText(context).apply {
            // The length filter is appended to the filters the EditText already has rather than
            // replacing them. With the default limit of 50, typed or pasted text stops at 50
            // characters.
            filters = filters + InputFilter.LengthFilter(textLengthLimit)
            gravity = Gravity.CENTER_HORIZONTAL
            minWidth = 56.dpToPx()
            maxWidth = 200.dpToPx()

            // A preset of "  " counts as blank, so the field stays empty and shows the hint.
            if (preset.isNullOrBlank().not()) {
                setText(preset)
            } else {
                hint = "N/A"
            }

            // The listener is attached after setText(preset), so the preset itself never reaches
            // onNewValue. Only later edits do.
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    s?.toString()?.also(onNewValue)
                }

                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = Unit
            })
        }
        layout.addView(titleView, layoutParams)
        layout.addView(edit)
        return layout
    }

    override fun invokeAction(vararg args: String) {
        // The first argument is passed on unchanged, even when it is empty. Extra arguments are
        // ignored, and no arguments throws.
        args.firstOrNull()?.also {
            onNewValue.invoke(it)
        } ?: throw IllegalStateException("element $id required one text argument")
    }

    override suspend fun readData(args: Array<String>): String? {
        // This stays null when no preset was given, whatever the field or invokeAction has since
        // received.
        return preset?.toString()
    }
}
