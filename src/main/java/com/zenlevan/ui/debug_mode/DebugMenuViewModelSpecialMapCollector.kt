/*
 * Turns each emitted user into debug data that carries only the user's id, with the remaining
 * fields fixed to false and nulls.
 */
package com.zenlevan.ui.debug_mode

import com.zenlevan.user.model.User
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_debugmenu.data.UserDebugData

class DebugMenuViewModelSpecialMapCollector<T>(
    private val downstream: FlowCollector<UserDebugData>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws ClassCastException if anything other than a User is emitted.
        downstream.emit(
            UserDebugData(
                (value as User).id,
                false,
                null,
                null,
                null,
            ),
        )
    }
}
