/*
 * Holds one composable lambda that renders the change password content with a new default User,
 * the change button disabled, both password hints hidden and every callback doing nothing.
 */
package com.zenlevan.ui.settings.account.change_password

import androidx.compose.runtime.Composable
import com.zenlevan.user.model.User

/**
 * Change password screen content rendered with a default user and no-op callbacks.
 */
object ComposableSingletonsChangePasswordScreen {

    /**
     * The User is rebuilt on every composition; nothing is remembered.
     */
    val changePasswordLambda: @Composable () -> Unit = {
        val user: User = User()
        ChangePasswordScreenContent(
            changeButtonIsEnabled = false,
            user = user,
            needToShowInvalidCurrentPassword = false,
            needToShowPasswordHelper = false,
            onTogglePasswordVisibility = {},
            onToggleCurrentPasswordVisibility = {},
            onUpdateField = { _, _ -> },
            onCurrentPasswordFocusChanged = {},
            onPasswordFocusChanged = {},
        )
    }
}
