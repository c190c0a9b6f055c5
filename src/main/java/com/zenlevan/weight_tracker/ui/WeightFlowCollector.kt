/*
 * Forwards each user emitted upstream as that user's weight, or null when the user is null.
 */
package com.zenlevan.weight_tracker.ui

import com.zenlevan.user.model.User
import kotlinx.coroutines.flow.FlowCollector

internal class WeightFlowCollector(
    private val downstream: FlowCollector<Double?>,
) : FlowCollector<User?> {

    override suspend fun emit(value: User?) {
        downstream.emit(value?.weight)
    }

}
