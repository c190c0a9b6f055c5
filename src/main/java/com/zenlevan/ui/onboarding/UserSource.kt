/*
 * Three user origins: SIGN_UP, SIGN_IN and RESTORED.
 */
package com.zenlevan.ui.onboarding

enum class UserSource {
    SIGN_UP,
    SIGN_IN,
    RESTORED
}
