/*
 * Turns one plan-settings JSON element into a pair: the decoded model and a flat map of analytics
 * parameters built from the same JSON. For the map, the JSON is re-read through its string form
 * into org.json.
 */
package com.zenlevan.plan.network.mapper

import com.zenlevan.core.extensions.toMap
import com.zenlevan.core.serialization.appJson
import com.zenlevan.plan.network.model.UserPlanSettingsApiModel
import javax.inject.Inject
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.decodeFromJsonElement
import org.json.JSONObject
import tech.torravel.fitapps_arch.mapper.Mapper

class UserPlanSettingsApiMapper @Inject constructor() :
    Mapper<JsonElement, Pair<UserPlanSettingsApiModel, Map<String, Any?>>> {

    override fun map(from: JsonElement): Pair<UserPlanSettingsApiModel, Map<String, Any?>> {
        val params = mapToAnalyticParams(from)
        return appJson.decodeFromJsonElement<UserPlanSettingsApiModel>(from) to params
    }

    private fun mapToAnalyticParams(json: JsonElement): Map<String, Any?> {
        // Keys become strings; if two flattened keys collide, associate keeps the last one.
        return JSONObject(json.toString()).toMap().flattenToPairs().associate { it.first.toString() to it.second }
    }

    // Nested maps are flattened into pairs whose keys are joined with "_"
    private fun Map<*, *>.flattenToPairs(): List<Pair<*, *>> =
        flatMap { (key, value) ->
            if (value is Map<*, *>)
                // Example: {"fasting": {"hours": 16}} yields "fasting_hours" to 16, and deeper
                // nesting repeats the join.
                value.flattenToPairs().map { innerPair -> "${key}_${innerPair.first}" to innerPair.second }
            else
                listOf(key to value)
        }
}
