/*
 * Collects this flow, or only its first value when onlyOnce is true, and copies each value to the
 * clipboard under the label FirebaseMessagingToken, then shows a toast with it; each value must be
 * a String at runtime.
 */
package com.zenlevan.ui.debug_mode

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take
import tech.torravel.fitapps_core_android.extention.toast

@Suppress("UNCHECKED_CAST")
internal suspend inline fun <T> Flow<T>.collectAndCopyFirebaseToken(
    onlyOnce: Boolean, activity: AppCompatActivity
) {
    (if (onlyOnce) take(1) else this).collect { value ->
        currentCoroutineContext().ensureActive()
        val clipboard = activity.getSystemService(
            Context.CLIPBOARD_SERVICE
        ) as ClipboardManager
        clipboard.setPrimaryClip(
            ClipData.newPlainText("FirebaseMessagingToken", value as String)
        )
        activity.toast("Copied: $value")
    }
}
