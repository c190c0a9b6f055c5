package tech.torravel.fitapps_debugmenu.sections.base

import android.content.Context

import tech.torravel.fitapps_debugmenu.sections.base.elements.toSectionElementId

public interface DebugSection {

    /**
     * Derived from title by default, so sections with equal titles share a key unless overridden.
     */
    public val sectionKey: String
        get() = title.toSectionElementId()

    public val title: String

    public fun isEnabled(context: Context): Boolean = true

    /**
     * Call functions of the [SectionBuilder] receiver to add elements to your Debug Menu Section.
     */
    public suspend fun SectionBuilder.setUp(
        context: Context,
    )
}
