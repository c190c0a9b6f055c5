/*
 * Sign-in origins; each key is sent as the user_sign_in event's type.
 */
package com.zenlevan.user.util

import tech.torravel.fitapps_core.enums.EnumWithKey

enum class SignInSource(override val key: String) : EnumWithKey {
    MANUAL(key = "manual"),
    RESTORE(key = "restore"),
    DEEP_LINK(key = "deep_link");
}
