/*
 * Picks the TestaniaFlow subclass for a JSON object from its keys before decoding.
 */
package com.zenlevan.domain.model.testania

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

object TestaniaFlowSerializer : JsonContentPolymorphicSerializer<TestaniaFlow>(
    TestaniaFlow::class
) {
    const val INTERNAL_FLOW_FIELD_NAME = "flowId"

    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<TestaniaFlow> {
        // Only the key's presence matters, so even a null flowId selects InternalFlow. An element
        // that is not a JSON object throws from jsonObject.
        return if (INTERNAL_FLOW_FIELD_NAME in element.jsonObject) {
            InternalFlow.serializer()
        } else {
            OnBoardingFlow.serializer()
        }
    }
}
