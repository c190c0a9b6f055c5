/*
 * Defines a key-based channel for sending Bundle results and registering listeners that receive
 * them.
 */
package tech.torravel.fitapps_compose_core.state

import android.os.Bundle

interface FragmentResultManager {

    fun setResultListener(
        key: String,
        listener: (Bundle) -> Unit
    )

    fun setResult(
        key: String,
        result: Bundle
    )

    fun setResult(
        key: String,
        vararg result: Pair<String, Any?>
    )
}
