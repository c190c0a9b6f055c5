/*
 * A flow collector that copies each emitted value to the clipboard as plain text labelled
 * ZenleVanApp and confirms with a toast. Each value must be a String, or the cast throws.
 */
package com.zenlevan.ui.debug_mode

import androidx.appcompat.app.AppCompatActivity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_core_android.extention.toast

class CopyToClipboardCollector<T>(
    private val initializer: DebugMenuInitializer,
    private val activity: AppCompatActivity
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        currentCoroutineContext().ensureActive()
        val text = value as String
        // The clipboard service comes from the initializer's app context, while the toast is shown
        // on the collector's own activity.
        val clipboard = initializer.appContext.getSystemService(
            Context.CLIPBOARD_SERVICE
        ) as ClipboardManager
        clipboard.setPrimaryClip(
            ClipData.newPlainText("ZenleVanApp", text)
        )
        activity.toast("Copied: $text")
    }
}
