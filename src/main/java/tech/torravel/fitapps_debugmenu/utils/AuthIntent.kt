/*
 * Shared string keys for an intent exchange about a debug menu authorization token: one action
 * asks for the token, another carries the answer, and two extras name the request sender and hold
 * the token.
 */
package tech.torravel.fitapps_debugmenu.utils

internal object AuthIntent {

    internal const val ACTION_DEBUG_MENU_AUTHORIZATION_TOKEN_REQUEST =
        "tech.torravel.fitapps_debugmenu_auth.ACTION_DEBUG_MENU_AUTHORIZATION_TOKEN_REQUEST"
    internal const val ACTION_DEBUG_MENU_AUTHORIZATION_TOKEN_RESPONSE =
        "tech.torravel.fitapps_debugmenu_auth.ACTION_DEBUG_MENU_AUTHORIZATION_TOKEN_RESPONSE"
    internal const val EXTRA_AUTHORIZATION_REQUEST_SENDER =
        "tech.torravel.fitapps_debugmenu_auth.EXTRA_AUTHORIZATION_REQUEST_SENDER"
    internal const val EXTRA_DEBUG_MENU_AUTHORIZATION_TOKEN =
        "tech.torravel.fitapps_debugmenu_auth.EXTRA_DEBUG_MENU_AUTHORIZATION_TOKEN"
}
