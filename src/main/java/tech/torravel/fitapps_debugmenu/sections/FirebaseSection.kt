/*
 * Builds a debug-menu section with one "copy token" button for each Firebase token provider passed
 * in: messaging, installations, or both. setUp adds a button for each non-null provider. Each tap
 * starts a coroutine that fetches the token, puts it on the clipboard, logs it and shows a toast
 * on the main thread. The init check rejects a section with neither provider, so setUp always adds
 * at least one button.
 */
package tech.torravel.fitapps_debugmenu.sections

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Log
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tech.torravel.fitapps_core_android.extention.toast
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

class FirebaseSection(
    private val messagingActions: FirebaseMessagingActions? = null,
    private val installationsActions: FirebaseInstallationsActions? = null,
) : Section("firebase", "Firebase") {

    interface FirebaseMessagingActions {
        suspend fun getMessagingToken(): String
    }

    interface FirebaseInstallationsActions {
        suspend fun getInstallationsToken(): String
    }

    init {
        // Both providers default to null, so calling the constructor with no arguments throws
        // IllegalArgumentException here.
        require(messagingActions != null
            || installationsActions != null) {
            "At least one of the features should be enabled"
        }
    }

    override suspend fun SectionBuilder.setUp(context: Context) {
        messagingActions?.let { actions ->
            addCopyTokenToClipboard(context, tokenName = "Messaging") {
                actions.getMessagingToken()
            }
        }
        installationsActions?.let { actions ->
            addCopyTokenToClipboard(context, tokenName = "Installations") {
                actions.getInstallationsToken()
            }
        }
    }

    @OptIn(DelicateCoroutinesApi::class)
    private fun SectionBuilder.addCopyTokenToClipboard(
        context: Context,
        tokenName: String,
        getToken: suspend () -> String
    ) {
        // job is captured by this call's click closure, so each button tracks only its own latest
        // request. A Messaging tap never cancels an Installations fetch.
        var job: Job? = null
        addButton("Copy $tokenName token") {
            // A new tap replaces any token request still in progress
            job?.cancel()
            // An exception from getToken goes to this handler and is only logged, and no clipboard
            // write or toast follows. Cancellation from a newer tap is not passed to the handler.
            job = GlobalScope.launch(CoroutineExceptionHandler { _, e ->
                Log.e("TorraVel", "Failed to get Firebase $tokenName Token", e)
            }) {
                val token = getToken()
                val clipboardManager = ContextCompat.getSystemService(context, ClipboardManager::class.java)
                val clip = ClipData.newPlainText("Firebase $tokenName Token", token)
                // If the clipboard service is unavailable, the copy is skipped, but the token is
                // still logged and the toast still shows.
                clipboardManager?.setPrimaryClip(clip)
                Log.i("TorraVel", "Firebase $tokenName Token: $token")
                // GlobalScope.launch runs on Dispatchers.Default, so the toast must be moved to
                // the main thread.
                withContext(Dispatchers.Main) {
                    context.toast("Firebase $tokenName Token copied ot Clipboard")
                }
            }
        }
    }
}
