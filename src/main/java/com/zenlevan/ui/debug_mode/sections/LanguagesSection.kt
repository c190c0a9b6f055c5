/*
 * Debug menu section with one button per supported locale string that switches the host activity's
 * language and closes the debug dialog.
 */
package com.zenlevan.ui.debug_mode.sections

import android.content.Context

import androidx.fragment.app.DialogFragment

import com.zenlevan.core.extensions.android.changeFitLanguage

import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

class LanguagesSection(
    private val getDialog: () -> DialogFragment?,
    private val supportedLocales: List<String>,
) : Section(sectionKey = KEY, title = "Languages") {

    override suspend fun SectionBuilder.setUp(context: Context) {
        supportedLocales.forEach { language ->
            addButton(language) {
                // The dialog is looked up on each call, and a null result skips the step.
                // requireActivity throws if the dialog is no longer attached, so the language
                // change runs before dismiss.
                getDialog()?.requireActivity()?.changeFitLanguage(language)
                getDialog()?.dismiss()
            }
        }
    }

    companion object {
        private const val KEY = "languages"
    }
}
