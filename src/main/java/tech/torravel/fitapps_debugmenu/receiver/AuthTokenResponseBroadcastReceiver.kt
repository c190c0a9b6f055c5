/*
 * Checks a debug-menu authorization token received by broadcast against a value fetched from
 * Firebase Remote Config, and stores whether they match in DebugUtils.isDebugModeAuthorized. The
 * comparison runs in the fetch success listener, so the flag changes after onReceive has returned.
 */
package tech.torravel.fitapps_debugmenu.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import tech.torravel.fitapps_debugmenu.utils.DebugUtils

class AuthTokenResponseBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != "tech.torravel.fitapps_debugmenu_auth.ACTION_DEBUG_MENU_AUTHORIZATION_TOKEN_RESPONSE") return

        // A broadcast without the token extra leaves the current authorization flag unchanged.
        intent.getStringExtra("tech.torravel.fitapps_debugmenu_auth.EXTRA_DEBUG_MENU_AUTHORIZATION_TOKEN")?.let {
            validationAuthToken(it)
        }
    }

    private fun validationAuthToken(token: String) {
        // Errors thrown while starting the fetch are discarded, and a failed fetch never runs the
        // listener, so in both cases the flag keeps its previous value.
        runCatching {
            Firebase.remoteConfig.fetchAndActivate().addOnSuccessListener {
                val clientToken = Firebase.remoteConfig.getString(DEBUG_MENU_CLIENT_AUTH_TOKEN)
                val isAuthorized = clientToken == token
                DebugUtils.isDebugModeAuthorized = isAuthorized
            }
        }.onFailure {}
    }

    companion object {
        private const val DEBUG_MENU_CLIENT_AUTH_TOKEN = "debug_menu_client_auth_token"
    }
}
