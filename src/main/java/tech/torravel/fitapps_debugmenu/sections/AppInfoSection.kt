package tech.torravel.fitapps_debugmenu.sections

import android.content.Context
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder
import tech.torravel.fitapps_debugmenu.utils.getApplicationName
import tech.torravel.fitapps_debugmenu.utils.getApplicationVersionCode
import tech.torravel.fitapps_debugmenu.utils.getApplicationVersionName

class AppInfoSection : Section(
    key = KEY,
    title = "App Info",
) {
    /**
     * Adds three read-only rows in this order: app name, version shown as "name (code)", e.g.
     * "1.4.0 (140)", and the package name.
     */
    override suspend fun setUp(builder: SectionBuilder, context: Context) {
        builder.addInfo(
            title = "Name",
            text = context.getApplicationName()
        )

        builder.addInfo(
            title = "Version",
            text = "${context.getApplicationVersionName()} (${context.getApplicationVersionCode()})"
        )

        builder.addInfo(
            title = "Package Name",
            text = context.packageName
        )
    }

    companion object {
        private const val KEY = "app_info"
    }
}
