/*
 * Implements the result channel on the support FragmentManager of the activity behind a Compose
 * Context, so composables can exchange fragment results; every call looks the manager up afresh,
 * and each listener is tied to the given lifecycle owner.
 */
package tech.torravel.fitapps_compose_core.state

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import tech.torravel.fitapps_core_android.extention.findActivity

internal class FragmentResultManagerImpl(
    val context: Context,
    val lifecycleOwner: LifecycleOwner
) : FragmentResultManager {
    override fun setResultListener(
        key: String,
        listener: (Bundle) -> Unit
    ) {
        // Registering again for the same key replaces the earlier listener, and delivery waits
        // until the owner is at least started.
        getFragmentManager().setFragmentResultListener(key, lifecycleOwner) { _, result ->
            listener.invoke(result)
        }
    }

    override fun setResult(
        key: String,
        result: Bundle
    ) {
        getFragmentManager().setFragmentResult(key, result)
    }

    override fun setResult(
        key: String,
        vararg result: Pair<String, Any?>
    ) = setResult(key, bundleOf(*result))

    // The hosting activity is expected to be a FragmentActivity
    fun getFragmentManager(): FragmentManager {
        val activity = context.findActivity()
        return (activity as FragmentActivity).supportFragmentManager
    }
}
