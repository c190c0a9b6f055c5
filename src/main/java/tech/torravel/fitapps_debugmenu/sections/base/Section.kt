package tech.torravel.fitapps_debugmenu.sections.base

/**
 * Use this [Section] directly, if you need to set all params of DebugSection by yourself.
 */
public abstract class Section(
    override val sectionKey: String,
    override val title: String,
) : DebugSection
