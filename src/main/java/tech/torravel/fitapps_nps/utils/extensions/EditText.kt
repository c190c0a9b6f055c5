/*
 * Reads an EditText's text as a string, returning null when it is empty.
 */
package tech.torravel.fitapps_nps.utils.extensions

import android.widget.EditText

internal fun EditText.getTextOrNull(): String? {
    return text.toString().let { text -> text.ifEmpty { null } }
}
