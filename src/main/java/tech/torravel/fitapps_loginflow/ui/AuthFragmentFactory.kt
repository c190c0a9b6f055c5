/*
 * Lets each app supply its own login, check-email and reset-password fragments; the navigator
 * calls one of these each time it opens a screen.
 */
package tech.torravel.fitapps_loginflow.ui

import tech.torravel.fitapps_loginflow.ui.fragments.BaseCheckEmailFragment
import tech.torravel.fitapps_loginflow.ui.fragments.BaseLoginFragment
import tech.torravel.fitapps_loginflow.ui.fragments.BaseResetPasswordFragment

interface AuthFragmentFactory {
    fun createLoginFragment(): BaseLoginFragment
    fun createCheckEmailFragment(): BaseCheckEmailFragment
    fun createResetPasswordFragment(): BaseResetPasswordFragment
}
