package tech.torravel.fitapps_loginflow.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps whitespace out of a field: typed or pasted text is entered without its spaces, so an
 * e-mail address pasted with a leading or trailing blank is stored trimmed.
 */
class TrimInputFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        val part = source.subSequence(start, end)
        // null keeps the input as it is; only input that holds whitespace is replaced.
        return if (part.any { it.isWhitespace() }) part.filterNot { it.isWhitespace() } else null
    }
}
