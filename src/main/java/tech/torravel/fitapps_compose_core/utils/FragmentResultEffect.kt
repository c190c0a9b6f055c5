/*
 * Registers a fragment result listener for the key on the host FragmentActivity while in
 * composition, delivering each result bundle to the latest effect lambda.
 */
package tech.torravel.fitapps_compose_core.utils

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.fragment.app.FragmentActivity
import tech.torravel.fitapps_core_android.extention.findActivity

@Composable
fun FragmentResultEffect(
    key: String,
    effect: (bundle: Bundle) -> Unit,
) {
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current
    // Read at delivery time, so a changed lambda does not re-register the listener.
    val safeEffect by rememberUpdatedState(effect)
    DisposableEffect(key) {
        // The cast throws if the found activity is not a FragmentActivity.
        val activity = context.findActivity() as FragmentActivity
        activity.supportFragmentManager.setFragmentResultListener(key, owner) { _, bundle ->
            safeEffect(bundle)
        }
        onDispose {
            activity.supportFragmentManager.clearFragmentResultListener(key)
        }
    }
}
