/*
 * Builds a debug-menu section with a switch that reads and writes the skip flag through Actions,
 * and a button that calls the force-show action.
 */
package com.zenlevan.ui.debug_mode.sections

import android.content.Context

import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

class SignUpEmailSection(private val actions: Actions) : Section(
    sectionKey = "sign_up_email",
    title = "Sign Up Email",
) {
    interface Actions {
        var skipSignUpEmail: Boolean

        fun signUpEmailForceShow()
    }

    override suspend fun SectionBuilder.setUp(context: Context) {
        // The switch starts from the current flag value, and each toggle writes the new state
        // straight back.
        addSwitch(
            text = "Skip sign up email",
            isChecked = actions.skipSignUpEmail,
            onChecked = { actions.skipSignUpEmail = it },
        )

        addButton(text = "Force show", onClick = {
            actions.signUpEmailForceShow()
        })
    }
}
