package com.zenlevan.weight_tracker.ui

import com.zenlevan.user.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each emitted user to that user's weight. */
internal class WeightFlow(
    private val source: Flow<User?>,
) : Flow<Double?> {

    /**
     * Cold flow: each collector starts its own collection of source, and nothing is cached.
     */
    override suspend fun collect(collector: FlowCollector<Double?>) {
        source.collect(WeightFlowCollector(collector))
    }

}
