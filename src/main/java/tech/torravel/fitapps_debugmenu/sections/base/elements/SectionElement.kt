/*
 * The contract for one debug menu entry: it builds its view, performs actions from text arguments
 * and reports its data.
 */
package tech.torravel.fitapps_debugmenu.sections.base.elements

import android.content.Context
import android.view.View
import kotlinx.coroutines.CoroutineScope

interface SectionElement {

    val id: String
    val description: String get() = id

    fun createView(context: Context, scope: CoroutineScope): View

    fun invokeAction(vararg args: String)

    suspend fun readData(
        args: Array<String>,
    ): String? = null
}

/**
 * Lowercases the text, then turns spaces, colons, semicolons, slashes and commas into underscores,
 * so "Build Type: X" becomes "build_type__x".
 */
fun CharSequence.toSectionElementId() =
    toString().lowercase().replace("[ :;/,]".toRegex(), "_")
