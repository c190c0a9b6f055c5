/*
 * Forwards each ConsumedWater emitted by a flow to the callback the State currently holds, reading
 * it fresh on every emission.
 */
package com.zenlevan.water_tracker.ui

import androidx.compose.runtime.State
import com.zenlevan.water_tracker.domain.model.ConsumedWater
import kotlinx.coroutines.flow.FlowCollector

class ConsumedWaterCollector(
    private val setCurrentItemState : State<(ConsumedWater) -> Unit>
    ) : FlowCollector<ConsumedWater> {
    override suspend fun emit(value: ConsumedWater) {
        setCurrentItemState.value.invoke(value)
    }

}
