/*
 * Exposes a view's clicks as a cold flow that sets a click listener when collected and clears it
 * when collection ends.
 */
package tech.torravel.fitapps_billing_ui.utils

import android.view.View
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

val View.clicks: Flow<Unit>
    get() = callbackFlow {
        setOnClickListener { trySendBlocking(Unit) }
        awaitClose { setOnClickListener(null) }
    }
