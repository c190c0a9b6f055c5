/*
 * Runs a section's setUp on a new SectionBuilder and returns the elements that setUp added.
 */
@file:JvmName("SectionBuilderKt")

package tech.torravel.fitapps_debugmenu.sections.base

import android.content.Context

import tech.torravel.fitapps_debugmenu.sections.base.elements.SectionElement

internal suspend fun DebugSection.buildElements(context: Context): List<SectionElement> {
    val builder = SectionBuilder()
    builder.setUp(context)
    return builder.elements
}
