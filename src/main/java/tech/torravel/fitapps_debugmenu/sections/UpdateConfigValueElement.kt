package tech.torravel.fitapps_debugmenu.sections

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import kotlinx.coroutines.CoroutineScope
import tech.torravel.fitapps_debugmenu.sections.base.elements.SectionElement

/**
 * Sets one remote config value: a key field, a value field and a button that passes both to
 * [updateConfigValue]. From the debug command receiver, invokeAction(key, value) does the same and
 * readData(key) answers the current value of key through [getConfigValue].
 */
internal class UpdateConfigValueElement(
    private val updateConfigValue: (key: String, value: String) -> Unit,
    private val getConfigValue: suspend (key: String) -> String,
    override val id: String = "update_config_value",
) : SectionElement {

    override fun createView(context: Context, scope: CoroutineScope): View {
        val keyEdit = EditText(context).apply { hint = "key" }
        val valueEdit = EditText(context).apply { hint = "value" }
        val button = Button(context).apply {
            text = "Set value"
            setOnClickListener {
                val key = keyEdit.text.toString().trim()
                // A blank key names no config value, so nothing is sent.
                if (key.isNotEmpty()) updateConfigValue(key, valueEdit.text.toString())
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(keyEdit)
            addView(valueEdit)
            addView(button)
        }
    }

    override fun invokeAction(vararg args: String) {
        check(args.size >= 2) { "element $id requires a key and a value" }
        updateConfigValue(args[0], args[1])
    }

    override suspend fun readData(args: Array<String>): String? =
        args.firstOrNull()?.let { getConfigValue(it) }
}
