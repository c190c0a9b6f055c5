/*
 * Wraps a switch that has a fixed starting state. Its changes, whether they come from the view or
 * from a true/false action argument, go to the onChecked callback.
 */
package tech.torravel.fitapps_debugmenu.sections.base.elements

import android.content.Context
import androidx.appcompat.widget.SwitchCompat
import kotlinx.coroutines.CoroutineScope
import tech.torravel.fitapps_core_android.extention.getAttributeData

class SwitchSectionElement(
    private val text: String,
    private val isChecked: Boolean,
    private val onChecked: (Boolean) -> Unit,
    override val id: String = text.toSectionElementId(),
    override val description: String = text,
) : SectionElement {

    override fun createView(context: Context, scope: CoroutineScope) = SwitchCompat(context).apply {
        this.text = this@SwitchSectionElement.text
        this.isChecked = this@SwitchSectionElement.isChecked
        getAttributeData(context, android.R.attr.textColorPrimary)?.let {
            setTextColor(it)
        }
        // Fires on every change, including user taps, and passes the new state to the callback.
        setOnCheckedChangeListener { _, isChecked -> onChecked(isChecked) }
    }

    override fun invokeAction(vararg args: String) {
        // Only the exact strings "true" and "false" parse; "TRUE" or "1" give null and lead to the
        // exception.
        val argument = args.firstOrNull()?.toBooleanStrictOrNull()
            ?: throw IllegalStateException("element $id require one argument with value true or false")
        onChecked(argument)
    }

    /**
     * Reports the state passed at construction, which later toggles leave unchanged.
     */
    override suspend fun readData(args: Array<String>) = isChecked.toString()
}
