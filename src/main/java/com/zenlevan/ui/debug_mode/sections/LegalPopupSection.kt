/*
 * Builds the legal popup debug section: a button opens a text dialog seeded with the stored accept
 * date and passes the new text to Actions, and an info row shows the current legal config.
 */
package com.zenlevan.ui.debug_mode.sections

import android.content.Context
import com.zenlevan.remote_config.model.LegalConfig
import com.zenlevan.ui.debug_mode.DebugDialog
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

public class LegalPopupSection(
    private val actions: Actions
) : Section(sectionKey = "legal_popup", title = "Legal popup") {

    override suspend fun SectionBuilder.setUp(context: Context) {
        // Read once per setUp, so the dialog is seeded with this value until the section is built
        // again.
        val acceptDate = actions.getUserAcceptDate()
        addButton(text = "Change accept date (UTC)") {
            DebugDialog.showDialogInputText(context, acceptDate) { newAcceptDate ->
                actions.changeUserAcceptDate(newAcceptDate)
            }
        }
        val config = actions.getCurrentLegalConfigSetting()
        // A null config shows as the text null; the leading newline puts the value under the
        // title.
        addInfo(title = "Current legal config", value = "\n" + "$config")
    }

    public interface Actions {

        public fun changeUserAcceptDate(date: String)
        public suspend fun getUserAcceptDate(): String
        public suspend fun getCurrentLegalConfigSetting(): LegalConfig?
    }
}
