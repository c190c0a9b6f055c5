package com.zenlevan.ui.debug_mode.sections

import android.content.Context

import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

class SignUpEmailSection(private val actions: Actions) : Section(
    key = "sign_up_email",
    title = "Sign Up Email",
) {
    interface Actions {
        var skipSignUpEmail: Boolean

        fun signUpEmailForceShow()
    }

    override suspend fun SectionBuilder.setUp(context: Context) {
        addSwitch(
            title = "Skip sign up email",
            default = actions.skipSignUpEmail,
            onChanged = { actions.skipSignUpEmail = it },
        )

        addButton(title = "Force show", onClick = {
            actions.signUpEmailForceShow()
        })
    }
}
